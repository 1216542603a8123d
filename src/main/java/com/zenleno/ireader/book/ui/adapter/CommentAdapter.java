/*
 * Binds book comments into rows supplied by BaseCommentAdapter: author, text, time, reply and like
 * counts, badges for the top and star flags, and a grid of images. Each row shows exactly one
 * identity mark, chosen from the user id and the author flag: ivOfficial, the rlAuthor block or
 * the fan level tag. Night mode is read from ThemeManager on each bind.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.libbase.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import theme.ThemeManager;

public class CommentAdapter extends BaseCommentAdapter<NovelComment> {
    public CommentAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(ViewHolder holder, NovelComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        // An is_delete of exactly 1 selects the hint color; any other value selects the normal
        // color.
        if (item.getIs_delete() == 1) {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvContent.setContent(item.getComment_content());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.tvCommentNum.setText(item.getCount() == 0 ? "回复" : String.valueOf(item.getCount()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        if (item.isTop()) {
            holder.ivDing.setVisibility(View.VISIBLE);
        } else {
            holder.ivDing.setVisibility(View.GONE);
        }
        if (item.isStar()) {
            holder.ivJing.setVisibility(View.VISIBLE);
        } else {
            holder.ivJing.setVisibility(View.GONE);
        }
        // A form_uid of 2 shows only ivOfficial, even if isAuthor is true. Otherwise an author
        // gets rlAuthor, and everyone else gets the tag filled with their fan level. Example: uid
        // 7 with isAuthor false shows only the tag.
        if (item.getForm_uid() == 2) {
            holder.ivOfficial.setVisibility(View.VISIBLE);
            holder.rlAuthor.setVisibility(View.GONE);
            holder.tagView.setVisibility(View.GONE);
        } else {
            holder.ivOfficial.setVisibility(View.GONE);
            if (item.isAuthor()) {
                holder.rlAuthor.setVisibility(View.VISIBLE);
                holder.tagView.setVisibility(View.GONE);
            } else {
                holder.rlAuthor.setVisibility(View.GONE);
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
            }
        }
        // Unlike the chapter adapters, every image goes to the grid after conversion by
        // toImagePreviews, and a single image is sized by imageWidth.
        List<String> imgList = item.getImg();
        if (imgList != null && imgList.size() > 0) {
            holder.ngl_images.setVisibility(View.VISIBLE);
            holder.ngl_images.setImagesData(toImagePreviews(imgList), 0);
            holder.ngl_images.setSingleImgSize(imageWidth);
        } else {
            holder.ngl_images.setVisibility(View.GONE);
        }
        holder.addOnClickListener(R.id.tv_thumb_num);
    }
}
