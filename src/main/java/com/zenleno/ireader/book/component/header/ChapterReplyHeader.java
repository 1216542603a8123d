/*
 * Renders the header above a reply thread for one item, either a chapter comment or a reply post,
 * filling in author, avatar, text, time, like count, pin and highlight badges, fan level and an
 * optional image. bindData reads the chapter comment whenever it is non-null and otherwise the
 * reply post, while the option dialog's report, edit and delete actions check the reply post
 * first. Taps on the like count are only forwarded to a listener, and the like display changes
 * only through setChapterComment or setReplyPost. Editing can pick and upload a picture; a loading
 * popup field is shared by the upload callbacks.
 */
package com.zenleno.ireader.book.component.header;

import com.previewlibrary.GPreviewBuilder;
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
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InputDialog;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.listen.server.entity.Post;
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

import api.CommunityApi;

import comment.CommentApi;

import config.ImageConfig;

/**
 * @Desc 评论的回复头部
 */
public class ChapterReplyHeader extends BaseView  {


    /**
     * These view fields are assigned by ChapterReplyHeader_ViewBinding and set back to null by its
     * unbind.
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
     * These are the two possible data sources; bindData uses chapterComment when it is non-null
     * and replyPost otherwise.
     */
    private ChapterComment chapterComment;
    private Post replyPost;
    /**
     * Set through setOnLikeClickListener; while it is null, taps on the like count do nothing.
     */
    private LikeClickListener likeClickListener;

    /**
     * Holds the popup of the most recent upload, which uploadImage, dismissLoading and
     * showUploadedImage all use; starting a new upload replaces it.
     */
    private LoadingPopupView loadingPopup;


    /**
     * The comment is assigned only after the three-argument constructor has returned, so any code
     * that runs inside that constructor still sees the field as null.
     */
    public ChapterReplyHeader(Context context, ChapterComment chapterComment){
        this(context,null,0);
        this.chapterComment =chapterComment;


    }

    /**
     * The reply post is stored after the delegated constructor returns, just as the comment is in
     * the other constructor.
     */
    public ChapterReplyHeader(Context context, Post replyPost){
        this(context,null,0);
        this.replyPost =replyPost;


    }

    public ChapterReplyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



    @Override
    protected int getLayoutId() {
        return R.layout.header_reply_chapter;
    }

    @Override
    protected void bindData() {

        // Each value below comes from the chapter comment when it is set; otherwise it is read
        // from the reply post or that post's user.
        String name = chapterComment!=null?
                chapterComment.getUser_nickname():
                replyPost.getUser().getUser_nickname();

        String  head = chapterComment!=null?
                chapterComment.getUser_head():
                replyPost.getUser().getUser_head();
        int form_uid = chapterComment!=null?
                chapterComment.getForm_uid():
                replyPost.getUser().getUser_id();

        String  content = chapterComment!=null?
                chapterComment.getComment_content():
                replyPost.getContent();
        // Either source's create time is passed through TimeUtils.formatMinute before display.
        String  time = TimeUtils.formatMinute(chapterComment!=null?
                chapterComment.getCreate_time():
                replyPost.getCreate_time());

        // A zero count shows the fixed label instead of a number: 0 likes gives "赞", and 15 likes
        // gives "15".
        String like_num;
        if (chapterComment!=null){
            like_num = chapterComment.getLike_num()!=0?String.valueOf( chapterComment.getLike_num()):"赞";
        }else {
            like_num = replyPost.getLike_count()!=0?String.valueOf( replyPost.getLike_count()):"赞";
        }

        // This like state becomes the selected state of the count view, so its styling reflects
        // whether the item is liked.
        boolean is_ding = chapterComment!=null?chapterComment.isDing():
                replyPost.is_like();
        boolean isTop = chapterComment!=null?chapterComment.isTop():
                replyPost.getIstop();
        boolean isStar = chapterComment!=null?chapterComment.isStar():
                replyPost.getIsbest();
        int fanslevel = chapterComment!=null?chapterComment.getFanslevel():
                replyPost.getUser().getFans_level();
        String fanslevelname = chapterComment!=null?chapterComment.getFanslevelname():
                replyPost.getUser().getFans_level_name();

        tvName.setText(name);
        ivHead.setUrl(head);
        ivHead.setUser_id(form_uid);
        tvContent.setText(content);
        tvTime.setText(time);
        tvThumbNum.setText(like_num);
        tvThumbNum.setSelected(is_ding);
        ivDing.setVisibility(isTop ?VISIBLE:GONE);
        ivJing.setVisibility(isStar?VISIBLE:GONE);
        tagView.setTagLevel(fanslevel,fanslevelname);

        // Only chapter comments carry an image here; for a reply post, ivCommentExtra keeps its
        // layout visibility and gets no click listener.
        if (chapterComment !=null){
            List<String> commentImgs = chapterComment.getImg();
            if (commentImgs!=null&&commentImgs.size() > 0){
                ivCommentExtra.setVisibility(VISIBLE);
                // Only the first image is shown, with its path appended to ImageConfig.IMAGE_URL.
                MyGlideApp.with(getContext())
                        .loadXY(ImageConfig.IMAGE_URL+commentImgs.get(0))
                        .into(ivCommentExtra);

            }else {
                ivCommentExtra.setVisibility(GONE);
            }

            // The listener is set even when there are no images, because showImagePreview returns
            // at once for a null or empty list.
            ivCommentExtra.setOnClickListener(v->showImagePreview(commentImgs,v));
        }


        // The option button is shown for every item; the login check happens only when it is
        // tapped.
        ivOption.setVisibility(VISIBLE);
        ivOption.setOnClickListener(v->showOptionDialog(form_uid,v));
    }


