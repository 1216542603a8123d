/*
 * Header above the reply list of a book-list comment, showing the author, level, content, time and
 * like count of the comment, plus a total of replies. The comment is given at construction and can
 * be replaced by updateComment, which refreshes only the like count and state. A like tap is
 * passed out through OnLikeClickListener, so the owner performs the like and then calls
 * updateComment. The option icon opens a bottom menu to report, edit or delete the comment.
 * Editing can attach a picture, which is picked and uploaded behind a progress popup, then placed
 * into the still-open input dialog.
 */
package com.zenleno.ireader.community.component;

import android.app.Activity;
import android.content.Context;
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
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.user.server.entity.DelBookListBean;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import java.io.File;

import api.CommunityApi;

import comment.CommentApi;

/**
 *  评论回复列表头部
 */
public class ListReplyHeader extends BaseView {

    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.levelView)
    LevelView levelView;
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
    /**
     * Null until the convenience constructor stores it; initView and like taps do nothing while it
     * is null, and updateComment replaces it.
     */
    private ListComment comment;
    /**
     * Replaced by each uploadPicture call and read by that upload's callbacks to show progress and
     * to close.
     */
    private LoadingPopupView loadingPopup;
    /**
     * The comment is stored after the three-argument constructor (whose initView finds none), then
     * the views are filled from it.
     */
    public ListReplyHeader(Context context, ListComment comment) {
        this(context,null,0);
        this.comment=comment;
        initView();
    }
    /**
     * 显示条目菜单
     */
    private void showOptionMenu(View v) {
        // Without a signed-in user, the menu is not shown and the login flow starts instead.
        if (UserManager.getInstance().getUser() == null) {
            LoginManager.getInstance().toLogin(getContext());
        } else {

            // The option dialog receives the author's id and the flag true. Each callback acts on
            // the comment field as it stands when the option is chosen.
            new XPopup.Builder(getContext())
                    .popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .asCustom(new BlogCommentOptionDialog(getContext(), comment.getForm_uid(), true, new BlogCommentOptionDialog.OptionClickListener() {
                        @Override
                        public void onReport() {
                            // The report carries the reply id and comment type 3, and the report
                            // page opens with type 6 and the comment text as its title.
                            ReportRequestBean report = new ReportRequestBean();
                            report.setReply_id(comment.getId());
                            report.setComment_type(3);
                            ARouter.getInstance().build("/main/new_report")
                                    .withInt("type", 6)
                                    .withObject("reportRequest",report)
                                    .withString("title",comment.getComment_content())
                                    .navigation();
                        }

                        @Override
                        public void onEdit() {
                            // The input dialog starts with the current comment text. A picture tap
                            // goes through pickPicture, which ends by placing the uploaded image
                            // into this same dialog.
                            new XPopup.Builder(getContext())
                                    .popupType(PopupType.Bottom)
                                    .enableDrag(true)
                                    .dismissOnTouchOutside(Boolean.TRUE)
                                    .asCustom(new InputDialog(getContext(), false, comment.getComment_content(), "", new InputDialog.OnInputCallback() {
                                        @Override
                                        public void onPicClick(InputDialog inputDialog) {
                                            pickPicture(inputDialog);
                                        }


                                        @Override
                                        public void onInputSubmitted(InputDialog inputDialog, String content
                                                , String imageUrl) {
                                            // Sends the list id, the new text and the comment id.
                                            // On the callback, the dialog closes and the content
                                            // view shows the returned comment's text as plain
                                            // text, without the reply formatting and HTML
                                            // rendering that initView applies.
                                            CommunityApi.getInstance().editListComment(comment.getBooklist_id(), content, comment.getId(),
                                                    comment1 -> {
                                                        inputDialog.dismiss();
                                                        tvContent.setText(comment1.getComment_content());
                                                        return null;
                                                    });

                                        }
                                    })).show();
                        }

                        @Override
                        public void delete() {
                            // On success, only the content text is replaced with a deletion
                            // notice; the header stays, and the comment field still holds the old
                            // data.
                            CommentApi.getInstance().deleteListComment(comment.getId(), bean -> onDeleted(bean));

                        }

                        private void onDeleted(DelBookListBean bean) {
                            tvContent.setText("该评论已被用户删除");
                        }

                        @Override
                        public void onBlockChanged() {

                        }
                    })).show();

        }

    }
    @Override
    protected void initView() {
        // The option icon is made visible and wired here on each call.
        if (comment == null) {
            return;
        }
        tvName.setText(comment.getUser_nickname());
        ivHead.setUrl(comment.getUser_head());
        ivOption.setVisibility(VISIBLE);
        ivHead.setUser_id(comment.getForm_uid());
        // The raw content is first formatted for reply display, then rendered as HTML into
        // tvContent.
        HtmlConverter.setHtmlText(FormatTextUtil.INSTANCE.formatReplyContent(comment.getComment_content()),tvContent);
        tvTime.setText(TimeUtils.formatMinute(comment.getCreate_time()));
        // With zero likes the label 赞 is shown instead of a number: like_num 0 gives 赞, and 15
        // gives 15.
        tvThumbNum.setText(comment.getLike_num()==0? "赞":String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
        levelView.setLevel(comment.getUser_finance_level());
        ivOption.setOnClickListener(this::showOptionMenu);
    }

    public ListReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_list_reply;
    }

    private void uploadPicture(InputDialog inputDialog,String filePath) {
        // A touch outside does not close this popup; only the upload callbacks dismiss it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnTouchOutside(Boolean.FALSE).asLoading("上传中···").show();
        // Uploads the file under the forum/ prefix with key 0, using the application context.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0,
                "forum/", new File(filePath), new UploadManager.UploadCallback() {
                    @Override
                    public void onFailure(int key) {
                        loadingPopup.setTitle("上传失败！");
                        // The failure title stays visible for 200 ms before dismissLoading closes
                        // the popup.
                        loadingPopup.postDelayed(ListReplyHeader.this::dismissLoading, 200L);

                    }

                    @Override
                    public void onProgress(int key, long currentSize, long totalSize) {
                        // Multiplying before dividing keeps the whole-number percentage exact: 512
                        // of 2048 bytes gives 51200/2048 = 25, whereas dividing first would give
                        // 0.
                        loadingPopup.setTitle("上传进度 " + currentSize * 100 / totalSize + " %");
                    }

                    // The result is shown through Activity.runOnUiThread, so the context must be
                    // an Activity.
                    @Override
                    public void onSuccess(int key, String fileKey, final String uploadImageUrl) {
                        ((Activity) getContext()).runOnUiThread(() -> showUploadedPicture(inputDialog, uploadImageUrl));

                    }
                });
    }
    /**
     * 选择图片
     */
    private void pickPicture(InputDialog inputDialog) {
        // Requires the context to be an AppCompatActivity; the chosen file path goes straight to
        // uploadPicture together with the same dialog.
        SmartPictureSelector.openSinglePicture((AppCompatActivity) getContext(),
                filePath -> uploadPicture(inputDialog, filePath));

    }
    private void showUploadedPicture(InputDialog inputDialog, String uploadImageUrl) {

        // If the dialog was closed during the upload, the url is dropped, but the loading popup is
        // still dismissed.
        if (inputDialog != null && inputDialog.isShow()) {
            // The uploaded url is passed to the dialog with a leading slash added.
            inputDialog.setPic("/" + uploadImageUrl);
        }
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    private void dismissLoading() {
        loadingPopup.dismiss();
    }
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_thumb_num) {
            // Forwards the tap only when both a listener and a comment are present; the header
            // itself never changes the like state.
            if (likeClickListener!=null&&comment!=null) {
                likeClickListener.onLikeClick();
            }
        }
    }

    public void setCommentTotal(int total) {
        // For example, a total of 12 shows as "12 条评论".
        tvCount.setText(total+" 条评论");
    }

    public void setOnLikeClickListener(OnLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    private OnLikeClickListener likeClickListener;
    /**
     * Refreshes only the like count and the selected state. Unlike initView, a count of 0 shows as
     * 0 rather than 赞, and the other views keep the earlier comment's data.
     */
    public void updateComment(ListComment comment){
        this.comment=comment;
        tvThumbNum.setText(String.valueOf(comment.getLike_num()));
        tvThumbNum.setSelected(comment.isDing());
    }
    public interface OnLikeClickListener{
        void onLikeClick();
    }
}
