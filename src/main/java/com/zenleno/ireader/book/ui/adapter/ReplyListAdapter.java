/*
 * Binds one top-level NovelReply into a comment card: author row, body text dimmed when deleted,
 * author badge or fan-level tag, a preview of up to three child replies, an optional attached
 * image, and like and reply counters. Each child line is a SpannableString. Its nickname opens the
 * user's homepage through ARouter, and its optional image suffix opens a GPreviewBuilder preview.
 * The attached image previews through previewCommentImage instead. Both preview paths refill the
 * inherited imagePreviews list and cast the context to Activity, so the adapter needs an Activity
 * context. Taps on the card's controls reach the child-click listener through addOnClickListener.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import config.ImageConfig;
import theme.ThemeManager;

public class ReplyListAdapter extends BaseReplyListAdapter<NovelReply> {

    public ReplyListAdapter(@NonNull @NotNull Context context) {
        super(context);
    }


    /**
     * A holder may last have shown another item, so visibility, colour and text are set explicitly
     * for every state below rather than assumed from the layout.
     */
    @Override
    protected void convertItem(ViewHolder helper, final NovelReply item) {
        helper.ivHead.setUrl(item.getUser_head());
        helper.ivHead.setUser_id(item.getForm_uid());
        helper.tvName.setText(item.getUser_nickname());
        // A deleted comment (is_delete 1) uses the hint grey and any other uses the text grey,
        // each picked by night mode.
        if (item.getIs_delete() == 1) {
            helper.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            helper.tvComment.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        helper.tvComment.setContent(item.getReply_content());
        helper.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));
        // The author badge and the fan-level tag never show together, and the tag level is only
        // applied when the tag is visible.
        if (item.isAuthor()){
            helper.rlAuthor.setVisibility(View.VISIBLE);
            helper.tagView.setVisibility(View.GONE);
        }else {
            helper.rlAuthor.setVisibility(View.GONE);
            helper.tagView.setVisibility(View.VISIBLE);
            helper.tagView.setTagLevel(item.getFanslevel(), item.getFanslevelname());
        }
        // preview of up to three child replies
        List<NovelReply> childReply = item.child_reply;
        // The preview container shows only for a non-null, non-empty child list. Otherwise it is
        // hidden in the outer else branch. The three blocks below fill slots from last to first.
        // For example, with size 2 the first block hides the third slot and "more", then the
        // second and third blocks fill indexes 1 and 0.
        if (childReply != null && !childReply.isEmpty()) {
            helper.llReply.setVisibility(View.VISIBLE);
            int size = childReply.size();
            // The third slot is built from index 2. The second and first slots below repeat the
            // same recipe with indexes 1 and 0.
            if (size>2){
                helper.tvReplyThree.setVisibility(View.VISIBLE);
                NovelReply reply = childReply.get(2);
                if (reply.getIs_delete() == 1) {
                    helper.tvReplyThree.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplyThree.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = reply.getReply_content();
                // The text is nickname, a full-width colon, the body, and an optional suffix. An
                // empty body falls back to "图片评论" (image comment) when an image exists, or to
                // nothing when there is none. The suffix is three spaces plus "查看图片" (view image),
                // 7 characters in all, and the span offsets below count back from the end of the
                // text.
                String text=reply.getUser_nickname()+"："+ (TextUtils.isEmpty(reply_content)?(TextUtils.isEmpty(reply.img)?"":"图片评论"):reply_content)+(TextUtils.isEmpty(reply.img)?"":"   查看图片");
                SpannableString spannableString = new SpannableString(text);
                // Without LinkMovementMethod the TextView passes no taps to the ClickableSpans.
                helper.tvReplyThree.setMovementMethod(LinkMovementMethod.getInstance());
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                // The nickname covers [0, nickname length). getUser_nickname() is dereferenced
                // here, so a null nickname throws NullPointerException.
                spannableString.setSpan(greenSpan, 0,reply.getUser_nickname().length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Tapping the nickname routes to the homepage with the child reply's user_id as
                // the "id" extra.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/main/homepage")
                                .withInt("id", reply.user_id)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, 0, reply.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (!TextUtils.isEmpty(reply.img)) {
                    // An ImageSpan draws nothing for a drawable with empty bounds, so the icon is
                    // sized to its intrinsic width and height.
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

                    // Worked offsets: nickname "Ann" with content "hi" gives "Ann：hi   查看图片",
                    // length 13. The blue range is 9..13 (the four label characters). The icon
                    // covers 7..8 (the middle space). The clickable range is 6..13 (the whole
                    // suffix).
                    spannableString.setSpan(greenSpan, text.length()-4,text.length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The icon replaces the second of the three spaces, so a space remains on each
                    // side of it.
                    spannableString.setSpan(span, text.length()-6,text.length()-5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The whole suffix, including the icon, opens the preview of this child
                    // reply's image.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // A span has no view of its own to measure, so the preview's source
                            // bounds are a zero-size rectangle at the screen centre.
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            // previewImage and imagePreviews are inherited fields shared by every
                            // preview opened from this adapter. The list is cleared first, so only
                            // this image is shown, at index 0.
                            previewImage = new ImagePreview(ImageConfig.baseUrl + reply.img);
                            previewImage.setBounds(bounds);
                            imagePreviews.clear();
                            imagePreviews.add(previewImage);
                            // The cast requires an Activity context, otherwise the tap throws
                            // ClassCastException.
                            GPreviewBuilder.from((Activity) context).setData(imagePreviews).setSingleFling(true).setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, text.length()-7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The finished spannable reaches the TextView through HtmlConverter, passed 20 dp
                // converted to pixels.
                HtmlConverter.setSpannableText(spannableString,ScreenUtils.dpToPx(20),helper.tvReplyThree);
            }else {
                // With fewer than three children the third slot and the "more" link are hidden.
                // The "more" link is decided again by item.count after all three slots are done.
                helper.tvReplyThree.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.tvReplySec.setVisibility(View.VISIBLE);
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
            }
            // The second slot is built from index 1, following the same steps as the third slot.
            if (size>1){
                helper.tvReplySec.setVisibility(View.VISIBLE);
                NovelReply reply = childReply.get(1);
                if (reply.getIs_delete() == 1) {
                    helper.tvReplySec.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplySec.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = reply.getReply_content();
                String text=reply.getUser_nickname()+"："+ (TextUtils.isEmpty(reply_content)?(TextUtils.isEmpty(reply.img)?"":"图片评论"):reply_content)+(TextUtils.isEmpty(reply.img)?"":"   查看图片");
                SpannableString spannableString = new SpannableString(text);
                helper.tvReplySec.setMovementMethod(LinkMovementMethod.getInstance());
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                spannableString.setSpan(greenSpan, 0,reply.getUser_nickname().length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/main/homepage")
                                .withInt("id", reply.user_id)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, 0, reply.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The image suffix is styled only when the child has an image, because only then
                // does the text end with the 7-character suffix the offsets assume.
                if (!TextUtils.isEmpty(reply.img)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

                    spannableString.setSpan(greenSpan, text.length()-4,text.length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(span, text.length()-6,text.length()-5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            previewImage = new ImagePreview(ImageConfig.baseUrl + reply.img);
                            previewImage.setBounds(bounds);
                            imagePreviews.clear();
                            imagePreviews.add(previewImage);
                            GPreviewBuilder.from((Activity) context).setData(imagePreviews).setSingleFling(true).setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, text.length()-7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                HtmlConverter.setSpannableText(spannableString,ScreenUtils.dpToPx(20),helper.tvReplySec);
            }else {
                // With a single child, only the first slot stays.
                helper.tvReplySec.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
            }
            // The first slot is built from index 0. The size check is always true inside the
            // non-empty block, so the first slot is always filled here.
            if (size>0){
                helper.tvReplyFirst.setVisibility(View.VISIBLE);
                NovelReply reply = childReply.get(0);
                if (reply.getIs_delete() == 1) {
                    helper.tvReplyFirst.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
                } else {
                    helper.tvReplyFirst.setTextColor(context.getResources().getColor(ThemeManager.getConfig().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
                }
                String reply_content = reply.getReply_content();
                String text=reply.getUser_nickname()+"："+ (TextUtils.isEmpty(reply_content)?(TextUtils.isEmpty(reply.img)?"":"图片评论"):reply_content)+(TextUtils.isEmpty(reply.img)?"":"   查看图片");
                SpannableString spannableString = new SpannableString(text);
                helper.tvReplyFirst.setMovementMethod(LinkMovementMethod.getInstance());
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.ali_blue));
                spannableString.setSpan(greenSpan, 0,reply.getUser_nickname().length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/main/homepage")
                                .withInt("id", reply.user_id)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.ali_blue));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }, 0, reply.getUser_nickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (!TextUtils.isEmpty(reply.img)) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_view_pic);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                    // Span order does not matter: the icon, colour and click spans sit on separate
                    // or overlapping ranges of the same 7-character suffix.
                    spannableString.setSpan(span, text.length()-6,text.length()-5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(greenSpan, text.length()-4,text.length() ,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Rect bounds = new Rect();
                            bounds.left = ScreenUtils.getScreenWidth() / 2;
                            bounds.top = ScreenUtils.getScreenHeight() / 2;
                            bounds.right = ScreenUtils.getScreenWidth() / 2;
                            bounds.bottom = ScreenUtils.getScreenHeight() / 2;
                            previewImage = new ImagePreview(ImageConfig.baseUrl + reply.img);
                            previewImage.setBounds(bounds);
                            imagePreviews.clear();
                            imagePreviews.add(previewImage);
                            GPreviewBuilder.from((Activity) context).setData(imagePreviews).setSingleFling(true).setUserFragment(PreviewFragment.class)
                                    .setDrag(true)
                                    .setCurrentIndex(0)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(context.getResources().getColor(R.color.ali_blue));
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    }, text.length()-7, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                HtmlConverter.setSpannableText(spannableString,ScreenUtils.dpToPx(20),helper.tvReplyFirst);
            }else {
                helper.tvReplyFirst.setVisibility(View.GONE);
                helper.tvReplySec.setVisibility(View.GONE);
                helper.tvMore.setVisibility(View.GONE);
                helper.llReply.setVisibility(View.GONE);
            }

            // "More" depends on the server's item.count, not on how many children arrived. For
            // example, count 5 shows "查看全部5条评论 >" (view all 5 comments). This overrides any
            // earlier GONE set in the slot branches.
            if (item.count > 3) {
                helper.tvMore.setVisibility(View.VISIBLE);
                helper.tvMore.setText("查看全部" + item.count + "条评论 >");
            } else {
                helper.tvMore.setVisibility(View.GONE);
            }
        } else {
            helper.llReply.setVisibility(View.GONE);
        }
        // The attached image path is prefixed with ImageConfig.baseUrl and loaded by the Glide
        // wrapper. Without an image the thumbnail is hidden.
        if (!TextUtils.isEmpty(item.img)){
            helper.ivCommentExtra.setVisibility(View.VISIBLE);
            MyGlideApp.with(context)
                    .loadXY(ImageConfig.baseUrl + item.img)
                    .into(helper.ivCommentExtra);
        }else {
            helper.ivCommentExtra.setVisibility(View.GONE);
        }
        // The reply counter shows item.count, the same figure that decides the "more" link.
        helper.tvCommentNum.setText(String.valueOf(item.count));
        helper.tvLikeNum.setText(String.valueOf(item.getLike_num()));
        helper.ivLike.setFilterRed(item.isDing());
        // A liked comment shows the selected icon without a filter. An unliked one shows the
        // default icon, tinted grey only when the inherited nightMode flag is on. clearColorFilter
        // is needed so a tint left from a previous bind does not stay.
        if (item.isDing()) {
            helper.ivLike.setImageResource(R.mipmap.icon_comment_like_selected);
            helper.ivLike.clearColorFilter();
        } else {
            helper.ivLike.setImageResource(R.mipmap.icon_blog_list_like);
            if (nightMode) {
                helper.ivLike.setColorFilter(context.getResources().getColor(R.color.gray_999));
            }else {
                helper.ivLike.clearColorFilter();
            }
        }
        helper.tvLikeNum.setSelected(item.isDing());
        // The listener is attached even while the thumbnail is hidden. previewCommentImage checks
        // img again, so a tap does nothing when no image exists.
        helper.ivCommentExtra.setOnClickListener(view->previewCommentImage(item,helper,view));
        // These ids are registered so that like, reply, each child line, "more" and the option
        // button reach the list's item-child click listener.
        helper.addOnClickListener(R.id.ll_like);
        helper.addOnClickListener(R.id.ll_reply);
        helper.addOnClickListener(R.id.tv_reply_first);
        helper.addOnClickListener(R.id.tv_reply_sec);
        helper.addOnClickListener(R.id.tv_reply_three);
        helper.addOnClickListener(R.id.tv_more);
        helper.addOnClickListener(R.id.iv_option);
    }

    /**
     * The preview starts from the thumbnail's global visible rectangle. The shared imagePreviews
     * list is refilled with this one image, and the context is cast to Activity as in the
     * child-line previews.
     */
    private void previewCommentImage(NovelReply item, ViewHolder helper, View view) {
        if (!TextUtils.isEmpty(item.img)){
            Rect bounds = new Rect();
            helper.ivCommentExtra.getGlobalVisibleRect(bounds);
            previewImage = new ImagePreview(ImageConfig.baseUrl+item.img);
            previewImage.setBounds(bounds);
            imagePreviews.clear();
            imagePreviews.add(previewImage);
            GPreviewBuilder.from((Activity) context).setData(imagePreviews).setSingleFling(true).setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

}