    /**
     * Holds the last preview item built; each call to showImagePreview creates a new one.
     */
    private ImagePreview previewImage;

    private void showImagePreview(List<String> commentImgs, View view) {

        // A null or empty image list opens no preview.
        if (commentImgs==null||commentImgs.size()<=0)return;
        // The thumbnail's on-screen bounds are stored on the preview item along with the same full
        // URL that the thumbnail uses.
        Rect bounds = new Rect();
        ivCommentExtra.getGlobalVisibleRect(bounds);
        previewImage =new ImagePreview(ImageConfig.IMAGE_URL +commentImgs.get(0));
        previewImage.setBounds(bounds);
        List<ImagePreview> images = new ArrayList<>();
        images.add(previewImage);
        // Casting the context to Activity requires the header to be created with an Activity
        // context. The preview always holds one image at index 0.
        GPreviewBuilder.from((Activity) getContext())
                .setData(images)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();

    }

    /**
     * Only forwards the tap, and only when a listener and at least one data source are present;
     * the shown count is not changed here.
     */
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked() {

        if (likeClickListener!=null&&(chapterComment!=null||replyPost !=null)){
            likeClickListener.onLikeClick();
        }




    }

    /**
     * Builds the label from the total, for example 12 gives "12 条评论".
     */
    public void setCommentTotal(int total){
        tvCount.setText(total+" 条评论");
    }

