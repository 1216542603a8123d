/*
 * Displays one paragraph comment as the header of its reply list and handles the actions a reader
 * can take on it. bindData fills the avatar, name, fan-level tag, content, time, like count,
 * pinned and starred markers and an optional first image from the stored comment. Tapping the
 * image opens a full-screen preview, and tapping the option icon opens a bottom menu for editing,
 * reporting or deleting. Editing goes through an InputDialog, whose picked picture is uploaded
 * with a progress popup before the edited text is sent and shown. Like taps go only to the owner's
 * OnLikeClickListener, and setComment and setCommentTotal let the owner push new like and reply
 * counts back in.
 */
package com.zenleno.ireader.book.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import theme.ThemeManager;

import api.CommunityApi;

import comment.CommentApi;

import config.ImageConfig;

/**
 * 段评头部
 */
public class SegmentReplyHeader extends BaseView {
    /**
     * These fields are filled by SegmentReplyHeader_ViewBinding from the header layout and set
     * back to null by its unbind.
     */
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
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.iv_comment_extra)
    ImageView ivCommentExtra;

    /**
     * bindData, the menu actions and the like handler all read this comment, and only the like
     * handler checks it for null, so it must be set before they run.
     */
    private SegmentComment comment;
    /**
     * A new popup is created for each upload, and that upload's callbacks update its title and
     * dismiss it.
     */
    private LoadingPopupView loadingPopup;

    /**
     * The comment is stored after the three-argument constructor has returned; bindData reads it
     * once the header is attached.
     */
    public SegmentReplyHeader(Context context, SegmentComment comment) {
        this(context, null, 0);
        this.comment = comment;
    }

    /**
     * The comment constructor delegates here with null attributes and style 0.
     */
    public SegmentReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_segment_header;
    }

    /**
     * Copies the stored comment into the views and installs the image and option click listeners.
     */
    @Override
    protected void bindData() {
        tvName.setText(comment.getUser_nickname());

        ivOption.setVisibility(VISIBLE);
        ivHead.setUrl(comment.getUser_head());
        ivHead.setUser_id(comment.getForm_uid());
        tvContent.setText(comment.getComment_content());
        // A comment flagged as deleted (is_delete == 1) uses the grey hint colour, and any other
        // uses the normal text colour; each picks its night variant when ThemeManager reports
        // night mode.
        if (comment.getIs_delete() == 1) {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        } else {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));
        }
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // A count of 0 shows the label "赞", and 12 shows "12"; the selected state marks whether
        // the comment is already liked.
        tvThumbNum.setText(comment.getLike_num() == 0 ? "赞" : String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        if (comment.isTop()) {
            ivDing.setVisibility(VISIBLE);
        } else {
            ivDing.setVisibility(GONE);
        }
        if (comment.isStar()) {
            ivJing.setVisibility(VISIBLE);
        } else {
            ivJing.setVisibility(GONE);
        }
        // Only the first image is shown, and stored paths are relative: "a.jpg" is loaded from
        // ImageConfig.BASE_URL + "a.jpg".
        List<String> img = comment.getImg();
        if (img != null && img.size() > 0) {
            ivCommentExtra.setVisibility(VISIBLE);
            MyGlideApp.with(getContext())
                    .loadXY(ImageConfig.BASE_URL + img.get(0))
                    .into(ivCommentExtra);
        } else {
            ivCommentExtra.setVisibility(GONE);
        }
        // The listener is attached even when there is no image, but then the view is GONE and
        // showImagePreview ignores a null or empty list.
        ivCommentExtra.setOnClickListener(v -> showImagePreview(img, v));
        tagView.setTagLevel(comment.getFanslevel(), comment.getFanslevelname());
        ivOption.setOnClickListener(this::showOptionMenu);
    }

    /**
     * Holds the preview item built by the latest image tap.
     */
    private ImagePreview imagePreview;

    /**
     * Builds a one-item preview list for the first image, bounded by the thumbnail's on-screen
     * rectangle, and starts the viewer at index 0; the context is cast to Activity, so the header
     * must be created with an Activity.
     */
    private void showImagePreview(List<String> imgs, View view) {
        if (imgs != null && imgs.size() > 0) {
            Rect rect = new Rect();
            ivCommentExtra.getGlobalVisibleRect(rect);
            imagePreview = new ImagePreview(ImageConfig.BASE_URL + imgs.get(0));
            imagePreview.setBounds(rect);
            List<ImagePreview> simpleImagePreviews = new ArrayList<>();
            simpleImagePreviews.add(imagePreview);

            GPreviewBuilder.from(((Activity) getContext()))
                    .setData(simpleImagePreviews)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(0)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    /**
     * Without a logged-in user this opens the login flow and shows no menu.
     */
    private void showOptionMenu(View v) {
        if (UserManager.getInstance().getUser() == null) {
            LoginManager.getInstance().goLogin(getContext());
            return;
        }

        // The bottom menu is destroyed on dismiss and closes on an outside touch, so each tap
        // builds a fresh one bound to the current comment.
        new XPopup.Builder(getContext()).
                popupType(PopupType.Bottom).
                isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(new BlogCommentOptionDialog(getContext(),
                        comment.getForm_uid(), true, new BlogCommentOptionDialog.OptionClickListener() {
                    @Override
                    public void onEdit() {
                        // The dialog starts with the current text and the first image path, or ""
                        // when the comment has no image.
                        InputDialog dialog = new InputDialog(getContext(), true, comment.getComment_content(),
                                comment.getImg() != null && comment.getImg().size() > 0 ? comment.getImg().get(0) : "",
                                new InputDialog.OnInputCallback() {
                                    @Override
                                    public void onInputSubmitted(InputDialog dialog, String replyText, String picUrl) {
                                        // The comment passed to the callback is the saved one
                                        // returned by the API and shadows the field inside the
                                        // lambda.
                                        CommunityApi.getInstance().replySegmentComment(comment.getNovel_id(), comment.getChapter_id(),
                                                comment.getSegment_id(), comment.getForm_uid(), replyText,
                                                comment.getComment_content(), picUrl, 0,
                                                comment.getId(), comment -> onCommentSaved(dialog, comment));
                                    }

                                    @Override
                                    public void onPicClick(InputDialog dialog) {
                                        pickImage(dialog);
                                    }
                                });

                        // The input dialog is shown as a draggable bottom sheet that closes on an
                        // outside touch.
                        new XPopup.Builder(getContext()).
                                popupType(PopupType.Bottom).
                                        enableDrag(true)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(dialog).show();
                    }

                    // Closes the dialog and shows the returned text; the null return meets the
                    // Kotlin callback's Unit return type.
                    private Unit onCommentSaved(InputDialog dialog, SegmentComment comment) {
                        dialog.dismiss();
                        tvContent.setText(comment.getComment_content());
                        return null;
                    }


                    @Override
                    public void onReport() {
                        // The report carries the comment id as reply_id and the segment id as
                        // comment_id, together with the novel and chapter ids and comment_type 3.
                        ReportRequestBean reportRequestBean = new ReportRequestBean();
                        reportRequestBean.setReply_id(comment.getId());
                        reportRequestBean.setComment_id(comment.getSegment_id());
                        reportRequestBean.setNovel_id(comment.getNovel_id());
                        reportRequestBean.setChapter_id(comment.getChapter_id());
                        reportRequestBean.setComment_type(3);
                        // The report screen is opened by route with type 6, the request bean and
                        // the comment text as its title.
                        ARouter.getInstance()
                                .build("/main/new_report")
                                .withInt("type", 6)
                                .withObject("reportRequest", reportRequestBean)
                                .withString("title", comment.getComment_content())
                                .navigation();
                    }

                    @Override
                    public void onBlockChanged() {

                    }

                    // Deletes on the server by comment id and then replaces the shown text.
                    @Override
                    public void delete() {
                        CommentApi.getInstance()
                                .deleteSegmentComment(comment.getId(), this::onCommentDeleted);
                    }

                    // Only the content text changes, and the argument is not read.
                    private void onCommentDeleted(SegmentComment comment) {
                        tvContent.setText("该评论已被用户删除");
                    }

                })).show();


    }

    /**
     * The context is cast to AppCompatActivity for the picker, and the one chosen path is passed
     * to the upload.
     */
    private void pickImage(InputDialog dialog) {
        SmartPictureSelector.openSinglePicture(((AppCompatActivity) getContext()),
                path -> uploadImage(dialog, path));

    }

    /**
     * Shows a loading popup that an outside touch cannot close, then uploads the file under
     * "forum/" with progress and result callbacks.
     */
    private void uploadImage(InputDialog dialog, String path) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("上传中···").show();
        File file = new File(path);
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0,
                "forum/", file, new UploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(
                            int success, String target, String result) {
                        ((Activity) (getContext())).runOnUiThread(() -> {
                            if (dialog != null && dialog.isShow()) {
                                dialog.setPic("/" + result);
                            }
                            if (loadingPopup != null) {
                                loadingPopup.dismiss();
                            }
                        });

                    }

                    @Override
                    public void onProgress(int total, long current, long all) {
                        // Computed in long arithmetic with the multiplication first, so 512 of
                        // 2048 bytes shows "25 %".
                        loadingPopup.setTitle("上传进度 " + current * 100 / all + " %");
                    }

                    @Override
                    public void onFailure(int failure) {
                        loadingPopup.setTitle("上传失败！");
                        // The failure text stays visible for 200 ms before the popup closes.
                        loadingPopup.postDelayed(() -> dismissLoading(), 200);

                    }

                    private void dismissLoading() {
                        loadingPopup.dismiss();
                    }
                });
    }

    /**
     * Receives like taps; the header itself never changes the count.
     */
    private OnLikeClickListener onLikeClickListener;

    public void setCommentTotal(int total) {
        // For example, 5 shows "5 条评论".
        tvCount.setText(total + " 条评论");
    }


    /**
     * A tap is forwarded only when both a listener and a comment are present, and the owner is
     * expected to report the result through setComment.
     */
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                if (onLikeClickListener != null && comment != null) {
                    onLikeClickListener.onLike();
                }
                break;
            default:
        }
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    /**
     * Replaces the stored comment but refreshes only the like count and liked state; the other
     * views keep what bindData showed.
     */
    public void setComment(SegmentComment comment) {
        this.comment = comment;
        // Unlike bindData, a count of 0 is shown here as "0" rather than "赞".
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }

    public interface OnLikeClickListener {
        void onLike();
    }
}
