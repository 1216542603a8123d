/*
 * Binds community blog posts into list rows and can play a post's attached audio inline through
 * one MP3RadioStreamPlayer. The adapter holds at most one player, because startAudio stops the
 * current player before creating another. convertItem fills each row, and when a post has an audio
 * file path it switches the row to an audio layout whose button calls toggleAudio. Playback state
 * lives in each AudioBean's play flag and in clickPosition and playingPosition. Those two are
 * adapter positions that include header rows, so getData() indexes equal them minus
 * getHeaderLayoutCount(). Player stop and error callbacks are posted to the UI thread through the
 * context, which must be an Activity.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.audio.PlayStateListener;
import com.audio.MP3RadioStreamPlayer;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.text.CenterTextView;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.forum.AudioBean;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.BlogResource;
import com.zenleno.ireader.community.server.entity.forum.CategoryResource;
import com.zenleno.ireader.community.server.entity.forum.ImageResource;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;
import config.ImageConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BlogListAdapter extends BaseAdapter<Blog, BlogListAdapter.ViewHolder> implements PlayStateListener {
    //点击的item
    private int clickPosition = -1;
    //播放中的item
    private int playingPosition = -1;
    //音频播放器
    private MP3RadioStreamPlayer audioPlayer;
    /**
     * Size for a grid showing a single image: 100dp converted to pixels once, when the adapter is
     * constructed.
     */
    private int singleImageSize = ScreenUtils.dpToPx(100);

    public BlogListAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_new);
    }

    /**
     * 图片转preview
     *
     * @param images 原始数据
     * @return ImagePreview
     */
    private List<ImagePreview> toImagePreviews(List<ImageResource> images) {

        // Builds one preview per image, in the same order, by prefixing ImageConfig.BASE_URL to
        // each relative file path. The caller passes only a non-null, non-empty list.
        List<ImagePreview> resources = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            resources.add(new ImagePreview(ImageConfig.BASE_URL + images.get(i).getFile_path()));
        }
        return resources;
    }

    /**
     * Returns true only when position lies between the first and last visible items of a
     * LinearLayoutManager. Any other layout manager gives false. Example: with rows 3 to 7 on
     * screen, position 5 gives true and 8 gives false.
     */
    public boolean isItemVisible(int position) {
        RecyclerView.LayoutManager lm = getRecyclerView().getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int lastItemPosition = llm.findLastVisibleItemPosition();
            int firstItemPosition = llm.findFirstVisibleItemPosition();
            if (position >= firstItemPosition && position <= lastItemPosition) {
                return true;
            }

        }
        return false;
    }

    /**
     * Clears the play flag of the first post found playing and redraws its row. Its adapter
     * position (data index plus header count) is saved in playingPosition, which onPlayCompleted
     * later uses. Example: with one header and the playing post at index 2, playingPosition
     * becomes 3.
     */
    private void clearPlayingState() {
        for (int i = 0; i < getData().size(); i++) {
            Blog blog = getData().get(i);
            AudioBean audio = blog.getAudio();
            if (audio != null && audio.isPlay()) {
                playingPosition = i + getHeaderLayoutCount();
                blog.getAudio().setPlay(false);
                refreshItem(playingPosition);
                return;
            }
        }
    }

    private void onAudioClick(Blog blog, AudioBean audio, ViewHolder helper, View v) {
        // The layout position is read at click time, not at bind time, so it is still correct
        // after rows above were inserted or removed.
        toggleAudio(blog, audio, helper.getLayoutPosition());
    }

    private void onPlayError() {
        ToastUtils.showShort("播放错误");
        // The reset is skipped when clickPosition minus the header count is past the end of the
        // current data.
        if (getData().size() <= (clickPosition - getHeaderLayoutCount())) {
            return;
        }
        AudioBean audio = getData().get(clickPosition - getHeaderLayoutCount()).getAudio();
        if (audio != null) {
            audio.setPlay(false);
            refreshItem(clickPosition);
        }
    }

    private void onPlayCompleted() {
        int position;
        //播放的时候手动点击了其他音频
        if (playingPosition != -1) {
            // A switch recorded by clearPlayingState takes priority and is consumed back to -1 so
            // it applies only once.
            position = playingPosition;
            playingPosition = -1;
        } else {
            // Otherwise the clicked row is used, or the first data row when nothing was clicked.
            // Example: header count 1 and clickPosition 4 reset data index 3.
            position = clickPosition != -1 ? clickPosition : getHeaderLayoutCount();
        }

        if (getData().size() <= (position - getHeaderLayoutCount())) {
            return;
        }

        AudioBean audio = getData().get(position - getHeaderLayoutCount()).getAudio();
        if (audio != null) {
            audio.setPlay(false);
            refreshItem(position);
        }
    }

    /**
     * Any current player is released first, so only one player instance exists. An IOException
     * from play() releases the player and resets the clicked row.
     */
    private void startAudio(String audioUrl) {
        //点击另外的item停止当前item播放
        stopAudio();

        // Registering the adapter as listener routes stop and error events to onPlayStopped and
        // onPlayError.
        audioPlayer = new MP3RadioStreamPlayer();
        audioPlayer.setUrl(audioUrl);
        audioPlayer.setListener(this);
        try {
            audioPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            // Releasing the failed player first leaves audioPlayer null before the clicked row is
            // reset.
            stopAudio();
            onPlayError();
        }
    }

    private void refreshItem(int position) {
        try {
            LoggerManager.d("NotifyItemChanged", "position:" + position + ";HeaderLayout:" + getHeaderLayout());
            // Only on-screen rows are redrawn. Off-screen rows pick up the changed play flag the
            // next time convertItem binds them. Exceptions from the check or the notify are caught
            // and not rethrown.
            if (isItemVisible(position)) {
                notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    private void toggleAudio(Blog blog, AudioBean audio, int position) {

        // Set first, because onPlayError and onPlayCompleted read clickPosition to find the row to
        // reset.
        clickPosition = position;

        if (audio.isPlay()) {
            stopAudio();
            blog.getAudio().setPlay(false);
        } else {
            // The previous post must be cleared before this post's flag is set. Otherwise the scan
            // in clearPlayingState would find this post and clear it instead.
            clearPlayingState();
            blog.getAudio().setPlay(true);
            startAudio(ImageConfig.BASE_URL + audio.getFilePath());
        }
        refreshItem(position);
    }

    @Override
    protected void convertItem(ViewHolder helper, Blog item) {
        helper.tvTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        helper.ivHead.setUser_id(item.getUser_id());
        // Cleared first because rows are recycled: a user without a nickname would otherwise show
        // the previous row's name.
        helper.tvName.setText("");
        if (item.getUser() != null) {
            //头像处理
            if (!TextUtils.isEmpty(item.getUser().getUser_head())) {
                helper.ivHead.setUrl(item.getUser().getUser_head());
            }
            if (!TextUtils.isEmpty(item.getUser().getUser_nickname())) {
                helper.tvName.setText(item.getUser().getUser_nickname());
            }
            helper.levelView.setLevel(item.getUser().getUser_finance_level());
            //官方账号
            if (item.getUser_id() == 2 || item.getUser_id() == 1) {
                helper.ivOfficial.setVisibility(View.VISIBLE);
            } else {
                helper.ivOfficial.setVisibility(View.GONE);
            }
        }

        //有标题显示标题
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getTitle().trim())) {
            // A title made only of whitespace counts as empty and hides the title view.
            helper.tvTitle.setVisibility(View.GONE);
        } else {
            helper.tvTitle.setVisibility(View.VISIBLE);
            // Posts with a nonzero column article id get an inline icon tag and a leading space
            // before the title. Other posts pass empty prefix strings and 0.
            if (item.getColumn_article_id() != 0) {
                helper.tvTitle.setPrefixText(" " + item.getTitle(), "<img src='icon_prefix_column'/>", "", "...", 3);
            } else {
                helper.tvTitle.setPrefixText(item.getTitle(), "", "", "", 0);
            }
        }
        CategoryResource category = item.getCategory();
        // No tag is shown when the category is missing or its id is 4 or 9. Any other category
        // shows "#" followed by its name.
        if (category == null || category.getId() == 4 || category.getId() == 9) {
            helper.tvTag.setVisibility(View.GONE);
        } else {
            helper.tvTag.setVisibility(View.VISIBLE);
            helper.tvTag.setText("#" + category.getName());
        }
        //内容信息
        BlogResource resource = item.getPost();
        if (resource != null) {
            // A null or empty summary is passed as a single space and the view is then hidden, so
            // the converter never receives empty text here.
            HtmlConverter.setHtmlText(!TextUtils.isEmpty(resource.getSummary()) ? resource.getSummary() : " ", ScreenUtils.dpToPx(20), helper.tvContent);
            helper.tvContent.setVisibility(TextUtils.isEmpty(resource.getSummary()) ? View.GONE : View.VISIBLE);

        } else {
            helper.tvContent.setVisibility(View.GONE);
        }
        List<ImageResource> images = item.getImages();
        //设置图片
        if (images != null && images.size() > 0) {
            helper.mNglContent.setVisibility(View.VISIBLE);
            helper.mNglContent.setImagesData(toImagePreviews(images), 0);
            helper.mNglContent.setSingleImgSize(singleImageSize);
        } else {
            helper.mNglContent.setVisibility(View.GONE);
        }
        //点赞
        helper.tvLike.setText(item.getLike_count() == 0 ? "点赞" : String.valueOf(item.getLike_count()));
        //评论
        helper.tvComment.setText(item.getPost_count() == 0 ? "评论" : String.valueOf(item.getPost_count()));
        // The selected state marks whether the current user has liked the post.
        helper.tvLike.setSelected(item.isIs_like());
        //加精推荐
        helper.forumMarrowIv.setVisibility(item.getIs_essence() == 1 ? View.VISIBLE : View.GONE);
        //音频
        AudioBean audio = item.getAudio();
        if (audio != null && !TextUtils.isEmpty(audio.getFilePath())) {
            Drawable drawable = null;
            // The icon follows the play flag, so redrawing the row after a toggle swaps it.
            if (audio.isPlay()) {
                drawable = context.getDrawable(R.mipmap.audio_play_icon);
            } else {
                drawable = context.getDrawable(R.mipmap.audio_play_blue);
            }
            // setCompoundDrawables draws only drawables that already have bounds, so the intrinsic
            // minimum size is set here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            helper.tvAudio.setCompoundDrawables(drawable, null, null, null);
            helper.tvAudio.setVisibility(View.VISIBLE);
            // Shows the file size value followed by two apostrophes; for example, 15 shows 15''.
            helper.tvAudio.setText(audio.getFileSize() + "\'\'");
            // The listener is reassigned on every bind, so a recycled row acts on the post it
            // currently shows.
            helper.tvAudio.setOnClickListener(v -> onAudioClick(item, audio, helper, v));
            // Label plus trimmed summary; a missing post or summary leaves only the label.
            String replyStr = "原文：" + (resource != null && resource.getSummary() != null ? resource.getSummary().trim() : "");
            SpannableString spannableString = new SpannableString(replyStr);
            // Colors only the first two characters, the "原文" label. The colon and the summary keep
            // the default color.
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.xr_color_primary)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.replyTv.setText(spannableString);
            helper.replyTv.setVisibility(View.VISIBLE);
            helper.topTitleTv.setVisibility(View.VISIBLE);
            helper.topTitleTv.setText(item.getTitle());
            helper.tvTime.setVisibility(View.GONE);
            helper.tvTitle.setVisibility(View.GONE);
            helper.tvContent.setVisibility(View.GONE);
            helper.tvBottomTime.setVisibility(View.VISIBLE);
            helper.tvBottomTime.setText(TimeUtils.getStrTimeNew(item.getAdd_time()));
        } else {
            helper.tvAudio.setVisibility(View.GONE);
            helper.replyTv.setVisibility(View.GONE);
        }

        // These child clicks go to the hosting screen's listener, while the audio button uses its
        // own listener set above.
        helper.addOnClickListener(R.id.tv_like);
        helper.addOnClickListener(R.id.tv_tag);
        helper.addOnClickListener(R.id.tv_title);
        helper.addOnClickListener(R.id.tv_comment);
    }

    public void stopAudio() {
        // Stops and releases the player, then nulls the field, so a later call does nothing. After
        // that, onPlayError(player) treats the old player as no longer current. Play flags are
        // left for callers to clear.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Start and progress events need no UI change, so these callbacks are empty.
     */
    @Override
    public void onPlayStarted(MP3RadioStreamPlayer audioPlayer) {

    }

    @Override
    public void onPlayProgress(MP3RadioStreamPlayer audioPlayer) {

    }

    /**
     * The cast requires an Activity context. onPlayCompleted then runs on the UI thread, where
     * adapter data and views may be changed.
     */
    @Override
    public void onPlayStopped(MP3RadioStreamPlayer audioPlayer) {
        ((Activity) (context)).runOnUiThread(this::onPlayCompleted);
    }

    /**
     * Runs on the UI thread and is ignored when the failing player is no longer the current one.
     */
    @Override
    public void onPlayError(MP3RadioStreamPlayer audioPlayer) {
        ((Activity) (context)).runOnUiThread(() -> {
            // Without this check, a late error from a player that startAudio has already replaced
            // would reset the row that is now playing.
            if (this.audioPlayer != audioPlayer) {
                return;
            }
            stopAudio();
            onPlayError();
        });
    }

    /**
     * Row holder whose view fields ButterKnife fills in the constructor. Each holder also owns its
     * own NineGridImageAdapter.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ngl_images)
        NineGridImageView<ImagePreview> mNglContent;
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.forum_marrow_iv)
        ImageView forumMarrowIv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        CenterTextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_audio)
        TextView tvAudio;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.levelView)
        LevelView levelView;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.reply_tv)
        TextView replyTv;
        @BindView(R.id.top_title_tv)
        TextView topTitleTv;
        @BindView(R.id.tv_bottom_time)
        TextView tvBottomTime;

        private NineGridImageAdapter imageAdapter = new NineGridImageAdapter();

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The grid is given its adapter and click handler once per holder, so binding only
            // supplies new image data.
            mNglContent.setAdapter(imageAdapter);
            //设置item点击事件
            mNglContent.setItemImageClickListener(this::previewImages);
        }

        /**
         * 记录每张图片在屏幕上的位置
         *
         * @param list 预览数据
         */
        private void prepareImageRects(List<ImagePreview> list) {
            // Writes each grid child's on-screen rectangle into the preview item at the same
            // index; a null child leaves an empty Rect. The list must hold at least as many items
            // as the grid has children.
            for (int i = 0; i < mNglContent.getChildCount(); i++) {
                View imageView = mNglContent.getChildAt(i);
                Rect rect = new Rect();
                if (imageView != null) {
                    ((ImageView) imageView).getGlobalVisibleRect(rect);
                }
                list.get(i).setBounds(rect);
                list.get(i).setUrl(list.get(i).getUrl());
            }
        }

        /**
         * Fills the image bounds before launching, then opens the preview at the tapped index
         * using PreviewFragment. The context must be an Activity for the cast.
         */
        private void previewImages(Context context, ImageView imageView, int index, List image) {

            prepareImageRects(image);
            //图片预览
            com.previewlibrary.GPreviewBuilder.from((Activity) context)
                    .setData(image)
                    .setSingleFling(true)
                    .setUserFragment(PreviewFragment.class)
                    .setDrag(true)
                    .setCurrentIndex(index)
                    .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }
}
