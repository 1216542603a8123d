/*
 * Builds the header of a column detail page from a ColumnDetail: title, author, follow state,
 * article and follow counts, the rich HTML body, related books, lists and columns, the cover image
 * and the reward count. Data comes in through the two-argument constructor or updateData, and both
 * store columnPage and call bindData. markFollowed and incrementRewardCount change that same
 * object and the matching views in place. The three sort buttons share one selected index, kept by
 * setCurrent and checked in onClick, and most clicks are passed to one SortClickListener. Images
 * tapped inside the rendered HTML reach ImageClickListener through a JavaScript bridge that also
 * passes the last measured title height.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.RelationBookView;
import com.zenleno.ireader.community.component.RelationColumnView;
import com.zenleno.ireader.community.component.RelationListView;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.ui.adapter.RewardUserAdapter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

import theme.ThemeManager;

/**
 * 专栏头部
 *
 */
public class ColumnDetailHeader extends BaseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    HeaderView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_follow)
    FollowButton viewFollow;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_column)
    TextView tvColumn;
    @BindView(R.id.tv_column_info)
    TextView tvColumnInfo;
    @BindView(R.id.webView)
    RichText richText;
    @BindView(R.id.iv_author)
    HeaderView ivAuthor;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.rvReward)
    MyRecyclerView rvReward;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_relation)
    LinearLayout llRelation;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reward_count)
    TextView tvRewardCount;
    @BindView(R.id.ll_tool_bottom)
    LinearLayout llToolBottom;

    /**
     * The order here fixes the sort indices used by setCurrent and onClick: the view with the
     * numeric id is index 0, tv_early is 1 and tv_hot is 2.
     */
    @BindViews({2131298610, R.id.tv_early, R.id.tv_hot})
    List<TextView> buttons;
    private RewardUserAdapter rewardAdapter;
    /**
     * Shared model that bindData reads and that markFollowed and incrementRewardCount change;
     * bindData draws nothing while it is null.
     */
    private ColumnDetail columnPage;
    /**
     * Measured height of the title view, refreshed on each layout of the title and 0 before the
     * first one; it is sent along with every image click from the HTML.
     */
    private int titleHeight = 0;
    private SortClickListener sortListener;
    private ImageClickListener imageListener;

    /**
     * Index of the selected sort button, 0 to 2 as set by onClick; a click on the button at this
     * index is ignored.
     */
    private int currentIndex = 0;

    /**
     * Callbacks for the header's buttons; each call is skipped when no listener has been set.
     */
    public interface SortClickListener {
        void onDefaultSortClick();

        void onEarlySortClick();

        void onHotClick();

        void onHurryClick();

        void onRewardClick();

        void onGiftClick();

        void onFollowClick();
    }

    /**
     * Receives the tapped image URL and the top and bottom values sent by the page script, plus
     * titleHeight at the moment of the tap.
     */
    public interface ImageClickListener {
        void onImageClick(String url, int rectTop, int rectBottom, int titleHeight);
    }

    /**
     * Binds the given detail right after base construction; passing null leaves the header empty
     * until updateData supplies data.
     */
    public ColumnDetailHeader(Context context, ColumnDetail columnPage) {
        this(context, null, 0);
        this.columnPage = columnPage;
        bindData(false);

    }

    public ColumnDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Selects only the button at index and clears the others; an index outside 0 to 2 clears all
     * three.
     */
    public void setCurrent(int index){
        currentIndex = index;
        for (int i = 0; i < buttons.size(); i++) {
            if (currentIndex==i){
                buttons.get(i).setSelected(true);
            }else {
                buttons.get(i).setSelected(false);
            }

        }
    }

    public void setOnImageClickListener(ImageClickListener imageClickListener) {
        this.imageListener = imageClickListener;
    }

    public void setOnSortClickListener(SortClickListener sortClickListener) {
        this.sortListener = sortClickListener;
    }

    /**
     * Does nothing while the adapter has not been created in initView, so data passed before then
     * is dropped.
     */
    public void setReward(List<RewardUser> rewardBeans) {
        if (rewardAdapter!=null){
            rewardAdapter.setNewData(rewardBeans);
        }
    }

    /**
     * Sets the model flag first so that a later bindData keeps the followed state; nothing happens
     * when no column is bound.
     */
    public void markFollowed() {
        if (columnPage!=null){
            columnPage.setIs_follow(1);
            if (viewFollow!=null){
                viewFollow.setFollow(true);
            }
        }
    }

    /**
     * Object given to the page script under the name "connect" in bindData, so the HTML can call
     * connect.showImg(url, top, bottom).
     */
    class ImageBridge {
        public ImageBridge(ImageClickListener imageListener) {
            this.listener = imageListener;
        }

        private ImageClickListener listener;

        @JavascriptInterface
        public void showImg(String img, int rectTop, int rectBottom) {
            // Prefers the header's current listener over the one captured when the bridge was
            // made, so a listener set after the page rendered still receives taps.
            ImageClickListener current = ColumnDetailHeader.this.imageListener != null ? ColumnDetailHeader.this.imageListener : listener;
            if (current != null) {
                current.onImageClick(img, rectTop, rectBottom, titleHeight);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_detail;
    }

    /**
     * 监听标题布局变化，记录标题高度
     */
    private void onTitleLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Keeps the latest measured height; the bridge reads it when an image is tapped.
        titleHeight = tvTitle.getMeasuredHeight();
    }

    /**
     * 打赏排行榜的点击事件
     */
    private void onRewardItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped user's home page by user id; a null item at that position does nothing.
        RewardUser rewardUser = rewardAdapter.getItem(position);
        if (rewardUser != null) {
            ARouter.getInstance().build("/main/homepage")
                    .withInt("id", rewardUser.getUser_id())
                    .navigation();
        }
    }

    @Override
    protected void initView() {

        // Editor text size 18 matches the 18px font size that bindData forces into the HTML; the
        // colors follow night mode only as it is at this call.
        richText.setEditorFontSize(18);
        richText.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.color_background_night : R.color.color_background));
        richText.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.gray_333_night : R.color.gray_333));

        // Tracks the title's height on every layout so image clicks carry a current value.
        tvTitle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onTitleLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        //设置背景的高度
        ViewGroup.LayoutParams linearParams = rlBg.getLayoutParams(); //取控件当前的布局参数
        // On a screen 1080 pixels wide, the container and the image below both get a height of
        // 540.
        linearParams.height = ScreenUtils.getScreenWidth() / 2;// 高度设为屏幕宽度的一半
        rlBg.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        ViewGroup.LayoutParams linearParams1 = ivBg.getLayoutParams(); //取控件当前的布局参数
        linearParams1.height = ScreenUtils.getScreenWidth() / 2;// 高度设为屏幕宽度的一半
        ivBg.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件
        // Applies the starting selection, which is index 0 unless setCurrent ran earlier.
        setCurrent(currentIndex);


        // Draws the data if columnPage is already set; otherwise it does nothing until the
        // constructor or updateData binds a column.
        bindData(false);

        rewardAdapter = new RewardUserAdapter(getContext());
        rvReward.setAdapter(rewardAdapter);
        // Shows six reward users per row.
        rvReward.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rewardAdapter.setOnItemClickListener((adapter, view, position) -> onRewardItemClick(adapter, view, position));
    }

    @OnClick({R.id.view_follow, 2131298610, R.id.tv_hot, R.id.tv_early,R.id.rl_column, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    public void onClick(View view) {
        // The sort buttons return early when already selected, so the listener is not asked again
        // for the same order; the other buttons always forward the click.
        switch (view.getId()) {
            case R.id.rl_column:
                if (columnPage!=null){
                    // Opens the column's page with column_id; ignored when no column is bound.
                    ARouter.getInstance().build("/main/community_column_user")
                            .withInt("column_id", columnPage.getColumn_id())
                            .navigation();
                }
                break;
            // First view in buttons, index 0, tied to onDefaultSortClick.
            case 2131298610:
                if (currentIndex==0){
                    return;
                }
                setCurrent(0);
                if (sortListener!=null){
                    sortListener.onDefaultSortClick();
                }

                break;
            case R.id.tv_hot:
                if (currentIndex==2){
                    return;
                }
                setCurrent(2);
                if (sortListener!=null){
                    sortListener.onHotClick();
                }
                break;
            case R.id.tv_early:

                if (currentIndex==1){
                    return;
                }
                setCurrent(1);
                if (sortListener!=null){
                    sortListener.onEarlySortClick();
                }
                break;
            case R.id.tv_reward:
                if (sortListener!=null){
                    sortListener.onRewardClick();
                }
                break;
            case R.id.tv_gift:
                if (sortListener!=null){
                    sortListener.onGiftClick();
                }
                break;
            case R.id.tv_hurry:

                if (sortListener!=null){
                    sortListener.onHurryClick();
                }
                break;
            case R.id.view_follow:
                if (sortListener!=null){
                    sortListener.onFollowClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新打赏次数
     */
    public void incrementRewardCount(){
        // Needs columnPage to be set. It raises the model count so a later bindData shows the same
        // number, then redraws the label; for example, 12 becomes "13次打赏" with "13" in blue.
        columnPage.setReward_count(columnPage.getReward_count() + 1);
        String content = columnPage.getReward_count() + "次打赏";
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ali_blue)), 0, String.valueOf(columnPage.getReward_count()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRewardCount.setText(spannableString);
    }

    /**
     * 绑定数据
     */
    public void bindData(boolean isRefresh) {
        if (columnPage!=null){
            tvTitle.setText(columnPage.getTitle());

            ivHead.setUser_id(columnPage.getUser_id());
            ivHead.setUrl(columnPage.getUser_head());
            tvName.setText(columnPage.getAuthor_nickname());
            tvTime.setText(TimeUtils.formatMinute(columnPage.getCreate_time()));

            viewFollow.setFollow(columnPage.getIs_follow() == 1);

            tvColumnInfo.setText(columnPage.getArticle_count() + "篇文章" +
                    " · " + columnPage.getFollow_count() + "关注");

            // Renders the body only the first time non-empty content arrives, or on every refresh;
            // a refresh with null content renders an empty string.
            if ((!TextUtils.isEmpty(columnPage.getContent()) && TextUtils.isEmpty(richText.getHtml())) || isRefresh) {

                String text = columnPage.getContent() == null ? "" : columnPage.getContent();
                String img = "font-size:";

                // Rewrites the first font-size declaration to 18px only when the first "px;" in
                // the text comes after it and starts at most 10 characters from its start. The
                // matched text is passed to replaceAll as a regular expression, so every match of
                // it is replaced.
                if (text.contains(img)){
                    int indexStart = text.indexOf("font-size:");
                    int indexEnd = text.indexOf("px;");

                    if (indexEnd>indexStart&&indexEnd-indexStart<=10){
                        String subtext = text.substring(indexStart, indexEnd + 3);
                        String fontFormatted = "font-size:" + 18 + "px;";
                        text = text.replaceAll(subtext, fontFormatted);
                    }
                }

                richText.setHtml(text);
                //设置点击事件的jsbridge
                richText.addJavascriptInterface(new ImageBridge(imageListener), "connect");
                richText.render();
            }

            ColumnDetail.RelationBean relation = columnPage.getRelation();
            // Related views are added only while the container is empty, so repeated binds and
            // refreshes never duplicate or update them; novels come first, then book lists, then
            // columns.
            if (llRelation.getChildCount()==0){
                if (relation != null && relation.getNovels()!=null && !relation.getNovels().isEmpty()) {
                    List<BookPoster> novels = relation.getNovels();
                    for (int i = 0; i < novels.size(); i++) {
                        RelationBookView relationBookView = new RelationBookView(getContext(), novels.get(i));
                        llRelation.addView(relationBookView);
                    }
                }
                if (relation != null && relation.getBooklists()!=null && !relation.getBooklists().isEmpty()) {
                    List<BookList> bookLists = relation.getBooklists();
                    for (int i = 0; i < bookLists.size(); i++) {
                        RelationListView relationListView = new RelationListView(getContext(), bookLists.get(i));
                        llRelation.addView(relationListView);
                    }
                }
                if (relation != null && relation.getColumns()!=null && !relation.getColumns().isEmpty()) {
                    List<Column> columns = relation.getColumns();
                    for (int i = 0; i < columns.size(); i++) {
                        RelationColumnView relationColumnView = new RelationColumnView(getContext(), columns.get(i));
                        llRelation.addView(relationColumnView);
                    }
                }
            }

            // The cover loads again on every bind, even when only other fields changed.
            MyGlideApp.with(getContext()).load(columnPage.getCover()).into(ivBg);

            ivAuthor.setUrl(columnPage.getUser_head());
            ivAuthor.setUser_id(columnPage.getUser_id());
            tvAuthor.setText(columnPage.getAuthor_nickname());

            // Only the leading digits are colored; for example, a count of 7 gives "7次打赏" with the
            // span over indices 0 to 1.
            String content =columnPage.getReward_count() + "次打赏";
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ali_blue)), 0, String.valueOf(columnPage.getReward_count()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRewardCount.setText(spannableString);
        }

    }
    /**
     * 更新数据
     * @param columnPage
     * @param isRefresh 是否刷新
     */
    public void updateData(ColumnDetail columnPage, boolean isRefresh){
        // Replaces the model and then redraws; isRefresh true forces the HTML body to render
        // again.
        this.columnPage = columnPage;
        bindData(isRefresh);
    }
    /**
     * 设置底部工具栏是否显示
     * */
    public void setToolBottomVisible(boolean visible){
        // GONE also frees the toolbar's layout space, which INVISIBLE would keep.
        llToolBottom.setVisibility(visible?VISIBLE:GONE);
    }
}