    /**
     * A user who is not logged in is sent to login, and no dialog opens; otherwise a bottom sheet
     * is shown for the item's author id.
     */
    private void showOptionDialog(int form_uid, View v) {

        if(UserManager.getInstance().getUser()==null){
            LoginManager.getInstance().login(getContext());
            return;
        }


        new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(), form_uid,true, new BlogCommentOptionDialog.OptionClickListener() {

                    @Override
                    public void onReport() {
                        // A reply post fills in its listen and episode ids, and a chapter comment
                        // fills in its novel and chapter ids; in both cases the reply id is the
                        // item's own id and the title is its text.
                        ReportRequestBean reportRequest = new ReportRequestBean();

                        String title;
                        if (replyPost != null){
                            reportRequest.setReply_id(replyPost.getId());
                            reportRequest.setListen_id(replyPost.getListen_id());
                            reportRequest.setEpisode_id(replyPost.getEpisode_id());
                            title = replyPost.getContent();
                        }else{
                            reportRequest.setReply_id(chapterComment.getId());
                            reportRequest.setNovel_id(chapterComment.getNovel_id());
                            reportRequest.setChapter_id(chapterComment.getChapter_id());
                            title = chapterComment.getComment_content();
                        }
                        // Both kinds use comment type 2 and are routed to the report screen with
                        // type 6.
                        reportRequest.setComment_type(2);

                        ARouter.getInstance()
                                .build("/main/new_report")
                                .withInt("type", 6)
                                .withObject("reportRequest",reportRequest)
                                .withString("title",title)
                                .navigation();

                    }

                    @Override
                    public void onEdit() {

                        // A reply post opens the input dialog with its text and an empty picture;
                        // the picture that comes back on submit is not sent to editPostReply.
                        if (replyPost != null){

                            new XPopup.Builder(getContext())
                                    .popupType(PopupType.Bottom)
                                    .enableDrag(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(new InputDialog(getContext(), false, replyPost.getContent(), "",new InputDialog.OnInputCallback() {
                                        @Override
                                        public void onInputSubmitted(InputDialog inputDialog, String content, String pic) {


                                            // The reply's listen, episode, parent post and own ids
                                            // go with the new text; on success the dialog closes
                                            // and the header shows the text the server returns.
                                            // The callback returns null as its result.
                                            CommunityApi.getInstance()
                                                    .editPostReply(replyPost.getListen_id(),
                                                            replyPost.getEpisode_id(),
                                                            content, replyPost.getReply_post_id(), replyPost.getId(), reply -> {
                                                        inputDialog.dismiss();
                                                        tvContent.setText(reply.getContent());

                                                        return null;
                                                    });



                                        }

                                        @Override
                                        public void onPicClick(InputDialog inputDialog) {
                                            selectPicture(inputDialog);
                                        }
                                    }))
                                    .show();
                        }else{

                            // A chapter comment opens with its text and its first image path, or
                            // "" when it has no image; the submitted picture is sent along with
                            // the edit.
                            InputDialog inputDialog1 = new InputDialog(getContext(), true,
                                    chapterComment.getComment_content(),
                                    chapterComment.getImg()!=null&&chapterComment.getImg().size()>0?chapterComment.getImg().get(0):"",
                                    new InputDialog.OnInputCallback() {

                                        @Override
                                        public void onInputSubmitted(InputDialog inputDialog, String content, String pic) {
                                            CommunityApi.getInstance()
                                                    .editChapterComment(chapterComment.getNovel_id(), chapterComment.getChapter_id(),
                                                            content, pic, chapterComment.getId(), comment -> {
                                                        inputDialog.dismiss();
                                                        tvContent.setText(comment.getComment_content());

                                                        return null;
                                                    });


                                        }

                                        @Override
                                        public void onPicClick(InputDialog inputDialog) {
                                            selectPicture(inputDialog);
                                        }
                                    });

                            new XPopup.Builder(getContext())
                                    .popupType(PopupType.Bottom)
                                    .enableDrag(true)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(inputDialog1)
                                    .show();
                        }

                    }

                    @Override
                    public void delete() {


                        // Deleting keeps the header in place and replaces its text with a fixed
                        // notice once the server call reports back.
                        if (replyPost != null){

                            CommentApi.getInstance()
                                    .deletePostReply(replyPost.getId(), reply -> {
                                        tvContent.setText("该内容已被用户自行删除");
                                    });

                        }else{
                            CommentApi.getInstance()
                                    .deleteChapterComment(chapterComment.getId(),comment -> {
                                        tvContent.setText("该内容已被用户自行删除");
                                    });

                        }

                    }

                    // Block changes need no update in this header.
                    @Override
                    public void onBlockChanged() {

                    }
                }))
                .show();


    }

    /**
     * The context must be an AppCompatActivity; the chosen file's path is passed to uploadImage
     * together with the same dialog.
     */
    private void selectPicture(InputDialog inputDialog) {
        SmartPictureSelector.openSinglePicture((AppCompatActivity) getContext(),file -> uploadImage(inputDialog,file));
    }

    private void uploadImage(InputDialog inputDialog,String filePath) {
        // Touching outside cannot dismiss the popup, so it stays until the failure or success path
        // closes it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .asLoading("上传中···").show();

        // Uploads the file under the "forum/" folder at position 0, using the application context.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(filePath), new UploadManager.UploadCallback() {
            @Override
            public void onFailure(int position) {
                // On failure the popup shows a failure title, then closes after 200 ms.
                loadingPopup.setTitle("上传失败！");
                loadingPopup.postDelayed(ChapterReplyHeader.this::dismissLoading,200);
            }

            @Override
            public void onProgress(int position, long currentSize, long totalSize) {
                // Multiplying before dividing keeps whole percentages: 512 of 2048 bytes gives
                // 512*100/2048 = 25, whereas dividing first would give 0.
                loadingPopup.setTitle("上传进度 "+ currentSize *100/totalSize+" %");

            }

            @Override
            public void onSuccess(int position, String path, String url) {
                ((Activity)getContext()).runOnUiThread(()->showUploadedImage(inputDialog,url));
            }
        });

    }

    private void dismissLoading() {
        loadingPopup.dismiss();

    }

    private void showUploadedImage(InputDialog inputDialog,String url) {


        // The picture is attached only if the dialog is still showing, and it is stored with a
        // leading slash, so "a/b.jpg" becomes "/a/b.jpg".
        if(inputDialog!=null&&inputDialog.isShow()){
            inputDialog.setPic("/"+url);
        }

        // The popup is closed even when the dialog has already gone.
        if (loadingPopup!=null){
            loadingPopup.dismiss();
        }

    }


    public void setOnLikeClickListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public interface LikeClickListener{
        void onLikeClick();
    }

    /**
     * Replaces the comment but refreshes only the like count and like state; unlike bindData, a
     * zero count shows "0" rather than the label.
     */
    public void setChapterComment(ChapterComment chapterComment){
        this.chapterComment =chapterComment;
        tvThumbNum.setText(String.valueOf(chapterComment.getLike_num()));
        tvThumbNum.setSelected(chapterComment.isDing());

    }

    /**
     * Replaces the reply post and refreshes only its like count and like state, with zero shown as
     * "0".
     */
    public void setReplyPost(Post post){
        this.replyPost =post;
        tvThumbNum.setText(String.valueOf(replyPost.getLike_count()));
        tvThumbNum.setSelected(replyPost.is_like());
    }
}
