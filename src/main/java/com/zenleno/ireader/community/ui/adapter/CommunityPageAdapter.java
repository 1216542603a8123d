/*
 * Fills each row of the community tab list from a CommunityPage item, showing either a section
 * header or a content entry. convertItem first paints the colours and the arrow icon according to
 * the nightMode flag. It then branches on the item type: types 1 and 2 show the content block,
 * filled from the item's blog or, failing that, its column page. Any other type shows the header,
 * whose texts depend on whether the type is 3. setNightMode changes the shared flag and redraws
 * all rows in the new theme.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.CommunityPage;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.text.SongBoldText;

import theme.ThemeManager;

/**
 * 社区tab页面
 */
public class CommunityPageAdapter extends BaseAdapter<CommunityPage,CommunityPageAdapter.ViewHolder> {

    /**
     * Theme flag, read once when the adapter is created. After that only setNightMode changes it,
     * so a theme switch made elsewhere is not seen until that call.
     */
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    public CommunityPageAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_page);
    }

    @Override
    protected void convertItem(ViewHolder holder, CommunityPage item) {
        // Colours are set on every bind in both branches, because a recycled holder may still
        // carry the other theme's colours.
        if (nightMode) {
            holder.rlContent.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_title_night));
            holder.tvTitleHead.setTextColor(context.getResources().getColor(R.color.color_title_night));
            holder.tvHeadMore.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            holder.tvDesc.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            holder.ivComment.setNightMode(true);
            holder.ivArrow.setImageResource(R.mipmap.bg_arrow_right_666);
        } else {
            holder.rlContent.setBackgroundColor(context.getResources().getColor(R.color.color_background));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_title));
            holder.tvTitleHead.setTextColor(context.getResources().getColor(R.color.color_title));
            holder.tvHeadMore.setTextColor(context.getResources().getColor(R.color.gray_999));
            holder.tvDesc.setTextColor(context.getResources().getColor(R.color.gray_999));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.gray_999));
            holder.ivComment.setNightMode(false);
            holder.ivArrow.setImageResource(R.mipmap.bg_arrow_right);
        }

        // Only types 1 and 2 are content rows. Every other value renders as a header; for example,
        // type 4 shows the column header texts.
        if (item.getType()==1||item.getType()==2){
            holder.llHead.setVisibility(View.GONE);
            holder.llContent.setVisibility(View.VISIBLE);

            Blog blog = item.getBlog();
            ColumnPage columnPage = item.getColumnPage();
            // The blog wins when both sources are present. If both are null, no text is set here,
            // so the views keep their previous content.
            if (blog!=null){
                setEssenceIcon(holder.tvTitle,blog.getIs_essence());
                holder.tvTitle.setText(blog.getTitle());
                // Without a user, the description is set to empty rather than left over from a
                // previous row.
                if (blog.getUser()!=null){
                    holder.tvDesc.setText(blog.getUser().getUser_nickname()+" · "+blog.getCreated_at());
                }else {
                    holder.tvDesc.setText("");
                }
                holder.tvCount.setText(String.valueOf(blog.getPost_count()));
            }else if (columnPage!=null){
                setEssenceIcon(holder.tvTitle,columnPage.getIs_essence());
                holder.tvTitle.setText(columnPage.getTitle());
                // The column page's create time goes through TimeUtils, whereas the blog row shows
                // created_at unchanged.
                holder.tvDesc.setText(columnPage.getAuthor_nickname()+" · "+TimeUtils.getStrTimeNew(columnPage.getCreate_time()));
                holder.tvCount.setText(String.valueOf(columnPage.getComment_count()));
            }
        }else {
            holder.llHead.setVisibility(View.VISIBLE);
            holder.llContent.setVisibility(View.GONE);

            // Type 3 gets the hot posts labels; every other non-content type gets the column
            // labels.
            if (item.getType()==3){
                holder.tvTitleHead.setText("热门帖子");
                holder.tvHeadMore.setText("全部热帖");
            }else {
                holder.tvTitleHead.setText("专栏热文");
                holder.tvHeadMore.setText("全部热文");
            }
        }


        // tv_head_more is registered as a child-click target on every row, including content rows
        // where the header is hidden.
        holder.addOnClickListener(R.id.tv_head_more);
    }

    /**
     * Puts the essence icon at the start of the text when isEssence is 1. It is sized to the
     * drawable's minimum width and height, because setCompoundDrawables draws only within bounds
     * already set. Any other value passes null, which removes an icon left from a recycled row.
     */
    private void setEssenceIcon(TextView textView,int isEssence){
        Drawable drawable = null;
        if (isEssence==1){
            drawable = context.getResources().getDrawable(R.mipmap.essence_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        textView.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * Stores the flag and rebinds every row, so convertItem repaints each one in the new theme.
     */
    public void setNightMode(boolean isNight) {
        nightMode = isNight;
        notifyDataSetChanged();
    }

    /**
     * Views of one row, looked up by ButterKnife.bind in the constructor. Content rows use the
     * fields inside llContent, and header rows use those inside llHead.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_comment)
        ModeImageView ivComment;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_title_head)
        SongBoldText tvTitleHead;
        @BindView(R.id.tv_head_more)
        TextView tvHeadMore;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
