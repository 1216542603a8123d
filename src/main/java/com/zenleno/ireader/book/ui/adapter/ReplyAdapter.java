/*
 * Binds one NovelReply into a reply row: avatar and name, the reply text (dimmed when the reply is
 * deleted), time, like count, an optional "@user:" prefix, an author badge or fan-level tag, and
 * an optional attached image. Tapping the image opens a full-screen GPreviewBuilder preview
 * through previewCommentImage. Taps on the like count, text and option button go to the adapter's
 * child-click listener.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import org.jetbrains.annotations.NotNull;
import config.ImageConfig;
import theme.ThemeManager;

public class ReplyAdapter extends BaseReplyAdapter<NovelReply> {

    public ReplyAdapter(@NonNull @NotNull Context context) {
        super(context);
    }



    @Override
    protected void convertItem(ViewHolder helper, final NovelReply item) {
        helper.tvName.setText(item.getUser_nickname());
        helper.ivHead.setUrl(item.getUser_head());
        helper.ivHead.setUser_id(item.getForm_uid());
        // Holders are recycled, so both branches set the colour. A deleted reply (is_delete 1)
        // gets the hint grey and any other gets the normal text grey, each in its night or day
        // variant.
        if (item.getIs_delete() == 1) {
            helper.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            helper.tvContent.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        helper.tvContent.setContent(item.getReply_content());
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // Zero likes shows the word "赞" (like) in place of "0".
        helper.tvThumbNum.setText(item.getLike_num()==0?"赞":String.valueOf(item.getLike_num()));
        helper.tvThumbNum.setSelected(item.isDing());
        helper.tvTo.setVisibility(View.GONE);
        // For reply_type 1, when reply_rid differs from reply_pid, the plain content set above is
        // replaced. The new text carries an "@nickname:" prefix that points at to_uid, plus the
        // "回复" (reply) label. Otherwise the plain content stays.
        if (item.getReply_type() == 1) {
            if (item.getReply_rid() != item.getReply_pid()) {
                helper.tvContent.setReplyContent(item.getReply_content(),"@"+item.getTouser_nickname()+":",item.getTo_uid(),"回复");
            }
        }
        helper.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        // These registrations route taps on these child views to the list's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_thumb_num);
        helper.addOnClickListener(com.shuyu.waveview.R.id.tv_content);
        helper.addOnClickListener(R.id.iv_option);
        // The author badge and the fan-level tag exclude each other, and both visibilities are set
        // because the holder may come back from another item.
        if (item.isAuthor()){
            helper.rlAuthor.setVisibility(View.VISIBLE);
            helper.tagView.setVisibility(View.GONE);
        }else {
            helper.rlAuthor.setVisibility(View.GONE);
            helper.tagView.setVisibility(View.VISIBLE);
            helper.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        }
        // The image path is relative and is prefixed with ImageConfig.baseUrl. An empty or null
        // img hides the thumbnail.
        if (!TextUtils.isEmpty(item.img)){
            helper.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(ImageConfig.baseUrl + item.img)
                    .into(helper.ivCommentExtra);
            helper.ivCommentExtra.setOnClickListener(view -> previewCommentImage(item,helper,view));
        }else {
            helper.ivCommentExtra.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the thumbnail's on-screen rectangle as the preview's source bounds. The inherited
     * imagePreviews list is refilled with this single image, so index 0 is always the one shown.
     */
    private void previewCommentImage(NovelReply item, ViewHolder helper, View view) {
        if (!TextUtils.isEmpty(item.img)){
            Rect bounds = new Rect();
            helper.ivCommentExtra.getGlobalVisibleRect(bounds);
            imagePreview = new ImagePreview(ImageConfig.baseUrl+item.img);
            imagePreview.setBounds(bounds);
            imagePreviews.clear();
            imagePreviews.add(imagePreview);
            // The context is cast to Activity, so the adapter must be built with an Activity or
            // this tap throws ClassCastException.
            GPreviewBuilder.from((Activity) context).setData(imagePreviews).setSingleFling(true).setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }


}
