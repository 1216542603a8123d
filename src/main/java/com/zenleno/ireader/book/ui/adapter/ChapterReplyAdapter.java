/*
 * Binds replies into rows supplied by BaseChapterReplyAdapter: author, text, time, like count, fan
 * tag and one optional image with tap-to-preview. Deleted replies get the hint text color. A
 * recipient line appears when reply_type is nonzero. Both the like counter and the option button
 * are registered as child click targets. Night mode is read from ThemeManager on every bind, not
 * cached.
 */
package com.zenleno.ireader.book.ui.adapter;

import com.previewlibrary.GPreviewBuilder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import config.ImageConfig;
import theme.ThemeManager;

public class ChapterReplyAdapter extends BaseChapterReplyAdapter<ChapterReply> {
    public ChapterReplyAdapter(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Follows the same preview flow as the comment adapter: first image only, thumbnail bounds as
     * the starting rectangle, and an Activity context required by the cast.
     */
    private void showImagePreview(List imgList, ViewHolder viewHolder, View v) {
        if (imgList != null && imgList.size() > 0) {
            Rect bounds = new Rect();
            viewHolder.ivCommentExtra.getGlobalVisibleRect(bounds);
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
    protected void convertItem(ViewHolder holder, ChapterReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(item.getReply_content());
        // Only an is_delete of exactly 1 selects the hint color; any other value, including 0,
        // keeps the normal text color.
        if (item.getIs_delete() == 1) {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // A reply_type of 0 hides the recipient label. Any other value shows a fixed prefix
        // followed by touser_nickname.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText(new StringBuilder().append("回复@").append(item.getTouser_nickname()));
        }
        holder.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        holder.addOnClickListener(R.id.tv_thumb_num);
        // Both ids go to BaseQuickAdapter's child click handling, so the handler must tell the
        // like counter and the option button apart by view id.
        holder.addOnClickListener(R.id.iv_option);
        List<String> imgList = item.getImg();
        if (imgList != null && imgList.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(ImageConfig.IMAGE_BASE_URL + imgList.get(0)).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // The listener is set even when there are no images; the check inside showImagePreview
        // makes such taps do nothing.
        holder.ivCommentExtra.setOnClickListener(v -> showImagePreview(imgList, holder, v));
    }
}
