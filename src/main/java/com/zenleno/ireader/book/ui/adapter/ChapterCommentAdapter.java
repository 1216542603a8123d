/*
 * Binds chapter comments into rows supplied by BaseChapterCommentAdapter: author name and avatar,
 * text, time, reply and like counts, badges for the top and star flags, a fan level tag and at
 * most one attached image. The like counter is registered as a child click target, so taps on it
 * reach the list's child click handling. Tapping the image opens a GPreviewBuilder preview of the
 * first image, starting from the thumbnail's on-screen bounds.
 */
package com.zenleno.ireader.book.ui.adapter;

import com.previewlibrary.GPreviewBuilder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import config.ImageConfig;

public class ChapterCommentAdapter extends BaseChapterCommentAdapter<ChapterComment> {
    public ChapterCommentAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Acts only when the list has an entry. The thumbnail's global visible rectangle becomes the
     * preview's bounds. The context is cast to Activity, so the adapter must be built with an
     * Activity context.
     */
    private void showImagePreview(List imgList, ViewHolder viewHolder, View v) {
        if (imgList != null && imgList.size() > 0) {
            Rect bounds = new Rect();
            viewHolder.ivCommentExtra.getGlobalVisibleRect(bounds);
            // Only the first image is previewed, its path appended to ImageConfig.IMAGE_BASE_URL
            // just as for the thumbnail.
            imagePreview = new ImagePreview(ImageConfig.IMAGE_BASE_URL + imgList.get(0));
            imagePreview.setBounds(bounds);
            ArrayList data = new ArrayList<>();
            data.add(imagePreview);
            GPreviewBuilder.from((Activity) context)
                    .setData(data)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    @Override
    protected void convertItem(ViewHolder holder, ChapterComment item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        holder.tvContent.setText(item.getComment_content());
        // Colors are set on every bind from the inherited night flag, so a recycled row never
        // keeps the other theme's colors.
        holder.tvContent.setTextColor(ContextCompat.getColor(context, night ? R.color.color_title_night : R.color.color_title));
        holder.tvName.setTextColor(ContextCompat.getColor(context, night ? R.color.gray333_999_night : R.color.gray333_999));
        holder.line.setBackgroundColor(ContextCompat.getColor(context, night ? R.color.color_line_night : R.color.color_line));
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows a fixed text label instead of a number; any other count, such as 12,
        // shows as "12".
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
        holder.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        holder.addOnClickListener(R.id.tv_thumb_num);
        // Both null and empty lists hide the image view, and only index 0 is loaded even when
        // several images exist.
        List imgList = item.getImg();
        if (imgList != null && imgList.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(ImageConfig.IMAGE_BASE_URL + imgList.get(0)).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // The listener is attached whether or not an image exists; showImagePreview repeats the
        // emptiness check, so a tap on a row without images does nothing.
        holder.ivCommentExtra.setOnClickListener(v -> showImagePreview(imgList, holder, v));
    }
}
