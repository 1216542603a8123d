/*
 * Renders the head of a reply thread from a NovelReply or a Post into bound views: author name,
 * avatar, badge, HTML content, time, like count and an image grid. Both sources are read through
 * paired ternaries in initView, which reruns on every setComment call, while updateFromComment and
 * updateFromPost refresh only the like text and its selected state. Tapping the grid opens a
 * full-screen preview, tapping the like count reports to the ReplyActionListener, and the option
 * icon opens a bottom popup for reporting, editing or deleting. When both are set, the comment
 * wins for most fields, but images, report and edit read the post first.
 */
package com.zenleno.ireader.book.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.NovelReply;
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
 * Header view bound through ButterKnife to header_reply; it holds at most one NovelReply and one
 * Post, and initView does nothing until one of them is set.
 */
public class ReplySecHeader extends BaseView {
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
     RelativeLayout rlAuthor;
    @BindView(R.id.iv_official)
     ImageView ivOfficial;
    @BindView(R.id.iv_option)
     ImageView ivOption;
    @BindView(R.id.ngl_images)
    NineGridImageView ngl_images;

    /**
     * Post source; its image list can hold several paths, unlike the single img string of a
     * comment.
     */
    private Post<List<String>> post;
    private NovelReply comment;
    /**
     * May be null; every listener call is guarded, so the header still renders without one.
     */
    private ReplyActionListener callBackListener;

    /**
     * Comment-only form with no post and no listener, so like taps and edit or delete results go
     * nowhere.
     */
    public ReplySecHeader(Context context, NovelReply reply) {
        this(context, reply, null, null);
    }

    /**
     * Stores the data after the three-argument constructor returns and then calls initView again,
     * because the earlier run inside the superclass saw both sources as null.
     */
    public ReplySecHeader(Context context, NovelReply comment, Post post, ReplyActionListener onCallBackListener) {
        this(context, null, 0);
        this.callBackListener = onCallBackListener;
        this.comment = comment;
        this.post = post;
        initView();
    }

