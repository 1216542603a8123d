/*
 * Fills reply rows of the chapter_reply layout from SegmentReply items. Each row gets a user
 * header, name and fan tag, reply text, an optional reply target, a like counter and an optional
 * image. Text colour depends on the item's deleted flag and on night mode from ThemeManager, which
 * is read at bind time. Tapping the thumbnail opens a one-image gallery through GPreviewBuilder.
 * Like and option taps are passed to the adapter's child click callback.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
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
import theme.ThemeManager;

public class SegmentReplyAdapter extends BaseAdapter<SegmentReply, SegmentReplyAdapter.ViewHolder> {
    /**
     * Most recent preview item built by showImagePreview. It is replaced on every tap.
     */
    protected ImagePreview previewImage;

    public SegmentReplyAdapter(@NonNull Context context) {
        super(context, R.layout.chapter_reply);
    }

    @Override
    protected void convertItem(ViewHolder holder, SegmentReply item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getForm_uid());
        holder.tvContent.setText(item.getReply_content());
        // Deleted replies use the hint colour and the others use the normal text colour. Both are
        // resolved for the current night mode, so every bind picks up a theme change.
        if (item.getIs_delete()==1){
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.hint_999_night : R.color.hint_999));
        }else {
            holder.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.gray_333_night : R.color.gray_333));
        }
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Zero likes shows the like word instead of 0, e.g. 0 shows the word and 12 shows 12.
        holder.tvThumbNum.setText(item.getLike_num() == 0 ? "赞" : String.valueOf(item.getLike_num()));
        holder.tvThumbNum.setSelected(item.isDing());
        // Reply type 0 hides the target label. Any other value shows it as a reply marker followed
        // by @ and the target user's nickname.
        if (item.getReply_type() == 0) {
            holder.tvTo.setVisibility(View.GONE);
        } else {
            holder.tvTo.setVisibility(View.VISIBLE);
            holder.tvTo.setText("回复@" + item.getTouser_nickname());
        }
        holder.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        holder.addOnClickListener(R.id.tv_thumb_num);
        // iv_option is registered by id only. It has no field in ViewHolder, but its clicks still
        // reach the adapter's child click callback.
        holder.addOnClickListener(R.id.iv_option);

        // 处理图片
        List<String> images = item.getImg();
        // Only the first URL is displayed, prefixed with IMAGE_URL_PREFIX. A null or empty list
        // hides the thumbnail so recycled rows do not show an older image.
        if (images != null && images.size() > 0) {
            holder.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context).loadXY(ImageConfig.IMAGE_URL_PREFIX + images.get(0)).into(holder.ivCommentExtra);
        } else {
            holder.ivCommentExtra.setVisibility(View.GONE);
        }
        // The lambda captures this item's image list, and showImagePreview checks it again before
        // doing anything.
        holder.ivCommentExtra.setOnClickListener(view -> showImagePreview(images, holder, view));
    }

    /**
     * Builds a single preview entry from the first image with the thumbnail's screen rectangle as
     * its bounds, then starts the gallery at index 0. The context must be an Activity for the cast
     * to succeed.
     */
    private void showImagePreview(List<String> images, ViewHolder helper, View view) {

        if (images != null && images.size() > 0) {
            Rect rect = new Rect();
            helper.ivCommentExtra.getGlobalVisibleRect(rect);
            previewImage = new ImagePreview(ImageConfig.IMAGE_URL_PREFIX + images.get(0));
            previewImage.setBounds(rect);

            List<ImagePreview> datas = new ArrayList<>();
            datas.add(previewImage);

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
    /**
     * Fields are assigned and cleared by name in SegmentReplyAdapter$ViewHolder_ViewBinding.
     */
    static public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tagView)
        TagView tagView;
        @BindView(R.id.tv_to)
        TextView tvTo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_thumb_num)
        TextView tvThumbNum;
        @BindView(R.id.iv_comment_extra)
        ImageView ivCommentExtra;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field through the matching binding class, or fails if the
            // layout lacks an id.
            ButterKnife.bind(this, view);
        }
    }
}
