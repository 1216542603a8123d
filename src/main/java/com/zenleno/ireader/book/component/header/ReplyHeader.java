/*
 * Renders the top of a reply thread from a NovelComment or a Post and routes user actions back out
 * through ReplyActionListener. bindData picks each display value from whichever source is set,
 * then fills the author row, content, time, like count, badges and image grid, and wires the
 * option button. The option popup reports, deletes or edits; delete results come back from
 * CommentApi callbacks and are forwarded to the listener. updateLikeState and setCommentTotal
 * patch single views without a full rebind, while both setComment overloads replace a source and
 * rebind everything. bindData needs the bound view fields to be non-null.
 */
package com.zenleno.ireader.book.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.ui.adapter.NineGridImageAdapter;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.FormatTextUtil;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

import comment.CommentApi;

import config.ImageConfig;

/**
 * Header shown above a reply list for either a NovelComment or a Post. In bindData, every value
 * is read from the comment when one is set, and from the post otherwise.
 */
public class ReplyHeader extends BaseView {


    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tagView)
    TagView tagView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_ding)
    ImageView ivDing;
    @BindView(R.id.iv_jing)
    ImageView ivJing;
   @BindView(R.id.rl_author)
    RelativeLayout  rlAuthor;
    @BindView(R.id.iv_official)
    ImageView  ivOfficial;
    @BindView(R.id.ngl_images)
    NineGridImageView ngl_images;
    @BindView(R.id.iv_option)
    ImageView ivOption;

    //外部回调接口
    private ReplyActionListener callbackListener;

    /**
     * Read first by bindData, onEdit and showOptionDialog, but only as a fallback by delete and
     * updateLikeState, which check post first.
     */
    private NovelComment comment;

    /**
     * Fallback source for bindData; kept in step with like changes by updateLikeState, so getPost
     * returns the updated counts.
     */
    private Post<List<String>> post;


    /**
     * Stores comment, post and listener after super() returns. Either comment or post must be
     * non-null before bindData runs.
     */
    public ReplyHeader(@NonNull Context context,NovelComment comment,Post<List<String>> post,ReplyActionListener onCallBackListener) {
        // The three fields are assigned only after super returns, so any code run inside the super
        // constructor still sees them null.
        super(context, null, 0);
        this.callbackListener=onCallBackListener;
        this.comment=comment;
        this.post=post;
    }

    /**
     * Leaves comment, post and the listener null, so bindData throws unless a setComment call
     * supplies one first.
     */
    public ReplyHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply;
    }


    /**
     * Throws a NullPointerException on its first statement if both comment and post are null; with
     * both set, every value below comes from the comment.
     */
    @Override
    protected void bindData() {
        String nickname= comment!=null?comment.getUser_nickname(): post.getUser().getUser_nickname();
        String head=comment!=null?comment.getUser_head():post.getUser().getUser_head();
        int serId=comment!=null?comment.getForm_uid(): post.getUser_id();
        String content=comment!=null?comment.getComment_content():post.getContent();
        String time= TimeUtils.formatMinute(comment!=null? comment.getCreate_time():post.getCreate_time());
        // A zero count shows the fixed label instead of a number, for example 0 gives "赞" and 12
        // gives "12"; updateLikeState later always writes the plain number.
        String like=comment!=null?(comment.getLike_num()==0?"赞":String.valueOf(comment.getLike_num())):(post.getLike_count()==0?"赞":String.valueOf(post.getLike_count()));
        boolean ding=comment!=null?comment.isDing(): post.is_like();
        boolean istop=comment!=null? comment.isTop(): post.getIstop();
        boolean isbest=comment!=null? comment.isStar(): post.getIsbest();
        int isDelete=comment!=null? comment.getIs_delete(): post.is_delete();

        tvName.setText(nickname);


        ivHead.setUrl(head);
        ivHead.setUser_id(serId);

        // A value of 1 greys the content with the hint color; any other value uses the normal text
        // color, and night mode picks the _night variant of either.
        if (isDelete==1){
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight()?R.color.hint_999_night:R.color.hint_999));
        }else {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight()?R.color.gray_333_night:R.color.gray_333));
        }
        HtmlConverter.setHtmlText(FormatTextUtil.INSTANCE.formatCommentContent(content), ScreenUtils.dpToPx(20),tvContent);


        tvTime.setText(time);
        tvThumbNum.setText(like);
        // The selected state follows the ding flag so the thumb drawable can differ;
        // updateLikeState sets it the same way.
        tvThumbNum.setSelected(ding);

        ivDing.setVisibility(istop ? View.VISIBLE : View.GONE);
        ivJing.setVisibility(isbest ? View.VISIBLE : View.GONE);

        boolean isIsAuthor = comment!=null?comment.isAuthor(): post.is_author();
        int fanslevel = comment!=null?comment.getFanslevel(): post.getUser().getFans_level();
        String fanslevelname = comment!=null?comment.getFanslevelname(): post.getUser().getFans_level_name();

        // Exactly one badge area ends up visible: a user id of 2 shows only the official icon,
        // otherwise the author layout or the fan-level tag shows, never both.
        if (serId==2){
            ivOfficial.setVisibility(View.VISIBLE);
            rlAuthor.setVisibility(View.GONE);
            tagView.setVisibility(View.GONE);
        }else {
            ivOfficial.setVisibility(View.GONE);
            if (isIsAuthor) {
                rlAuthor.setVisibility(View.VISIBLE);
                tagView.setVisibility(View.GONE);
            } else {
                rlAuthor.setVisibility(View.GONE);
                tagView.setVisibility(View.VISIBLE);
                tagView.setTagLevel(fanslevel, fanslevelname);
            }
        }

        List<String> images = comment!=null?comment.getImg(): post.getImg();

        // A null or empty image list hides the grid. Otherwise a new adapter is installed on each
        // bind, and each path is turned into a full URL by toImagePreviews.
        if (images != null && images.size() > 0) {
            ngl_images.setVisibility(VISIBLE);
            NineGridImageAdapter adapter=new NineGridImageAdapter();
            ngl_images.setAdapter(adapter);
            ngl_images.setItemImageClickListener((context, imageView, index, list) ->
                    openImagePreview(context, imageView, index, list));
            ngl_images.setImagesData(toImagePreviews(images), 0);
            // Cell size is a third of the screen width minus 36dp; on a 1080px screen at density
            // 3, (1080 - 108) / 3 = 324px.
            ngl_images.setSingleImgSize((ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(36)) / 3);
        } else {
            ngl_images.setVisibility(GONE);
        }

        ivOption.setOnClickListener(this::showOptionDialog);

    }

    /**
     * Copies each grid child's on-screen rectangle into the preview at the same index. The list
     * must hold at least as many entries as the grid has children, and a null child leaves an
     * empty Rect.
     */
    private void prepareImagePreviews(List<ImagePreview> imagePreviewDTOS) {
        for (int i = 0; i < ngl_images.getChildCount(); i++) {
            View imageView = ngl_images.getChildAt(i);
            Rect bounds = new Rect();
            if (imageView != null) {
                ((ImageView) imageView).getGlobalVisibleRect(bounds);
            }
            imagePreviewDTOS.get(i).setBounds(bounds);
            imagePreviewDTOS.get(i).setUrl(imagePreviewDTOS.get(i).getUrl());
        }
    }

    /**
     * Returns one preview per path, in order, each URL being ImageConfig.IMAGE_URL plus the path,
     * so "a.jpg" becomes IMAGE_URL + "a.jpg"; an empty input gives an empty list.
     */
    @NonNull
    private List<ImagePreview> toImagePreviews(List<String> images) {
        List<ImagePreview> imagePreviewDTOS = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImagePreview info = new ImagePreview(ImageConfig.IMAGE_URL + images.get(i));
            imagePreviewDTOS.add(info);
        }
        return imagePreviewDTOS;
    }

    /**
     * Bounds are read at click time, not at bind time, so they match where the thumbnails sit on
     * screen now. The context must be an Activity or the cast throws.
     */
    private void openImagePreview(Context context, ImageView imageView, int index, List<ImagePreview> imagePreviewDTOS) {
        prepareImagePreviews(imagePreviewDTOS);
        GPreviewBuilder.from((Activity) context)
                .setData(imagePreviewDTOS)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Dot).start();
    }
    /**
     * The owner id passed to the popup comes from the comment's user_id field, or from the post
     * when no comment is set; the popup sits at the bottom, closes on an outside touch and is
     * destroyed on dismiss.
     */
    private void showOptionDialog(View view) {
        int serid=comment!=null?comment.user_id:post.getUser_id();
        BasePopupView dialog = new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new BlogCommentOptionDialog(getContext(), serid, new BlogCommentOptionDialog.OptionClickListener() {
                    // Reporting works only for a comment; with just a post set, the call returns
                    // at once and nothing opens.
                    @Override
                    public void onReport() {
                        if (comment == null) {
                            return;
                        }
                        ReportRequestBean reportRequest=new ReportRequestBean();
                        reportRequest.setComment_id(comment.getId());
                        reportRequest.setComment_type(1);
                        // Routes to the report page with the comment id, the fixed types 6 and 1,
                        // and the comment text as its title.
                        ARouter.getInstance().build("/main/new_report")
                                .withInt("type",6)
                                .withObject("reportRequest",reportRequest)
                                .withString("title",comment.getComment_content())
                                .navigation();
                    }

                    @Override
                    public void delete() {
                        // Here a set post is checked first, while bindData reads the comment
                        // first.
                        if (null!= post){
                            // Each branch passes a method reference that CommentApi calls with the
                            // deleted entity, which is then forwarded to the listener.
                            CommentApi.getInstance().deletePost(post.getId(),this::handlePostDeleted);
                        }else {
                            CommentApi.getInstance().deleteNovelComment(comment.getId(),this::handleCommentDeleted);
                        }

                    }

                    private void handlePostDeleted(Post post) {
                        if (null!=ReplyHeader.this.callbackListener){
                            callbackListener.onPostDeleted(post);
                        }
                    }
                    private void handleCommentDeleted(NovelComment comment) {
                        if (null!=ReplyHeader.this.callbackListener){
                            callbackListener.onCommentDeleted(comment);
                        }

                    }
                    @Override
                    public void onEdit() {
                        if (null!=ReplyHeader.this.callbackListener){
                            // Sends the current text, image paths and id so the listener can open
                            // an editor, preferring the comment as bindData does.
                            callbackListener.onReply(
                                    comment!=null?comment.getComment_content():post.getContent(),
                                    comment!=null?comment.getImg():post.getImg(),
                                    comment!=null?comment.getId():post.getId());
                        }
                    }

                    @Override
                    public void onBlockChanged() {

                    }

                }));
        dialog.show();
    }
    /**
     * Also reached from the thumb count, whose click the binding routes here; nothing is sent
     * unless a listener and at least one source exist.
     */
    @OnClick(R.id.rl_content)
    public void onViewClicked() {
        if (null!=this.callbackListener&&(null!=comment||null!=post)){
            callbackListener.onAreaClick();
        }
    }
    /**
     * Re-renders the whole header. Passing null makes bindData fall back to the post.
     */
    public void  setComment(NovelComment comment){
        this.comment=comment;
        bindData();
    }
    public void setCommentTotal(int count){
        // For example, 5 shows "5 条评论".
        tvCount.setText(count+" 条评论");
    }
    /**
     * number is a delta added to the stored count, so 3 plus 1 stores and shows 4. The post is
     * updated when set, otherwise the comment, which must then be non-null.
     */
    public void updateLikeState(boolean isDing,int number){
        int num ;
        if (null!= post) {
            post.set_like(isDing);
            num=post.getLike_count() + number;
            post.setLike_count(num);
        }else {
            num = comment.getLike_num() + number;
            comment.setLike_num(num);
            comment.setDing(isDing);
        }
        tvThumbNum.setText(String.valueOf(num));
        tvThumbNum.setSelected(isDing);
    }

    /**
     * Keeps any comment already set, and since bindData reads the comment first, the new post is
     * only displayed once the comment is null.
     */
    public void setComment(Post post){
        this.post=post;
        bindData();
    }
    /** The comment and the post shown now (the latest setComment), as updateLikeState left them. */
    public NovelComment getComment(){
        return comment;
    }
    public Post<List<String>> getPost(){
        return post;
    }
    /**
     * onReply is fed by the edit option, onAreaClick by content and thumb clicks, and the two
     * delete callbacks by CommentApi results.
     */
    public interface ReplyActionListener {
        void  onReply(String comment, List<String> images, int post_id);

        void  onAreaClick();

        void  onCommentDeleted(NovelComment comment);

        void  onPostDeleted(Post<List<String>> post);
    }
}