    public ReplySecHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void initView() {
        if (comment == null && post == null) return; // BaseView's constructor, before the data is stored
        // Each value below picks the comment field when a comment is present, otherwise the post
        // field, so a non-null comment masks the post for all of these.
        String userName = comment != null ? comment.getUser_nickname() : post.getUser().getUser_nickname();
        String avatar = comment != null ? comment.getUser_head() : post.getUser().getUser_head();
        int userId = comment != null ? comment.getForm_uid() : post.getUser_id();
        String content = comment != null ? comment.getReply_content() : post.getContent();
        int createTime = comment != null ? comment.getCreate_time() : post.getCreate_time();
        // Default like label 赞 is shown when the count is zero; for example like_num 12 gives
        // "12", while 0 keeps the label.
        String ding = "赞";
        if (comment != null){
            if(comment.getLike_num()!=0){
                ding = String.valueOf(comment.getLike_num());
            }
        }else {
            if(post.getLike_count()!=0){
                ding = String.valueOf(post.getLike_count());
            }
        }
        boolean isDing = comment != null ? comment.isDing() : post.is_like();
        // Same source as userId; the value 2 is tested below to choose the official badge.
        int levelId = comment != null ? comment.getForm_uid() : post.getUser_id();
        boolean isAuthor = comment != null ? comment.isAuthor() : post.is_author();
        int fanslevel = comment != null ? comment.getFanslevel() : post.getUser().getFans_level();
        String fanslevelname = comment != null ? comment.getFanslevelname() : post.getUser().getFans_level_name();
        int del = comment != null ? comment.getIs_delete() : post.is_delete();
        // A deleted entry (flag 1) gets the hint gray, any other value the normal dark gray, each
        // with its night-theme variant.
        if (del == 1) {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.hint_999_night : R.color.hint_999));

        } else {
            tvContent.setTextColor(getContext().getResources().getColor(ThemeManager.getInstance().isNight() ? R.color.gray_333_night : R.color.gray_333));
        }
        tvName.setText(userName);
        ivHead.setUrl(avatar);
        ivHead.setUser_id(userId);
        // Content is formatted first, then parsed as HTML with 20dp passed to the converter along
        // with the target TextView.
        HtmlConverter.setHtml(FormatTextUtil.INSTANCE.formatCommentContent(content), ScreenUtils.dpToPx(20), tvContent);
        tvTime.setText(TimeUtils.formatMinute(createTime));
        tvThumbNum.setText(ding);
        tvThumbNum.setSelected(isDing);
        // Exactly one badge is visible: official icon for value 2, otherwise the author badge when
        // isAuthor holds, otherwise the fan-level tag filled with level and name.
        if (levelId == 2) {
            ivOfficial.setVisibility(VISIBLE);
            rlAuthor.setVisibility(GONE);
            tagView.setVisibility(GONE);
        } else {
            ivOfficial.setVisibility(GONE);
            if (isAuthor) {
                rlAuthor.setVisibility(VISIBLE);
                tagView.setVisibility(GONE);
            } else {
                rlAuthor.setVisibility(GONE);
                tagView.setVisibility(VISIBLE);
                tagView.setTagLevel(fanslevel, fanslevelname);
            }
        }
        ivOption.setOnClickListener(v -> {
            showOptionPopup(v);
        });
        // Images come from the post when one is set, even if a comment is also set; otherwise the
        // comment's single img is used when non-empty.
        List<String> images = new ArrayList<>();
        if (post != null) {
            if(post.getImg()!=null&&post.getImg().size()>0){
                images.addAll(post.getImg());
            }
        } else {
            if (!TextUtils.isEmpty(comment.img)) {
                images.add(comment.img);
            }
        }
        // A fresh adapter and click listener are attached on each rerun of initView.
        if (images.size()>0){
            ngl_images.setVisibility(VISIBLE);
            NineGridImageAdapter nineGridImageAdapter = new NineGridImageAdapter();
            ngl_images.setAdapter(nineGridImageAdapter);
            ngl_images.setItemImageClickListener((context, imageView, index, list) -> {
                previewImages(context, imageView, index, list);
            });
            ngl_images.setImagesData(buildPreviewList(images), 0);
            // Single-image size is a third of the screen width after 36dp; for example 1080px
            // width at density 3 gives (1080 - 108) / 3 = 324px.
            int w = (ScreenUtils.getScreenWidth()-ScreenUtils.dpToPx(36))/3;
            ngl_images.setSingleImgSize(w);
        }else {
            // Hidden when there are no images so an earlier grid does not stay on screen after the
            // data changes.
            ngl_images.setVisibility(GONE);
        }
    }

    /**
     * Bound to the like count view; fires onCommentClicked only when a listener and at least one
     * data source exist.
     */
    @OnClick(R.id.tv_thumb_num)
    public void onViewClicked() {
        if(callBackListener!=null&&(comment!=null||post!=null)){
            callBackListener.onCommentClicked();
        }
    }

    /**
     * Replaces the comment and rebuilds the whole header; the post, if any, is kept.
     */
    public void setComment(NovelReply comment) {
        this.comment = comment;
        initView();
    }

    /**
     * Replaces the post and rebuilds; a comment already set still takes precedence for text
     * fields.
     */
    public void setComment(Post post) {
        this.post = post;
        initView();
    }

    /**
     * Appends the comment-count suffix, for example 5 becomes "5 条评论".
     */
    public void setCommentTotal(int total) {
        tvCount.setText(total + " 条评论");
    }

    /**
     * Callbacks to the hosting screen: like-count taps, a finished delete, and edit requests that
     * carry content, image paths and id.
     */
    public interface ReplyActionListener {
        void onCommentClicked();

        void onReplyDeleted(NovelReply comment);

        void onQuote(String content, ArrayList<String> images, int id);
    }

    /**
     * Updates only the like text and state without rerunning initView; unlike initView, a zero
     * count shows "0" instead of the default label.
     */
    public void updateFromComment(NovelReply novelReply) {
        comment = novelReply;
        tvThumbNum.setText(String.valueOf(novelReply.getLike_num()));
        tvThumbNum.setSelected(novelReply.isDing());
    }
    /**
     * Post counterpart of updateFromComment, with the same partial refresh.
     */
    public void updateFromPost(Post post) {
        this.post = post;
        tvThumbNum.setText(String.valueOf(post.getLike_count()));
        tvThumbNum.setSelected(post.is_like());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_reply;
    }

    /**
     * 构建预览图片数据
     *
     * @return 预览图片数据
     */
    private List<ImagePreview> buildPreviewList(List<String> list) {
        List<ImagePreview> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImagePreview imagePreview = new ImagePreview(ImageConfig.IMAGE_URL + list.get(i));
            images.add(imagePreview);
        }
        return images;
    }
    /**
     * Copies each grid child's on-screen rectangle into the preview entry at the same index; a
     * null child leaves an empty rectangle.
     */
    private void fillPreviewRects(List<ImagePreview> imagePreviews) {
        for (int i = 0; i < ngl_images.getChildCount(); i++) {
            View itemView = ngl_images.getChildAt(i);
            Rect imgLocation = new Rect();
            if (itemView != null) {
                ImageView img = (ImageView) itemView;
                img.getGlobalVisibleRect(imgLocation);
            }
            imagePreviews.get(i).setBounds(imgLocation);
            imagePreviews.get(i).setUrl(imagePreviews.get(i).getUrl());
        }
    }
    /**
     * 显示预览照片的方法
     *
     * @param context 上下文实体类
     * @param view    ImageView
     * @param index   图片下表
     */
    private void previewImages(Context context, ImageView view, int index, List<ImagePreview> list) {
        //返回动画传递矩形位置
        fillPreviewRects(list);
        // Launches the preview from the given context cast to Activity, so the grid must live in
        // an Activity; it opens at the tapped index with a dot indicator, drag and single-fling
        // enabled.
        com.previewlibrary.GPreviewBuilder
                .from((Activity) context)
                .setData(list)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(index)
                .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                .start();
    }
    /**
     * Builds a bottom popup that is destroyed on dismiss and closes on outside touch.
     */
    private void showOptionPopup(View v) {
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true);
       // The dialog gets the owner user id, from the comment if set, else from the post.
       BlogCommentOptionDialog dialog = new BlogCommentOptionDialog(getContext(), comment != null ? comment.user_id : post.getUser_id(), new BlogCommentOptionDialog.OptionClickListener() {

            @Override
            public void onReport() {

                // Report targets the post when present, else the comment, with comment type 1 and
                // route type 5; the content is passed as the report title.
                String content;
                int commentId;
                if (post != null){
                    content = post.getContent();
                    commentId = post.getId();
                }else {
                    content = comment.getReply_content();
                    commentId =  comment.getId();
                }
                ReportRequestBean requestBean = new ReportRequestBean();
                requestBean.setComment_id(commentId);
                requestBean.setComment_type(1);

                ARouter.getInstance().build("/main/new_report")
                        .withInt("type", 5)
                        .withObject("reportRequest", requestBean)
                        .withString("title",content)
                        .navigation();
            }

            @Override
            public void onEdit() {
                // Editing only proceeds with a listener; content, images and id are gathered with
                // post precedence and handed to onQuote.
                if(callBackListener!=null){

                    ArrayList<String> images = new ArrayList<>();
                    String content;
                    int commentId;
                    if (post != null){
                        if(post.getImg()!=null&&post.getImg().size()>0){
                            images.addAll(post.getImg());
                        }
                        content = post.getContent();
                        commentId = post.getId();
                    }else {
                        if (!TextUtils.isEmpty(comment.img))
                            images.add(comment.img);
                        content = comment.getReply_content();
                        commentId =  comment.getId();
                    }
                    callBackListener.onQuote(content,images,commentId);
                }

            }

            @Override
            public void onBlockChanged() {

            }

            // Forwards a delete result to the listener, used as the callback for both delete paths
            // below.
            private void notifyReplyDeleted(NovelReply reply) {
                if (callBackListener != null) callBackListener.onReplyDeleted(reply);
            }

            // Deletes the comment by its id, or the post when no comment is set (a null post back:
            // deleted). notifyReplyDeleted forwards the result only when a listener is set.
            @Override
            public void delete() {
                if (comment != null) {
                    CommentApi.getInstance().deleteReply(comment.getId(), this::notifyReplyDeleted);
                } else {
                    CommentApi.getInstance().deletePost(post.getId(), p -> { if (p == null) notifyReplyDeleted(null); else setComment(p); });
                }
            }
        });
        // Attaches the dialog to the builder and shows it; a new dialog is built on every option
        // tap.
        builder.asCustom(dialog).show();
    }
}
