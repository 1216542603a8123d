/*
 * Shows the header of a blog post's detail screen: author avatar, name, level and time, the title
 * and category, the HTML body in a rich-text view, an optional audio clip, a follow button, an
 * edit icon and three sort tabs. setBlog fills the views from a Blog and chooses what is visible
 * by comparing the post's user id with the signed-in id from TokenManager. onClick forwards follow
 * and sort choices to an OnSortClickListener and starts or stops streaming audio. Image taps
 * inside the page reach an OnImageClickListener through a JavaScript bridge, together with the
 * tracked title height. The player reports back through the PlayStateListener callbacks, which
 * clear the playing flag and reset the icon on the UI thread.
 */
package com.zenleno.ireader.community.component.header;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.audio.PlayStateListener;
import com.audio.MP3RadioStreamPlayer;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.community.server.entity.forum.AudioBean;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.TimeUtils;

import java.io.IOException;
import java.util.List;

import theme.ThemeManager;
import config.ImageConfig;

public class BlogDetailHeader extends BaseRxView implements PlayStateListener {
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_follow)
    FollowButton viewFollow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.webView)
    RichText richText;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindViews({R.id.tv_all, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;

    /**
     * Last measured height of the title view, refreshed in setBlog and on every title layout
     * change and passed to image-click listeners; 0 until the title has been measured.
     */
    private int titleHeight = 0;
    /**
     * Captured by the JavaScript bridge when setBlog runs, so it must be set before setBlog for
     * image taps to be reported.
     */
    private OnImageClickListener imageClickListener;
    private OnSortClickListener sortListener;
    /**
     * Index into buttons of the selected sort tab: 0 all, 1 early, 2 hot.
     */
    private int currentIndex = 0;
    /**
     * Set when playback is requested and cleared by a second tap, a play failure or the player's
     * stop and error callbacks.
     */
    private boolean isPlaying = false;
    private Blog blog;
    /**
     * Current stream player, or null when none has been started or after releaseAudio.
     */
    private MP3RadioStreamPlayer audioPlayer;

    public BlogDetailHeader(@NonNull Context context) {
        this(context, null);
    }

    public BlogDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlogDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_blog_detail;
    }

    /**
     * Fills every bound view from blog; a null blog is stored but leaves the views unchanged.
     * fromHome matters only for the author's edit icon.
     */
    public void setBlog(Blog blog, boolean fromHome, boolean isModify) {
        this.blog = blog;
        if (blog != null) {
            tvTitle.setText(TextUtils.isEmpty(blog.getTitle()) ? "" : this.blog.getTitle());
            tvTitle.setVisibility(TextUtils.isEmpty(this.blog.getTitle()) ? GONE : VISIBLE);
            tvTime.setText(TimeUtils.formatMinute(this.blog.getAdd_time()));
            if (this.blog.getUser() != null) {
                // The avatar and its user id are set only when a head URL exists, so a blog
                // without one keeps whatever the view showed before.
                if (!TextUtils.isEmpty(this.blog.getUser().getUser_head())) {
                    ivHead.setUrl(this.blog.getUser().getUser_head());
                    ivHead.setUser_id(this.blog.getUser_id());
                }
                if (!TextUtils.isEmpty(this.blog.getUser().getUser_nickname())) {
                    tvName.setText(this.blog.getUser().getUser_nickname());
                }
                levelView.setLevel(this.blog.getUser().getUser_finance_level());
            }
            if (this.blog.getPost() != null) {
                if (!TextUtils.isEmpty(this.blog.getPost().getHtml_content())) {
                    richText.setHtml(this.blog.getPost().getHtml_content());
                    // A new bridge named connect is added on each call, carrying the image
                    // listener current at this moment; the page's script calls showImg on it.
                    richText.addJavascriptInterface(new JsImageInterface(imageClickListener), "connect");
                    richText.refreshContent();
                }
            }
            if (this.blog.getCategory() != null) {
                if (TextUtils.isEmpty(this.blog.getCategory().getName())) {
                    tvCategory.setVisibility(GONE);
                } else {
                    tvCategory.setVisibility(VISIBLE);
                    tvCategory.setText(this.blog.getCategory().getName());
                }
            } else {
                tvCategory.setVisibility(GONE);
            }
            AudioBean audio = this.blog.getAudio();
            if (audio != null && !TextUtils.isEmpty(audio.getFilePath())) {
                tvAudio.setVisibility(VISIBLE);
                // Shows the getFileSize value followed by two apostrophes, e.g. 12 becomes 12''.
                tvAudio.setText(audio.getFileSize() + "''");
            } else {
                tvAudio.setVisibility(GONE);
            }

            // For someone else's post the follow button shows, and it takes its state from the
            // user's follow flag when user data is present.
            if (this.blog.getUser_id() != TokenManager.getInstance().getUserId()) {
                viewFollow.setVisibility(VISIBLE);
                if (this.blog.getUser() != null) {
                    viewFollow.setFollow(this.blog.getUser().isIs_follow());
                }
            } else {
                viewFollow.setVisibility(GONE);
            }

            // Example: post user 7, signed-in user 7 and fromHome true shows the icon; fromHome
            // false, a different user, or user 0 on both sides hides it.
            if (this.blog.getUser_id() == TokenManager.getInstance().getUserId()) {
                if (this.blog.getUser_id() != 0) {
                    if (fromHome)
                        ivEdit.setVisibility(VISIBLE);
                    else
                        ivEdit.setVisibility(GONE);
                } else {
                    ivEdit.setVisibility(GONE);
                }
            } else {
                ivEdit.setVisibility(GONE);
            }
            // getMeasuredHeight returns the last measure pass, so the height of new title text
            // arrives through the layout-change listener set in initView.
            titleHeight = tvTitle.getMeasuredHeight();
        }
    }

    /**
     * 标记为已关注作者
     */
    public void markFollowed() {
        // Updates both the stored model and the button, so a later setBlog with this same Blog
        // keeps the followed state; does nothing without a blog or user.
        if (blog != null && blog.getUser() != null) {
            blog.getUser().setIs_follow(true);
            // viewFollow is null once the binding is cleared, so the button update is skipped
            // after unbind.
            if (viewFollow != null) {
                viewFollow.setFollow(true);
            }
        }
    }

    @Override
    protected void initView() {
        // Font size, background and text colour follow the theme's night mode as it is when
        // initView runs.
        richText.setEditorFontSize(18);

        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                R.color.color_background_night : R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ?
                R.color.gray_333_night : R.color.gray_333));
        setCurrent(currentIndex);
        // Keeps titleHeight in step with the title's size after every layout pass.
        tvTitle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onTitleLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        tvCategory.setOnClickListener(this::onCategoryClick);
    }

    private void onTitleLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleHeight = tvTitle.getMeasuredHeight();
    }

    /**
     * Reads the category from blog without a null check; setBlog hides the category view whenever
     * the post has no category.
     */
    private void onCategoryClick(View v) {
        ARouter.getInstance().build("/main/forum_tag_list")
                .withInt("tagId", blog.getCategory().getId())
                .navigation();
    }

    /**
     * Bridge object exposed to the web page; it keeps the listener given at construction, so a
     * later setOnImageClickListener takes effect only after the next setBlog.
     */
    class JsImageInterface {
        private OnImageClickListener imageListener;

        public JsImageInterface(OnImageClickListener imageListener) {
            this.imageListener = imageListener;
        }

        /**
         * 需要和 JS 对应的方法名称
         */
        @JavascriptInterface
        public void showImg(String imgObjectUrl, int rectTops, int rectBottoms) {
            // Runs on the WebView's JavaScript bridge thread, not the UI thread; titleHeight is
            // read at call time, so the listener gets the latest value.
            if (imageListener != null)
                imageListener.onImageClick(imgObjectUrl, rectTops, rectBottoms, titleHeight);
        }
    }

    /**
     * Handles every view listed in the OnClick annotation, switching on the view id.
     */
    @OnClick({R.id.iv_edit, R.id.tv_all, R.id.tv_early, R.id.tv_hot, R.id.view_follow, R.id.tv_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_follow:
                if (sortListener != null) {
                    sortListener.onFollowClick();
                }
                break;
            case R.id.iv_edit:
                // Repeats the author check from setBlog so the edit screen opens only for the
                // signed-in author with a nonzero id, and only when category and post are present;
                // it passes the current content, title, ids and category name with isModify true.
                if (blog != null && blog.getUser_id()
                        == TokenManager.getInstance().getUserId() && blog.getUser_id() != 0) {
                    if (blog.getCategory() != null && blog.getPost() != null)
                        ARouter.getInstance().build("/main/community_add_tag")
                                .withString("blog_content", blog.getPost().getHtml_content())
                                .withString("blog_title", blog.getTitle())
                                .withInt("blog_id", blog.getId())
                                .withInt("id", blog.getCategory().getId())
                                .withString("category", blog.getCategory().getName())
                                .withBoolean("isModify", true)
                                .navigation();
                }
                break;
            case R.id.tv_audio:
                // Toggle: a tap while playing stops and frees the player; otherwise it streams the
                // clip at the file path appended to ImageConfig.BASE_URL. setBlog shows this view
                // only when an audio path exists.
                if (isPlaying) {
                    releaseAudio();
                    isPlaying = false;
                    updateAudioIcon(false);
                } else {
                    isPlaying = true;
                    playAudio(ImageConfig.BASE_URL + blog.getAudio().getFilePath());
                    updateAudioIcon(isPlaying);
                }
                break;
            case R.id.tv_all:
                // Tapping the tab already selected returns early, so the listener is not asked to
                // reload the same order.
                if (currentIndex == 0)
                    return;
                setCurrent(0);
                if (sortListener != null) {
                    sortListener.onAllSelected();
                }
                break;
            case R.id.tv_early:
                if (currentIndex == 1)
                    return;
                setCurrent(1);
                if (sortListener != null) {
                    sortListener.onEarlySelected();
                }
                break;
            case R.id.tv_hot:
                if (currentIndex == 2)
                    return;
                setCurrent(2);
                if (sortListener != null) {
                    sortListener.onHotSelected();
                }
                break;
            default:
                break;
        }
    }

    public RichText getRichText() {
        return richText;
    }

    public interface OnImageClickListener {
        void onImageClick(String src, int top, int bottom, int titleHeight);
    }

    public interface OnSortClickListener {
        void onAllSelected();

        void onEarlySelected();

        void onFollowClick();

        void onHotSelected();
    }

    /**
     * Stores the index and marks only the matching tab selected; an index outside 0 to 2 is stored
     * and leaves all three tabs unselected.
     */
    public void setCurrent(int current) {
        currentIndex = current;
        for (int i = 0; i < buttons.size(); i++) {
            if (currentIndex == i) {
                buttons.get(i).setSelected(true);
            } else {
                buttons.get(i).setSelected(false);
            }
        }
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    /**
     * Must be called before setBlog for image taps to be reported, since setBlog hands the
     * listener to the bridge at that point.
     */
    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setOnSortClickListener(OnSortClickListener sortListener) {
        this.sortListener = sortListener;
    }


    /**
     * Releases any previous player, then builds a new one for the URL with this view as its
     * listener and starts it; an IOException from play clears the flag and shows the error toast.
     */
    private void playAudio(String str) {
        releaseAudio();
        // Stopping the old player reports onPlayStopped, which clears the flag this play sets.
        isPlaying = true;
        audioPlayer = new MP3RadioStreamPlayer();
        audioPlayer.setUrl(str);
        audioPlayer.setListener(this);
        try {
            audioPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            isPlaying = false;
            showAudioError();
        }
    }

    private void updateAudioIcon(boolean isPlaying) {
        Drawable drawable;

        if (isPlaying)
            drawable = getContext().getDrawable(R.mipmap.audio_play_icon);
        else
            drawable = getContext().getDrawable(R.mipmap.audio_play_blue);

        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAudio.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Stops, releases and drops the current player; with no player it does nothing, so repeated
     * calls are harmless.
     */
    public void releaseAudio() {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void onPlayStarted(MP3RadioStreamPlayer player) {
    }

    @Override
    public void onPlayStopped(MP3RadioStreamPlayer player) {
        // The flag is cleared at once, while the icon change is posted to the UI thread through
        // the hosting Activity; a context that is not an Activity makes the cast throw.
        isPlaying = false;
        ((Activity) getContext()).runOnUiThread(this::resetAudioIcon);
    }

    @Override
    public void onPlayError(MP3RadioStreamPlayer player) {
        // Same pattern as onPlayStopped, but the posted step also shows the error toast.
        isPlaying = false;
        ((Activity) getContext()).runOnUiThread(this::showAudioError);
    }

    @Override
    public void onPlayProgress(MP3RadioStreamPlayer player) {

    }

    /**
     * Called directly in playAudio and posted from onPlayError; shows a short toast and the idle
     * icon.
     */
    private void showAudioError() {
        ToastUtils.showShort("播放错误");
        updateAudioIcon(false);
    }

    private void resetAudioIcon() {
        updateAudioIcon(false);
    }
}
