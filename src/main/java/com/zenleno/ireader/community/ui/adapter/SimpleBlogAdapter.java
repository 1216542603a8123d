/*
 * Fills a row of the simple blog list from a Blog entity. The base adapter hands each item and its
 * holder to convertItem, which writes the time, author header, title with an optional column
 * prefix and book row, summary text and category tag. ButterKnife binds every view once, when the
 * holder is created. Each branch below sets visibility explicitly on the views it hides, so a
 * reused holder does not keep a previous item's state.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.text.CenterTextView;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.BlogResource;
import com.zenleno.ireader.community.server.entity.forum.CategoryResource;
import com.zenleno.ireader.community.server.entity.forum.ImageResource;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libservice.component.image.ImagePreview;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class SimpleBlogAdapter extends BaseAdapter<Blog, SimpleBlogAdapter.ViewHolder> {

    public SimpleBlogAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_simple);
    }

    /**
     * Prefixes each file path with the upload domain to form full URLs, one preview per resource,
     * in input order. An empty list yields an empty result.
     */
    private List<ImagePreview> buildImagePreviews(List<ImageResource> list) {
        List<ImagePreview> imagePreviews = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imagePreviews.add(new ImagePreview(ImageConfig.DOMAIN_UPLOAD + list.get(i).getFile_path()));
        }
        return imagePreviews;
    }

    @Override
    protected void convertItem(ViewHolder helper, Blog item) {

        // add_time is passed straight to TimeUtils.getStrTimeNew for display.
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));

        // The avatar URL, user id and nickname are set on every bind. A missing head URL or
        // nickname falls back to an empty string.
        String userHead = "";
        String userNickname = "";
        if (item.getUser() != null) {
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                userHead = item.getUser().getUser_head();
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                userNickname = item.getUser().getUser_nickname();
            }
        }
        helper.ivHead.setUrl(userHead);
        // The user id comes from the blog itself, not from the nested user object, so it is set
        // even when getUser() is null.
        helper.ivHead.setUser_id(item.getUser_id());
        helper.tvName.setText(userNickname);

        // A title that is null, empty or only whitespace hides both the title and the book row, so
        // the book row appears only for titled posts.
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getTitle().trim())) {
            helper.tvTitle.setVisibility(View.GONE);
            helper.rlBook.setVisibility(View.GONE);
        } else {
            helper.tvTitle.setVisibility(View.VISIBLE);
            // A nonzero column article id marks a column post. Its title gets a leading space and
            // an inline prefix icon, and the remaining arguments go to CenterTextView as given.
            if (item.getColumn_article_id() != 0) {
                helper.tvTitle.setPrefixText(" " + item.getTitle(), "<img src='icon_prefix_column'/>", "", "...", 3);
                // The book row needs both a nonzero novel id and a non-empty novel name. For
                // example, id 12 with an empty name still hides it.
                if (item.getNovel_id() != 0 && !TextUtils.isEmpty(item.getNovel_name())) {
                    helper.rlBook.setVisibility(View.VISIBLE);
                    helper.tvBook.setText(item.getNovel_name());
                } else {
                    helper.rlBook.setVisibility(View.GONE);
                }
            } else {
                helper.rlBook.setVisibility(View.GONE);
                // Posts that are not column posts get the plain title with no prefix markup.
                helper.tvTitle.setPrefixText(item.getTitle(),"", "", "", 0);
            }
        }

        BlogResource blogResource = item.getPost();
        if (blogResource != null) {
            // Falls back to a single space when the summary is null or empty. When the post is
            // null, tvContent also shows a single space.
            String summary = " ";
            if (!TextUtils.isEmpty(blogResource.getSummary())) {
                summary = blogResource.getSummary();
            }
            helper.tvContent.setText(summary);
        } else {
            helper.tvContent.setText(" ");
        }

        CategoryResource category = item.getCategory();
        // Column posts never show the category tag, even when a category exists. For other posts,
        // the tag shows the category name only when the category object is present.
        if (item.isColumn()) {
            helper.tvCategory.setVisibility(View.GONE);
        } else if (category != null) {
            helper.tvCategory.setText(category.getName());
            helper.tvCategory.setVisibility(View.VISIBLE);
        } else {
            helper.tvCategory.setVisibility(View.GONE);
        }
        // Registers rl_book as a child click target so the adapter's child click listener receives
        // taps on the book row. This happens even when the row is hidden.
        helper.addOnClickListener(R.id.rl_book);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        CenterTextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.rl_book)
        RelativeLayout rlBook;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
