/*
 * Shows a segment's text above a paged list of comments or dubs. The caller fetches the data
 * through OnCommentPageListener and pushes it back with showComments, addComment and
 * updateLikeState. The fields type and page are shared by tab clicks, load-more callbacks and
 * showComments, so each reply has to match the type and page last requested. Player callbacks are
 * moved onto the UI thread before they touch the adapter, and dismiss releases the player.
 * initPopupContent creates the adapter and the navigator, so the public update methods need it to
 * have run first.
 */
package com.zenleno.ireader.book.component.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.audio.MP3RadioStreamPlayer;
import com.audio.PlayStateListener;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.ui.adapter.SegmentCommentAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.io.IOException;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import theme.ThemeManager;
import config.ImageConfig;

/**
 * Bottom popup with two tabs for one segment: comments (type 1) and dubbing (type 2). It
 * implements PlayStateListener so that one dub can be played at a time from the list.
 */
public class SegmentDialog extends BaseBottomPopupView implements PlayStateListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.content_tv)
    TextView contentTv;


    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.segment_mi)
    MagicIndicator segmentMi;

    /**
     * Segment text, shown after a fixed label in contentTv.
     */
    private String content;
    //适配器
    private SegmentCommentAdapter commentAdapter;
    // 加载更多监听
    private OnCommentPageListener pageListener;
    // 点击监听
    private OnCommentClickListener commentListener;

    /**
     * Cast from the constructor context, so the dialog must be built with an Activity. It is used
     * for the navigator and to post player callbacks to the UI thread.
     */
    private Activity activity;
    /**
     * Page of the last load request. Each full load resets it to 1, it goes up before
     * loadMoreComments, and showComments takes it back down when a later page comes back empty.
     */
    private int page=1;
    // 当前评论的类型
    private int type=1;
    /**
     * The one current player, or null when nothing plays. onPlayError compares against it to
     * ignore callbacks from a player that was already replaced.
     */
    private MP3RadioStreamPlayer audioPlayer;
    /**
     * Data index whose play flag is cleared when playback stops or fails. Those handlers skip it
     * when it is at or past the end of the list.
     */
    private int playingPosition=0;

    /**
     * addComment drops comments for any other id, and the reply screen receives this id.
     */
    private int segmentId;

    /**
     * Kept so showComments can retitle the current tab with the total.
     */
    private CommonNavigator navigator;

    /**
     * context is cast directly, so it must be an Activity. Either listener may be null; loading,
     * liking and the comment button then do nothing.
     */
    public SegmentDialog(@NonNull Context context, int segmentId, String content, OnCommentPageListener onRefreshAndLoadMoreListener, OnCommentClickListener onCommentListener) {
        super(context);
        this.activity = (Activity) context;
        this.segmentId = segmentId;
        this.content = content;
        this.pageListener = onRefreshAndLoadMoreListener;
        this.commentListener = onCommentListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_segment;
    }

    /**
     * Builds the two tabs without a ViewPager. FragmentContainerHelper animates the selection, and
     * a tab click sets type to index + 1, so index 0 gives 1 and index 1 gives 2.
     */
    private void initIndicator() {
        final String[] titles = {"评论", "配音"};

        FragmentContainerHelper commonHelper = new FragmentContainerHelper(segmentMi);
        // An overshoot with tension 2 over 300 ms makes the indicator line swing past the new tab
        // before it settles.
        commonHelper.setInterpolator(new OvershootInterpolator(2.0f));
        commonHelper.setDuration(300);

        navigator = new CommonNavigator(activity);
        navigator.setScrollPivotX(0.9f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(40));
                indicator.setRoundRadius(ScreenUtils.dpToPx(2));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(ScreenUtils.dpToPx(30), 0, ScreenUtils.dpToPx(30), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.edit_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                simplePagerTitleView.setOnClickListener(view -> {
                    type = index + 1;
                    // Only type 1 shows the bottom bar. Type 2 sets it to GONE, so it takes no
                    // space.
                    rlBottom.setVisibility(type==1?View.VISIBLE:View.GONE);
                    // The helper must be told by hand, because no pager drives this indicator.
                    commonHelper.handlePageSelected(index);
                    if (pageListener!=null){
                        // page is reset before the reload so that showComments compares later
                        // pages with a fresh count.
                        page=1;
                        pageListener.loadComments(type);
                    }
                });
                return simplePagerTitleView;
            }
        });
        segmentMi.setNavigator(navigator);
    }


    /**
     * Inserts a newly posted comment at the top and scrolls up to show it, but only when segmentId
     * matches this dialog's segment.
     */
    public void addComment(SegmentComment comment,int segmentId) {
        if (segmentId==this.segmentId) {
            commentAdapter.addData(0,comment);
            commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount());
            rvList.smoothScrollToPosition(0);
        }
    }



    /**
     * Finds the first item flagged as playing, clears its flag, redraws it and stops, so at most
     * one flag is cleared. That item's index is also stored in playingPosition.
     */
    private void clearPlayingState() {
        for (int i=0;i<commentAdapter.getData().size();i++){
            SegmentComment p= commentAdapter.getData().get(i);
            if (p.isPlay()) {
                playingPosition=i;
                p.setPlay(false);
                commentAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Sets up the size, tabs and list, then asks the listener for the first page of the current
     * type.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // App height minus 66 dp, minus the navigation bar when the bar mode is not 0. For
        // example, an app height of 2000 px, 66 dp = 198 px at density 3 and a 126 px bar give
        // 2000 - 198 - 126 = 1676 px.
        layoutParams.height = ScreenUtils.getAppSize()[1]
                - ScreenUtils.dpToPx(66)
                - (ThemeManager.getInstance().getNavigationBarMode() == 0 ? 0:ScreenUtils.getNavigationBarHeight());
        llContent.setLayoutParams(layoutParams);
        initIndicator();
        contentTv.setText("原文："+content);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        commentAdapter = new SegmentCommentAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(commentAdapter);
        if (rvList.getItemAnimator() != null) {
            // A zero change duration stops an item from cross-fading each time its play or like
            // state is redrawn.
            rvList.getItemAnimator().setChangeDuration(0);
        }
        // Bound to rvList so that the adapter calls loadMoreComments as the list nears its end.
        commentAdapter.setOnLoadMoreListener(this::loadMoreComments, rvList);
        if (pageListener!=null) {
            page=1;
            pageListener.loadComments(type);
        }
        commentAdapter.setOnItemClickListener((adapter, view, position) ->
                onCommentItemClick(adapter, view, position));
        commentAdapter.setOnItemChildClickListener((adapter, view, position)->
                onCommentChildClick(adapter, view, position));
        // When the navigation bar counts, the panel also gets a bottom margin of the bar's height,
        // on top of the reduced height set above.
        if (ThemeManager.getInstance().getNavigationBarMode()!=0){
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            params.bottomMargin= ScreenUtils.getNavigationBarHeight();
            llContent.setLayoutParams(params);
        }
    }

    /**
     * page goes up before the request, and showComments rolls it back if that page comes back
     * empty.
     */
    private void loadMoreComments() {
        if (pageListener!=null) {
            page++;
            pageListener.loadMoreComments(type);
        }
    }

    /**
     * Only type 1 opens the reply screen, passing the novel id, the comment id and this segment's
     * id. A tap on a dub does nothing.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type==1) {
            SegmentComment comment = commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_segment").withInt("novelId", comment.getNovel_id())
                    .withInt("segmentCommentid", comment.getId()).withInt("segment_id",segmentId).navigation();
        }
    }


    /**
     * Handles the audio and like buttons inside an item. A null item at the position is ignored.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        SegmentComment comment= commentAdapter.getItem(position);
        if (comment==null){
            return;
        }
        switch (view.getId()){
            case com.zenleno.ireader.R.id.tv_audio:
                // Tapping the item that is playing stops it. playingPosition is set so that a
                // later stop callback clears this item's flag.
                if (comment.isPlay()){
                    playingPosition = position;
                    releasePlayer();
                    comment.setPlay(false);
                }else {
                    // Otherwise any other playing item is reset first. Then the old player is
                    // released and this item streams from BASE_URL followed by its audio path.
                    clearPlayingState();
                    releasePlayer();
                    playingPosition = position;
                    comment.setPlay(true);
                    playAudio(ImageConfig.BASE_URL+comment.getAudio());
                }
                commentAdapter.notifyItemChanged(position);
                break;
            case com.zenleno.ireader.R.id.tv_thumb_num:
                // Only an item not yet liked sends a request, so isDing is always false here. The
                // result comes back through updateLikeState.
                if (pageListener!=null&&!comment.isDing()){
                    pageListener.likeComment(position,comment.getId(),type,comment.isDing());
                }
                break;
        }
    }

    /**
     * Clears the playing flag at playingPosition and redraws it. It returns early when the list
     * has shrunk so that the index no longer exists.
     */
    private void onPlayCompleted() {

        if(commentAdapter.getData().size()<=playingPosition){
            return;
        }
        SegmentComment playing = commentAdapter.getData().get(playingPosition);
        playing.setPlay(false);
        commentAdapter.notifyItemChanged(playingPosition);
    }
    /**
     * Same as onPlayCompleted, but first shows a short toast.
     */
    private void onPlayError() {
        ToastUtils.showShort("播放错误");
        if(commentAdapter.getData().size()<=playingPosition){
            return;
        }
        SegmentComment playing = commentAdapter.getData().get(playingPosition);
        playing.setPlay(false);
        commentAdapter.notifyItemChanged(playingPosition);
    }


    /**
     * Any earlier player is released first, so two dubs never play together. If play() throws
     * IOException, the error is printed, the player is released and the playing flag is cleared.
     */
    private void playAudio(String url) {
        releasePlayer();

        audioPlayer = new MP3RadioStreamPlayer();
        audioPlayer.setUrl(url);
        // The dialog itself receives this player's start, progress, stop and error callbacks.
        audioPlayer.setListener(this);
        try {
            audioPlayer.play();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
            onPlayError();
        }
    }

    /**
     * Stops, releases and nulls the current player. With no player it does nothing, so repeated
     * calls are harmless.
     */
    private void releasePlayer() {
        if (audioPlayer!=null){
            audioPlayer.stop();
            audioPlayer.release();
            audioPlayer=null;
        }
    }

    /**
     * Close goes through dismiss, which also releases the player. The comment button hands off to
     * commentListener.
     */
    @OnClick({R.id.iv_close, R.id.tv_comment_segment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comment_segment:
                if (commentListener!=null) {
                    commentListener.onCommentClick();
                }
                break;
        }
    }



    /**
     * Applies one page for the current type: page 1 replaces the data and later pages append.
     * Loading ends when page 1 is also the last page, when last_page equals page, or when a later
     * page is empty. For example, with last_page 3, page 2 appends and completes and page 3
     * appends and ends.
     */
    public void showComments(PageResult<SegmentComment> comments) {
        // type - 1 turns the type back into a tab index, and the title becomes the tab name
        // followed by the total.
        IPagerTitleView titleView = navigator.getPagerTitleView(type-1);
        if (titleView instanceof SimplePagerTitleView) {
            ((SimplePagerTitleView) titleView).setText((type==1?"评论":"配音")+comments.getTotal());
        }
        if (comments.getCurrent_page() == 1) {
            commentAdapter.setNewData(comments.getData());
            if (comments.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
        } else {
            if (comments.getLast_page() == page) {
                commentAdapter.addData(comments.getData());
                commentAdapter.loadMoreEnd();
            } else {
                // 没有更多数据时回退页码
                if((comments.getData().size()==0)){
                    commentAdapter.loadMoreEnd();
                    page--;
                }else {
                    commentAdapter.addData(comments.getData());
                    commentAdapter.loadMoreComplete();

                }
            }
        }


    }


    /**
     * Changes the like count by +1 or -1 and sets the liked flag, so 5 likes with isLike true
     * become 6. The redrawn row is shifted past any header views.
     */
    public void updateLikeState(int position, boolean isLike) {
        if (commentAdapter.getItem(position)!=null) {
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num() + (isLike ? 1 : -1));
            commentAdapter.getItem(position).setDing(isLike);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Nothing to update here, because the item was already flagged when its audio button was
     * tapped.
     */
    @Override
    public void onPlayStarted(MP3RadioStreamPlayer audioPlayer) {

    }

    @Override
    public void onPlayProgress(MP3RadioStreamPlayer audioPlayer) {
        LoggerManager.d("audio_listener", "onRadioPlayerBuffering");
    }

    @Override
    public void onPlayError(MP3RadioStreamPlayer audioPlayer) {
        // Adapter changes and the release are posted to the UI thread, and only apply while this
        // player is still the current one.
        activity.runOnUiThread(() -> {
            if (this.audioPlayer == audioPlayer) {
                releasePlayer();
                onPlayError();
            }
        });

    }

    /**
     * Posted to the UI thread, where the adapter must be changed. Unlike onPlayError, it does not
     * check that this is still the current player.
     */
    @Override
    public void onPlayStopped(MP3RadioStreamPlayer audioPlayer) {
        activity.runOnUiThread(()-> onPlayCompleted());
    }


    /**
     * Implemented by the host to fetch data. Results come back through showComments and
     * updateLikeState.
     */
    public interface OnCommentPageListener {

        void loadComments(int type);

        void loadMoreComments(int type);

        /**
         * position is the adapter data index, which updateLikeState expects back.
         */
        void likeComment(int position,int commentId,int type,boolean isDing);
    }

    public interface OnCommentClickListener {
        void onCommentClick();
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }




    /**
     * Recolors the panel, text, send label, close icon and list for night or day mode each time
     * the popup is shown. The cast needs llContent's background to be a GradientDrawable.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        boolean bNight = ThemeManager.getInstance().isNightMode();
        ((GradientDrawable) llContent.getBackground()).setColor(ContextCompat.getColor(getContext(), bNight
                ? com.zenleno.ireader.R.color.color_bar_night
                : com.zenleno.ireader.R.color.color_bar));
        contentTv.setBackgroundColor(ContextCompat.getColor(getContext(), bNight
                ? com.zenleno.ireader.R.color.f4_4c_night
                : com.zenleno.ireader.R.color.f4_4c));
        contentTv.setTextColor(ContextCompat.getColor(getContext(), bNight
                ? com.zenleno.ireader.R.color.gray_333_night
                : com.zenleno.ireader.R.color.gray_333));
        tvSend.setTextColor(ContextCompat.getColor(getContext(), bNight
                ? com.zenleno.ireader.R.color.gray_333_night
                : com.zenleno.ireader.R.color.gray_333));
        ivClose.setImageResource(bNight
                ? com.zenleno.ireader.R.mipmap.comment_arrow_down_night
                : com.zenleno.ireader.R.mipmap.comment_arrow_down);
        commentAdapter.setNightMode(bNight);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
    }

    @Override
    public void dismiss() {
        // Releasing first stops any dub that is still playing when the popup closes.
        releasePlayer();
        super.dismiss();
    }
}
