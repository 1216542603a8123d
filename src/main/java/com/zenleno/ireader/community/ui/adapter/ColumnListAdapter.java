/*
 * Binds each ColumnPage post into a row: author avatar and name, time, an optional title and HTML
 * body, an image grid, like, comment and collect counters, and the first linked novel. One
 * thumbnail width is computed at construction and given to every grid. Each ViewHolder owns a grid
 * adapter. Tapping a thumbnail records every thumbnail's on-screen rectangle in the image list and
 * then starts GPreviewBuilder at the tapped index.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class ColumnListAdapter extends BaseAdapter<ColumnPage, ColumnListAdapter.ViewHolder> {

    private int imageWidth;

    public ColumnListAdapter(@NonNull Context context) {
        super(context, R.layout.item_column);
        // Three columns share the screen width minus 36 dp of spacing. If getScreenWidth returns
        // 1080 and dpToPx(36) returns 108, the width is (1080 - 108) / 3 = 324, and integer
        // division drops any remainder.
        imageWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3;
    }

    /**
     * Prefixes ImageConfig.IMAGE_BASE_URL to each path, keeping their order. An empty list gives
     * an empty result; a null list would throw, which convertItem rules out before calling.
     */
    private List<ImagePreview> toImagePreviews(List<String> resources) {
        List<ImagePreview> result = new ArrayList<>();
        for (int i = 0; i < resources.size(); i++) {
            result.add(new ImagePreview(ImageConfig.IMAGE_BASE_URL + resources.get(i)));
        }
        return result;
    }

    @Override
    protected void convertItem(ViewHolder holder, ColumnPage item) {
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));
        // The avatar url and user id are applied together on every bind; an empty avatar gives an empty url.
        if (!TextUtils.isEmpty(item.getUser_head())) {
            holder.ivHead.setUrl(item.getUser_head());
            holder.ivHead.setUser_id(item.getUser_id());
        } else {
            holder.ivHead.setUrl("");
            holder.ivHead.setUser_id(item.getUser_id());
        }
        // Null or empty nicknames become an empty string so a recycled row drops the previous
        // name.
        if (!TextUtils.isEmpty(item.getAuthor_nickname())) {
            holder.tvName.setText(item.getAuthor_nickname());
        } else {
            holder.tvName.setText("");
        }
        // Titles that are null, empty or only whitespace, such as "  ", hide the view; otherwise
        // the text is set untrimmed.
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getTitle().trim())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(item.getTitle());
        }


        // Null info becomes an empty string for the converter, and the same test then hides the
        // view.
        HtmlConverter.setHtmlText(TextUtils.isEmpty(item.getInfo()) ? "" : item.getInfo(), holder.tvContent);
        holder.tvContent.setVisibility(TextUtils.isEmpty(item.getInfo()) ? View.GONE : View.VISIBLE);


        List<String> imgs = item.getImg();
        // The grid is shown only for a non-null, non-empty list; otherwise it is hidden without
        // resetting its data.
        if (imgs != null && imgs.size() > 0) {
            holder.mNglContent.setVisibility(View.VISIBLE);
            holder.mNglContent.setImagesData(toImagePreviews(imgs), 0);
            holder.mNglContent.setSingleImgSize(imageWidth);
        } else {
            holder.mNglContent.setVisibility(View.GONE);
        }


        //点赞
        holder.tvLike.setText(item.getLike_count() == 0 ? "点赞" : String.valueOf(item.getLike_count()));

        //评论
        HtmlConverter.setHtmlText(item.getComment_count() == 0 ? "评论" : String.valueOf(item.getComment_count()), holder.tvComment);


        // Only the value 1 counts as liked; any other value, 2 included, gets the plain icon with
        // setFilterRed(false). The liked icon has its color filter cleared instead, and
        // tvLike.setSelected follows the same test.
        if (item.getIsding() == 1) {
            holder.ivLike.setImageResource(R.mipmap.icon_forum_like_selected);
            holder.ivLike.clearColorFilter();
            holder.tvLike.setSelected(true);
        } else {
            holder.ivLike.setImageResource(R.mipmap.icon_forum_like);
            holder.ivLike.setFilterRed(false);
            holder.tvLike.setSelected(false);
        }

        //收藏
        holder.tvStar.setText(item.getIs_coll() == 1 ? "已收藏" : "收藏");
        // The same rule holds for collecting: only 1 counts, and the label above switches between
        // 已收藏 and 收藏 on the same test.
        if (item.getIs_coll() == 1) {

            holder.ivStar.setImageResource(R.mipmap.icon_tag_star_selected);
            holder.ivStar.clearColorFilter();
            holder.tvStar.setSelected(true);
        } else {

            holder.ivStar.setImageResource(R.mipmap.icon_forum_star);
            holder.ivStar.setFilterRed(false);
            holder.tvStar.setSelected(false);
        }

        // Only the first novel's name is shown; a null or empty list hides the category view.
        List<BookPoster> novels = item.getNovels();
        if (novels == null || novels.isEmpty()) {
            holder.tvCategory.setVisibility(View.GONE);
        } else {
            holder.tvCategory.setText(novels.get(0).getNovel_name());
            holder.tvCategory.setVisibility(View.VISIBLE);
        }

        // Registers ll_like and rl_category as child-click targets, so taps on them reach the
        // adapter's item-child click listener rather than being handled in this class.
        holder.addOnClickListener(R.id.ll_like);
        holder.addOnClickListener(R.id.rl_category);


    }


    public static class ViewHolder extends BaseViewHolder {
        private NineGridImageAdapter previewAdapter;
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.iv_like)
        ModeImageView ivLike;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.ll_like)
        RelativeLayout llLike;
        @BindView(R.id.iv_comment)
        ModeImageView ivComment;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.iv_star)
        ModeImageView ivStar;
        @BindView(R.id.tv_star)
        TextView tvStar;
        @BindView(R.id.ll_star)
        RelativeLayout llStar;

        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The grid adapter and click listener are attached only after ButterKnife.bind,
            // because mNglContent is null until then.
            this.previewAdapter = new NineGridImageAdapter();
            mNglContent.setAdapter(previewAdapter);
            mNglContent.setItemImageClickListener((context, imageView, index, list)
                    -> openPreview(context, imageView, index, list));
        }

        /**
         * 记录图片真实坐标
         */
        private void updateImageBounds(List list) {
            // Pairs grid children and list entries by index, storing each child's global visible
            // rectangle. The list must hold at least as many ImagePreview entries as the grid has
            // children, or get or the cast throws. A null child leaves its new Rect empty.
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View originView = mNglContent.getChildAt(i);
                Rect bounds = new Rect();
                if (originView != null) {
                    ImageView imageView = (ImageView) originView;
                    imageView.getGlobalVisibleRect(bounds);
                }
                ((ImagePreview) list.get(i)).setBounds(bounds);
                ((ImagePreview) list.get(i)).setUrl(((ImagePreview) list.get(i)).getUrl());
            }
        }

        private void openPreview(Context context, ImageView imageView, int index, List list) {
            // Bounds are refreshed on every tap, before the list is handed to the preview, because
            // scrolling moves the thumbnails after binding.
            updateImageBounds(list);

            // The context is cast to Activity, so the grid must live in an Activity context; the
            // preview opens at the tapped index.
            com.previewlibrary.GPreviewBuilder.from((Activity) context)
                    .setData(list)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }

    }
}
