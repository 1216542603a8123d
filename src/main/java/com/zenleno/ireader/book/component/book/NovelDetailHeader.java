/*
 * Builds the header of a novel's detail screen from one BookDetail. initView sizes the blurred
 * cover backdrop and the content placed over it, and wires four RecyclerViews to their adapters.
 * setDetail then copies the book's text, counts, tags, top fan, top urger, comments and medal into
 * the bound views. List-item clicks navigate through ARouter routes or open a thumb dialog, each
 * behind a token check. onViewClicked sends logged-out users to login for most views and forwards
 * the stat views to the HeaderClickListener. The book and height must be stored before initView
 * reads them.
 */
package com.zenleno.ireader.book.component.book;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.book.ui.adapter.CommentAdapter;
import com.zenleno.ireader.book.ui.adapter.DetailListAdapter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.GlideApp;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.NightBlurTransformation;
import com.zenleno.libbase.utils.image.WhiteBlurTransformation;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MoreTextView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.text.SongBoldText;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import de.hdodenhof.circleimageview.CircleImageView;

import theme.ThemeManager;

import config.ImageConfig;

public class NovelDetailHeader extends BaseView {

    /**
     * Bound views are package-private so a binding class in the same package can assign them; they
     * are null until binding runs.
     */
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(com.shuyu.waveview.R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_novel)
    SongBoldText tvNovel;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_hurry_rank)
    TextView tvHurryRank;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.rvRecommend)
    MyRecyclerView rvRecommend;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.rl_alike)
    RelativeLayout rlAlike;
    @BindView(R.id.tv_alike_tip)
    TextView tvAlikeTip;
    @BindView(R.id.rv_alike)
    MyRecyclerView rvAlike;
    @BindView(R.id.tv_change_like)
    TextView tvChangeLike;
    @BindView(R.id.tvChangeRecommend)
    TextView tvChangeRecommend;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvDesc)
    MoreTextView tvDesc;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.iv_category_vip)
    ImageView ivCategoryVip;
    @BindView(R.id.rl_category)
    LinearLayout rlCategory;
    @BindView(R.id.tv_hot) TextView tvHot;
    @BindView(R.id.rv_comment)
    MyRecyclerView rvComment;
    @BindView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_fan_top)
    RelativeLayout rlFanTop;
    @BindView(R.id.civ_fans)
    CircleImageView civFans;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.rl_hurry_top)
    RelativeLayout rlHurryTop;
    @BindView(R.id.civ_hurry)
    CircleImageView civHurry;
    @BindView(R.id.tv_hurry_number)
    TextView tvHurryNumber;
    @BindView(R.id.iv_hurry_more)
    ImagePressedView ivHurryMore;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;


    /**
     * Pixel offset at which the content starts. It comes from the constructor and is read in
     * initView, where it also lengthens the backdrop.
     */
    private int headerHeight;
    /**
     * The recommend and alike lists use the same adapter type but separate instances, so each
     * click handler reads from its own adapter's data.
     */
    private BookAlikeAdapter recommendAdapter;
    private BookAlikeAdapter alikeAdapter;
    private CommentAdapter commentAdapter;
    /**
     * The single book shown. The constructor sets it once and nothing replaces it, because
     * setDetail is private and called only from initView.
     */
    private BookDetail bookDetail;
    /**
     * May stay null; onViewClicked checks it before forwarding a stat click.
     */
    private HeaderClickListener headerClickListener;
    private DetailListAdapter detailListAdapter;

    /**
     * Callbacks the host screen implements; within this class, onViewClicked calls onStatClick.
     */
    public interface HeaderClickListener {
        void onStatClick();

        void onFansClick();

        void onTrialClick();

        void onCatalogClick();

        void onHonorClick();
    }

    /**
     * Chains to the three-argument constructor first, so super construction finishes before
     * bookDetail and headerHeight are stored. initView needs both to be set by the time it runs.
     */
    public NovelDetailHeader(Context context, int height, BookDetail book) {
        this(context, null, 0);
        this.bookDetail = book;
        this.headerHeight = height;
    }

    public NovelDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_novel_detail;
    }


    @Override
    protected void initView() {
        // The backdrop is the header height plus 240 dp, and the content starts headerHeight down.
        // For example, with headerHeight 200 px and 240 dp equal to 720 px, rlTopBg is 920 px tall
        // and rlContent begins at 200 px, so the blurred cover reaches 720 px below the content's
        // top edge.
        ViewGroup.LayoutParams layoutParams = rlTopBg.getLayoutParams();
        layoutParams.height = headerHeight + ScreenUtils.dpToPx(240);
        rlTopBg.setLayoutParams(layoutParams);


        // The cast assumes rlContent's parent supplies margin-capable layout params; otherwise a
        // ClassCastException is thrown here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
        params.topMargin = headerHeight;
        rlContent.setLayoutParams(params);

        recommendAdapter = new BookAlikeAdapter(getContext());
        // Both book grids show four items per row. Fixed size and disabled nested scrolling keep
        // them from taking part in nested scrolling with an enclosing scrolling parent.
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setNestedScrollingEnabled(false);


        alikeAdapter = new BookAlikeAdapter(getContext());
        rvAlike.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvAlike.setAdapter(alikeAdapter);
        rvAlike.setHasFixedSize(true);
        rvAlike.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter(getContext());
        rvComment.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        detailListAdapter = new DetailListAdapter(getContext());
        rvList.setAdapter(detailListAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);

        // Handlers are attached only after every adapter exists. Each handler looks up its item by
        // position in the adapter it belongs to.
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        alikeAdapter.setOnItemClickListener(this::onAlikeItemClick);
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);

        // Night mode is checked only here. The backdrop's blur style is therefore fixed when the
        // header is built and does not follow a later theme change unless initView runs again.
        MyGlideApp.with(this).load(bookDetail.getNovel_cover())
                .apply(RequestOptions.bitmapTransform(ThemeManager.getInstance().isNightMode()?new NightBlurTransformation():new WhiteBlurTransformation()))
                .into(ivTop);
        // setDetail runs last because it fills the adapters and views configured above.
        setDetail(bookDetail);
    }

    /**
     * The login gate below runs for every id in this set before the switch decides what, if
     * anything, to do.
     */
    @OnClick({2131297248, 2131297224, 2131297252, 2131297175, 2131297188, 2131298517, 2131298823, 2131297952,
            2131297930, 2131298482, 2131298433, 2131297971, 2131297968, R.id.tvComment, R.id.tvAuthor, 2131298488,
            R.id.tvChangeRecommend, 2131297278, 2131297185, 2131297967})
    public void onViewClicked(View view) {

        // When no user info is present, a click on any view outside this exemption list opens
        // login and stops; exempt views such as tvAuthor or tvChangeRecommend fall through to the
        // switch. For example, a logged-out tap on iv_gift goes to login, while a logged-in tap
        // reaches onStatClick.
        if (UserManager.getInstance().getUserInfo() == null) {
            if (view.getId() != R.id.tvAuthor
                    && view.getId() != R.id.rl_info
                    && view.getId() != R.id.tv_change_like
                    && view.getId() != R.id.tvChangeRecommend
                    && view.getId() != R.id.tv_trial
                    && view.getId() != R.id.rl_catalog
                    && view.getId() != R.id.tv_catalog_desc
                    && view.getId() != R.id.rl_fans
                    && view.getId() != R.id.iv_honor_more
                    && view.getId() != R.id.rl_honor
                    && view.getId() != R.id.rl_hurry
            ) {
                LoginManager.getInstance().toLogin(getContext());
                return;
            }
        }
        // Only the five stat ids act here; every other id, exempt or not, ends in the default
        // branch with nothing done.
        switch (view.getId()) {
            case R.id.iv_recommend:
            case R.id.iv_hurry:
            case R.id.iv_gift:
            case R.id.iv_month:
            case R.id.iv_reward:
                if (headerClickListener != null) {
                    headerClickListener.onStatClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the detail route for the tapped book, passing the adapter's item at position as the
     * parcelable "book" extra; the alike list below uses the same route and key.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", recommendAdapter.getData().get(position))
                .navigation();
    }

    private void onAlikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", alikeAdapter.getData().get(position))
                .navigation();
    }

    /**
     * Login is checked through the token here, not through user info as in onViewClicked. With a
     * token, it opens the reply route with the comment's id as replyId.
     */
    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginManager.getInstance().toLogin(getContext());
            return;
        }
        NovelComment item = commentAdapter.getItem(position);
        ARouter.getInstance().build("/main/reply")
                .withInt("replyId", item.getId())
                .navigation();
    }

    /**
     * Only the thumb count reacts. If item.isDing() is false, a centred ThumbDialog is shown
     * without a shadow background; it closes on an outside touch and is destroyed on dismiss. When
     * isDing() is true, nothing happens.
     */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginManager.getInstance().toLogin(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_thumb_num:
                NovelComment item = commentAdapter.getItem(position);
                if (!item.isDing()) {
                    new XPopup.Builder(getContext())
                            .popupType(PopupType.Center)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .hasShadowBg(false)
                            .asCustom(new ThumbDialog(getContext()))
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the header from detail. Description, category, tags and medal are written only when
     * present, so absent ones keep the layout's defaults.
     */
    private void setDetail(BookDetail detail) {
        MyGlideApp.with(this).load(detail.getNovel_cover()).into(ivPoster);
        tvAuthor.setText("作者：" + detail.getNovel_author());
        tvNovel.setText(detail.getNovel_name());
        if (!TextUtils.isEmpty(detail.getNovel_info())) {
            tvDesc.setText(detail.getNovel_info());
        }

        // The VIP badge changes only together with the category; when the category name is empty,
        // both keep their layout state.
        if (!TextUtils.isEmpty(detail.getNovel_newcname())) {
            tvCategory.setText(detail.getNovel_newcname());
            ivCategoryVip.setVisibility(detail.getNovel_newcid_ispay() == 1 ? View.VISIBLE : View.GONE);
        }


        // Joins three fields with " | ", so parts A, B and C give "A | B | C".
        tvSub.setText(detail.getSecond_typename()+" | "
                +detail.getType_name()+" | "
                +detail.getNovel_process());

        // A comma-separated value becomes several tags: "x,y" gives x and y. String.split drops
        // trailing empties, so "x,y," also gives two tags, while "x,,y" keeps an empty middle tag.
        // A value with no comma is passed as a single tag.
        if(!TextUtils.isEmpty(detail.getNovel_tags())){
            if(detail.getNovel_tags().contains(",")){
                tagContainer.setTags(detail.getNovel_tags().split(","));
            }else{
                tagContainer.setTags(detail.getNovel_tags());
            }
        }


        tvSum.setText(BookTextFormat.formatWordCount(detail.getNovel_wordnumber()));
        tvRecommend.setText(BookTextFormat.formatNumber(detail.getRec_ticket()));
        tvMonth.setText(BookTextFormat.formatNumber(detail.getMonth_ticket()));
        tvHurry.setText(BookTextFormat.formatNumber(detail.getUrgenum()));

        // The avatar URL is ImageConfig.baseUrl with user_head appended. Without a top fan, the
        // row is hidden and its number cleared so no earlier text remains.
        if(detail.getFirstfans()!=null){
            rlFanTop.setVisibility(View.VISIBLE);
            //粉丝榜第一
            GlideApp.with(this).load(ImageConfig.baseUrl+detail.getFirstfans().getUser_head())
                    .into(civFans);
            tvFansNumber.setText(BookTextFormat.formatExp(detail.getFirstfans().getFans_exp()));
        }else{
            rlFanTop.setVisibility(View.GONE);
            tvFansNumber.setText("");
        }
        // Same pattern as the fans row, using the top urger's number instead of fan experience.
        if(detail.getFirsturge()!=null){
            rlHurryTop.setVisibility(View.VISIBLE);
            //催更榜第一
            GlideApp.with(this).load(ImageConfig.baseUrl+detail.getFirsturge().getUser_head())
                    .into(civHurry);
            tvHurryNumber.setText(BookTextFormat.formatExp(detail.getFirsturge().getNumber()));
        }else{
            rlHurryTop.setVisibility(View.GONE);
            tvHurryNumber.setText("");
        }


        // With comments, the empty placeholder hides and the more link is enabled. With none, the
        // placeholder shows, the more link is disabled and the adapter is left as it is.
        if(detail.getCommentlist().size()>0){
            rlNoComment.setVisibility(View.GONE);
            tvCommentMore.setEnabled(true);
            commentAdapter.setNewData(detail.getCommentlist());
        }else{
            rlNoComment.setVisibility(View.VISIBLE);
            tvCommentMore.setEnabled(false);
        }

        // Without a medal, the honour views are left untouched. With one, the count is shown
        // followed by a fixed suffix, so 3 gives 3个荣誉.
        BookDetail.MedalInfo medal = detail.getMedal();
        if(medal!=null){
            MyGlideApp.with(this).load(medal.getMedal_img()).into(ivHonor);
            tvHonorTitle.setText(medal.getMedal_name());
            tvHonorCount.setText(medal.getNumber()+"个荣誉");
        }

        // The hot value is shown as a plain number, unlike the other counts, which go through
        // BookTextFormat.
        tvHot.setText(String.valueOf(detail.getNovel_hotvalue()));

    }


    /**
     * Replaces any earlier listener; passing null stops stat forwarding, since onViewClicked
     * checks for null.
     */
    public void setOnHeaderClickListener(HeaderClickListener onHeaderClickListener) {
        headerClickListener = onHeaderClickListener;
    }
}
