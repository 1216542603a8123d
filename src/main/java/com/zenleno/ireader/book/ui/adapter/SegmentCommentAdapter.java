/*
 * Fills comment rows of the segment_comment layout from SegmentComment items. Each row shows
 * either text or audio, with day or night colours, reply and like counters, top and featured
 * badges, and an optional attached image. convertItem binds one holder from one item plus the
 * shared isNight flag. The holder's fields were filled by ButterKnife when the holder was built.
 * Tapping the thumbnail opens a one-image gallery through GPreviewBuilder. setNightMode changes
 * isNight and rebinds the rows so the new colours apply.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;

public class SegmentCommentAdapter extends BaseAdapter<SegmentComment, SegmentCommentAdapter.ViewHolder> {
    /**
     * Last preview item built by showImagePreview. It is replaced on every tap.
     */
    private ImagePreview previewImage;

    public SegmentCommentAdapter(@NonNull Context context) {
        super(context, R.layout.segment_comment);
    }


    @Override
    protected void convertItem(ViewHolder holder, SegmentComment item) {
        // setGone shows a view when the flag is true and removes it from layout otherwise. So type
        // 1 rows show only text and type 2 rows show only the audio label. The reply counter uses
        // setVisible, which keeps its space when hidden.
        holder.setGone(R.id.tv_content, item.getType() == 1);
        holder.setGone(R.id.tv_audio, item.getType() == 2);
        holder.setVisible(R.id.tv_comment_num, item.getType() == 1);
        // Colours are applied on every bind because a recycled row may still carry the other
        // mode's colours.
        holder.tvContent.setTextColor(ContextCompat.getColor(context, isNight ? R.color.color_title_night : R.color.color_title));
        holder.tvName.setTextColor(ContextCompat.getColor(context, isNight ? R.color.gray333_999_night : R.color.gray333_999));
        holder.line.setBackgroundColor(ContextCompat.getColor(context, isNight ? R.color.color_line_night : R.color.color_line));
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.ivHead.setUrl(item.getUser_head());
        holder.tvContent.setText(item.getComment_content());
        if (item.getType() == 2) {
            if (item.getAudio().isEmpty()) {
                holder.setGone(R.id.tv_content, true);
                holder.setGone(R.id.tv_audio, false);
                // An audio comment with an empty audio list switches back to the text view and
                // shows a deleted-dubbing notice instead. This must run after the comment content
                // is set, or that earlier setText would not be overwritten.
                holder.setText(R.id.tv_content, "该配音已被删除");
            }
        }
        Drawable drawable;
        if (item.isPlay()) {
            drawable = context.getDrawable(R.mipmap.audio_play_icon);
        } else {
            drawable = context.getDrawable(R.mipmap.audio_play_blue);
        }
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum width and height
        // become its bounds before it is placed at the start of the audio label.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());
        holder.tvAudio.setCompoundDrawables(drawable, null, null, null);

        // Duration is followed by two apostrophes, e.g. an audio time of 15 shows as 15''.
        holder.tvAudio.setText(item.getAudio_time() + "''");

        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // A zero count shows the reply word instead of 0, while e.g. 7 shows as 7. The like
        // counter follows the same rule with its own word.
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
        // These ids are registered for the adapter's item-child click callback, so taps on the
        // like label and the audio label are handled by whoever listens on the adapter.
        holder.addOnClickListener(R.id.tv_thumb_num);
        holder.addOnClickListener(R.id.tv_audio);


        // 处理图片
        List<String> imageUrls = item.getImg();
        // Only the first URL is shown, with IMAGE_URL_PREFIX prepended. A null or empty list hides
        // the thumbnail so a recycled row does not keep an earlier image.
        if (imageUrls != null && imageUrls.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(ImageConfig.IMAGE_URL_PREFIX + imageUrls.get(0)).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // The lambda captures this item's list, so a recycled row opens its current image.
        // showImagePreview checks the list again, so a tap on a row without images does nothing.
        holder.ivCommentExtra.setOnClickListener(v -> showImagePreview(imageUrls, holder, v));
    }

    /**
     * Read by convertItem on every bind. Change it through setNightMode so the rows are rebound.
     */
    protected boolean isNight = false; // 夜间模式标志


    /**
     * Wraps the first image in a one-item preview list and starts GPreviewBuilder. The adapter's
     * context must be an Activity because of the cast below, otherwise the cast throws.
     */
    private void showImagePreview(List<String> images, ViewHolder helper, View view) {

        if (images != null && images.size() > 0) {
            Rect rect = new Rect();
            // The thumbnail's on-screen rectangle is stored as the preview item's bounds.
            helper.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(ImageConfig.IMAGE_URL_PREFIX + images.get(0));
            previewImage.setBounds(rect);

            List<ImagePreview> datas = new ArrayList<>();
            datas.add(previewImage);

            // Current index 0 is the only valid index because the list holds a single entry.
            GPreviewBuilder.from((Activity) context)
                    .setData(datas)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }


    public void setNightMode(boolean isNight) {
        this.isNight = isNight;
        notifyDataSetChanged();
    }


    /**
     * Field names must match the ones the binding class assigns and clears.
     */
    static public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.iv_ding)
        ImageView ivDing;
        @BindView(R.id.iv_jing)
        ImageView ivJing;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;

        public ViewHolder(View view) {
            super(view);
            // Runs the matching ViewBinding constructor, so every field is set once this returns.
            // It fails if the layout lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
