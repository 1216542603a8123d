/*
 * Shows a centered landscape popup where the reader spends recommendation tickets, month tickets
 * or book coins on rewards, gifts and urge tickets, with five tabs sharing one RecyclerView and
 * one adapter. initPopupContent builds the adapter and grid managers and fills the per-tab lists,
 * either from the fixed arrays below or, in listen mode, from three asynchronous
 * InteractDataManager requests whose callbacks refresh the visible tab. It then clicks the
 * starting tab, so selectTab swaps data, layout and indicator. onItemPicked accepts a cell only if
 * the user can afford it, and the confirm button in onViewClicked hands a count or id to
 * InteractListener and dismisses. tabIndex and selectedIndex are shared by all of these, and the
 * name, cost and id lists must stay aligned by position.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import data.InteractDataManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.InteractCommonAdapter;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.GiftItem;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import theme.ThemeManager;

/**
 * 推票
 */
public class LandScapeInteractDialog extends BaseCenterPopupView {

    /**
     * These values index mTabViews in binding order; selectTab and onViewClicked also use the raw
     * numbers 0 to 4 and 3 for the same tabs.
     */
    public static final int TAB_REC = 0;
    public static final int TAB_MONTH = 1;
    public static final int TAB_REWARD = 2;
    public static final int TAB_GIFT = 3;
    public static final int TAB_HURRY = 4;
    /**
     * The id order must match the TAB_ constants, because applyTheme and selectTab reach each tab
     * by position 0 to 4.
     */
    @BindViews({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    List<TextView> mTabViews;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * The same adapter serves every tab; selectTab calls setMode and setNewData on it instead of
     * creating a new one.
     */
    private InteractCommonAdapter adapter;
    private InteractRecommendDeco itemDecoration;
    /**
     * gridLayoutManager is four columns and is reused for every non-gift tab, while
     * giftLayoutManager is recreated with two or three columns each time the gift tab is selected.
     */
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager giftLayoutManager;
    /**
     * Set by a constructor or by showTab before the popup is built; initPopupContent clicks this
     * tab once the views exist.
     */
    private int tabIndex = TAB_REC;
    private boolean isListen = false; // 是否听书
    private Drawable indicatorDrawable;
    /**
     * -1 means nothing is picked, and the confirm button does nothing while it holds that value.
     */
    private int selectedIndex = -1;
    private InteractListener listener;
    /**
     * Minimum ticket count for each grid position: positions 0 to 6 need position+1 tickets, and
     * the last entry is 0 so the all-tickets cell only requires a nonzero count. Example: picking
     * position 2 with 2 tickets left fails because 2 < 3.
     */
    private int[] ticketCounts = new int[]{1, 2, 3, 4, 5, 6, 7, 0};  // 推荐或月票数
    // 推荐票说明text
    private String[] recommendLabels = {"1\n推荐票", "2\n推荐票", "3\n推荐票", "4\n推荐票", "5\n推荐票", "6\n推荐票",
            "7\n推荐票", "全部\n推荐票",};
    // 催更票说明text
    private String[] urgeLabels = {"1\n催更票", "5\n催更票", "10\n催更票", "66\n催更票", "233\n催更票",
            "404\n催更票", "666\n催更票", "999\n催更票"};
    // 催更票说明任务内容
    private List<String> urgeNames = new ArrayList<>();

    /**
     * Coin cost for each urge cell, aligned with urgeLabels; outside listen mode it becomes
     * urgeCosts.
     */
    private Integer[] urgePrices = {100, 500, 1000, 6600, 23300, 40400, 66600, 99900};
    private List<Integer> urgeCosts = new ArrayList<>();
    // 催更票说明id
    private List<Integer> urgeIds = new ArrayList<>();
    // 月票值
    private String[] monthLabels = {"1\n月票", "2\n月票", "3\n月票", "4\n月票",
            "5\n月票", "6\n月票", "7\n月票", "全部\n月票"};
    // 书币值
    private String[] coinLabels = {"100\n书币", "500\n书币", "999\n书币", "2888\n书币",
            "5000\n书币", "1万\n书币", "5万\n书币", "10万\n书币"};
    // 打赏任务内容
    private List<String> rewardNames = new ArrayList<>();
    // 打赏任务ids
    private List<Integer> rewardIds = new ArrayList<>();
    // 打赏金额
    private Integer[] rewardPrices = {100, 500, 999, 2888, 5000, 10000, 50000, 100000};
    // 打赏支出
    private List<Integer> rewardCosts = new ArrayList<>();
    // 礼物任务内容
    private List<String> giftLabels = new ArrayList<>();
    /**
     * giftCosts, giftLabels and gifts are filled together in loadGifts, so index i in each
     * describes the same gift.
     */
    private List<Integer> giftCosts = new ArrayList<>();
    private List<GiftItem> gifts = new ArrayList<>();
    private boolean isNightMode;
    private ColorStateList dayTextColors;
    private ColorStateList nightTextColors;

    /**
     * This constructor sets neither the starting tab nor the two tab color lists; the other
     * constructors set both.
     */
    public LandScapeInteractDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 加载礼物
     */
    private void loadGifts(List<GiftItem> gift) {
        // gifts is replaced with the given list. Each item's getProps_gold2 must be an integer
        // string, or Integer.parseInt throws NumberFormatException.
        gifts.clear();
        gifts.addAll(gift);
        // 初始化礼物信息
        for (int i = 0; i < gift.size(); i++) {
            GiftItem item = gift.get(i);
            giftLabels.add(item.getProps_gold2() + "书币,"+item.getProps_name());
            // add(i, …) inserts at position i, which keeps the cost at the same index as the gift
            // it came from.
            giftCosts.add(i, Integer.parseInt(item.getProps_gold2()));
        }
        adapter.setGifts(gift);
    }

    /**
     * Selection gate: when the active tab's ticket count or coin balance cannot cover cell i, it
     * returns early and the previous selection and button texts stay as they were.
     */
    private void onItemPicked(BaseQuickAdapter adapter, View view, int i) {
        if (tabIndex == TAB_REC) {
            // The ticket count is stored as a string and parsed on each pick. Example: with "3"
            // recommendation tickets, position 4 (needs 5) is rejected and position 7 (needs 0) is
            // accepted.
            if (Integer.parseInt(UserManager.getInstance().getRecTickets()) == 0 ||
                    Integer.parseInt(UserManager.getInstance().getRecTickets()) < ticketCounts[i]) {
                return;
            }
        }
        if (tabIndex == TAB_MONTH) {
            if (Integer.parseInt(UserManager.getInstance().getMonthTickets()) == 0 ||
                    Integer.parseInt(UserManager.getInstance().getMonthTickets()) < ticketCounts[i]) {
                return;
            }
        }
        if (tabIndex == TAB_REWARD) {
            // The balance is parsed as a double and compared with the cost at i. Example: with a
            // balance of "600.5", the 500 cell is accepted and the 999 cell is rejected.
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < rewardCosts.get(i)) {
                return;
            }
        }
        if (tabIndex == TAB_GIFT) {
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < giftCosts.get(i)) {
                return;
            }
        }
        if (tabIndex == TAB_HURRY) {
            if (Double.parseDouble(UserManager.getInstance().getBalance()) < urgeCosts.get(i)) {
                return;
            }
        }
        // The adapter highlights the cell first, then updateButtons rewrites the bottom bar for
        // the new selection.
        this.adapter.setSelectedPosition(i);
        selectedIndex = i;
        updateButtons(tabIndex,i);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_interact_landscape;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Rescales density from a 375 dp design after the popup is shown; the false argument makes
        // height, not width, the basis.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375, false);
    }

    @Override
    protected void initPopupContent() {
        // The adapter must exist before the performClick at the end, because selectTab drives it.
        super.initPopupContent();

        adapter = new InteractCommonAdapter(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(), 4);
        giftLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList.setAdapter(adapter);
        // Kept in a field so selectTab can remove this exact instance before it adds a new one.
        itemDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
        rvList.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this::onItemPicked);
        // The price line belongs only to the urge tab; onViewClicked toggles it again on every tab
        // tap.
        if (tabIndex == TAB_HURRY) {
            tvPrice.setVisibility(VISIBLE);
        } else {
            tvPrice.setVisibility(GONE);
        }
        indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.indicator_interact_dialog);
        // setCompoundDrawables draws using the drawable's bounds, so they are set once here from
        // its minimum size before selectTab attaches it.
        indicatorDrawable.setBounds(0, 0, indicatorDrawable.getMinimumWidth(), indicatorDrawable.getMinimumHeight());
        // Listen mode hides the recommendation and month tabs and loads the reward, urge and gift
        // lists from the server; until a callback arrives, those tabs show whatever their lists
        // hold.
        if (isListen) {
            mTabViews.get(0).setVisibility(GONE);
            mTabViews.get(1).setVisibility(GONE);
            prepareListen();
            InteractDataManager.getInstance().requestListenProps("listen_reward", this::onRewardsLoaded);
            InteractDataManager.getInstance().requestListenProps("listen_urge", this::onUrgeLoaded);
            InteractDataManager.getInstance().requestListenProps("listen_props", this::onPropsLoaded);
        } else {
            // Outside listen mode the lists are fixed-size Arrays.asList views over the arrays.
            // The callbacks that clear and add to these lists run only in listen mode, where they
            // stay ArrayLists.
            rewardNames = Arrays.asList(coinLabels);
            rewardCosts = Arrays.asList(rewardPrices);
            urgeNames = Arrays.asList(urgeLabels);
            urgeCosts = Arrays.asList(urgePrices);
            // Cached gifts are used when present; otherwise they are requested, and onGiftsLoaded
            // fills them later.
            List<GiftItem> cachedGifts = InteractDataManager.getInstance().getGiftCache();
            if (cachedGifts != null && !cachedGifts.isEmpty()) {
                    loadGifts(cachedGifts);
            } else {
                InteractDataManager.getInstance().requestGifts(this::onGiftsLoaded);
            }
        }
        // performClick goes through onViewClicked, so the starting tab gets the same setup and
        // current ticket or coin count as a user tap.
        mTabViews.get(tabIndex).performClick();
    }

    /**
     * Rebuilds the listen-mode reward names, adding ids and costs at the same positions, and
     * pushes the names to the adapter only if the reward tab is showing. A null result leaves the
     * lists unchanged.
     */
    private void onRewardsLoaded(List<GiftItem> rewardInfo) {
        if (rewardInfo == null) return;
        rewardNames.clear();
        for (int i = 0; i < rewardInfo.size(); i++) {
            GiftItem item = rewardInfo.get(i);
            // BookTextFormat.format returns a char sequence that is turned into a String for the
            // adapter.
            rewardNames.add(BookTextFormat.format(item.getProps_name()).toString());
            rewardIds.add(item.getProps_id());
            rewardCosts.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_REWARD)
            adapter.setNewData(rewardNames);
    }

    /**
     * Same flow as onRewardsLoaded for urge items: names, ids and costs are added in step so index
     * i matches across the three lists.
     */
    private void onUrgeLoaded(List<GiftItem> urgeItems) {
        if (urgeItems == null) return;
        urgeNames.clear();
        for (int j = 0; j < urgeItems.size(); j++) {
            GiftItem item = urgeItems.get(j);
            urgeNames.add(BookTextFormat.format(item.getProps_name()).toString());
            urgeIds.add(item.getProps_id());
            urgeCosts.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_HURRY)
            adapter.setNewData(urgeNames);
    }

    /**
     * When gift data arrives while the gift tab is showing, selectTab runs again so the column
     * count and margins follow the new number of gifts.
     */
    private void onPropsLoaded(List<GiftItem> propsInfo) {
        if (propsInfo != null && propsInfo.size() > 0) {
            loadGifts(propsInfo);
            if (tabIndex == TAB_GIFT) {
                selectTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Non-listen gift callback: empty or null results are ignored, and unlike onPropsLoaded it
     * does not run selectTab again.
     */
    private void onGiftsLoaded(List<GiftItem> gifts) {
        if (gifts != null && gifts.size() > 0) {
            loadGifts(gifts);
        }
    }

    /**
     * Returns early when the popup is dismissed or the views are not bound yet, for example when
     * showTab is called before the popup is built.
     */
    private void applyTheme(boolean isNight) {
        if (isDismiss() || llContainer == null) return;
        if (isNight) {
            llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_night);
            tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            mTabViews.get(0).setTextColor(nightTextColors);
            mTabViews.get(1).setTextColor(nightTextColors);
            mTabViews.get(2).setTextColor(nightTextColors);
            mTabViews.get(3).setTextColor(nightTextColors);
            mTabViews.get(4).setTextColor(nightTextColors);
        } else {
            llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_day);
            tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white));
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
            tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87));
            mTabViews.get(0).setTextColor(dayTextColors);
            mTabViews.get(1).setTextColor(dayTextColors);
            mTabViews.get(2).setTextColor(dayTextColors);
            mTabViews.get(3).setTextColor(dayTextColors);
            mTabViews.get(4).setTextColor(dayTextColors);
        }
    }

    /**
     * Switches to tab index and passes count, the ticket count or truncated balance, to
     * adapter.setMode. The selection is cleared before the data changes, so a stale position never
     * applies to the new list.
     */
    private void selectTab(int index, int count) {
        selectedIndex = -1;
        tabIndex = index;
        // Removing the decoration first keeps the non-gift branch from stacking a second copy, and
        // leaves the gift tab without spacing decoration.
        rvList.removeItemDecoration(itemDecoration);
        adapter.setMode(index, count);
        adapter.setSelectedPosition(selectedIndex);
        setBalance(index);
        // Only the chosen tab gets the selected state, the bottom indicator and bold text; the
        // other four have all three cleared.
        for (int i = 0; i < 5; i++) {
            if (index == i) {
                mTabViews.get(i).setSelected(true);
                mTabViews.get(i).setCompoundDrawables(null, null, null, indicatorDrawable);
                mTabViews.get(i).getPaint().setFakeBoldText(true);
            } else {
                mTabViews.get(i).setSelected(false);
                mTabViews.get(i).setCompoundDrawables(null, null, null, null);
                mTabViews.get(i).getPaint().setFakeBoldText(false);
            }
        }
        // Gift layout depends on how many gifts there are: more than 4 gives three columns with 7
        // dp margins, and 4 or fewer gives two columns with 17 dp margins. Example: 6 gifts give
        // two rows of three.
        if (index == 3) {
            if (giftLabels.size() > 4) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                lp.leftMargin = ScreenUtils.dpToPx(7);
                lp.rightMargin = ScreenUtils.dpToPx(7);
                rvList.setLayoutParams(lp);
                rvList.setLayoutManager(giftLayoutManager = new GridLayoutManager(getContext(), 3));
            } else {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                lp.leftMargin = ScreenUtils.dpToPx(17);
                lp.rightMargin = ScreenUtils.dpToPx(17);
                rvList.setLayoutParams(lp);
                rvList.setLayoutManager(giftLayoutManager = new GridLayoutManager(getContext(), 2));
            }
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            lp.leftMargin = ScreenUtils.dpToPx(15);
            lp.rightMargin = ScreenUtils.dpToPx(15);
            rvList.setLayoutParams(lp);
            // A fresh decoration with 5 dp spacing replaces the one removed above, so exactly one
            // is attached on non-gift tabs.
            itemDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
            rvList.addItemDecoration(itemDecoration);
            rvList.setLayoutManager(gridLayoutManager);
        }
        switch (index) {
            case TAB_REC:
                adapter.setNewData(Arrays.asList(recommendLabels));
                break;
            case TAB_MONTH:
                adapter.setNewData(Arrays.asList(monthLabels));
                break;
            case TAB_REWARD:
                adapter.setNewData(rewardNames);
                break;
            case TAB_GIFT:
                adapter.setNewData(giftLabels);
                break;
            case TAB_HURRY:
                adapter.setNewData(urgeNames);
                break;
            default:
                break;
        }
        // selectedIndex is -1 here, so the bottom bar shows its nothing-picked text for the new
        // tab.
        updateButtons(tabIndex,selectedIndex);
    }

    /**
     * Only the coin-spending tabs (reward, gift, urge) show the charge row with the current
     * balance; the ticket tabs hide it.
     */
    private void setBalance(int index) {
        if (index == TAB_REWARD || index == TAB_GIFT || index == TAB_HURRY) {
            llCharge.setVisibility(VISIBLE);
            tvCharge.setVisibility(VISIBLE);
            String balance = String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance());
            tvBalance.setText(Html.fromHtml(balance));
        } else {
            llCharge.setVisibility(GONE);

        }
    }

    /**
     * Tab taps pass each tab its current count: ticket counts are parsed as ints, and the coin
     * balance is parsed as a double and truncated, so "600.9" becomes 600.
     */
    @OnClick({R.id.tv_charge, R.id.tv_rec, R.id.tv_month, R.id.tv_reward,
            R.id.tv_gift, R.id.tv_hurry, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rec:
                tvPrice.setVisibility(GONE);
                tabIndex = 0;
                selectTab(tabIndex, Integer.parseInt(UserManager.getInstance().getRecTickets()));
                break;
            case R.id.tv_month:
                tvPrice.setVisibility(GONE);
                tabIndex = 1;
                selectTab(tabIndex, Integer.parseInt(UserManager.getInstance().getMonthTickets()));
                break;
            case R.id.tv_reward:
                tvPrice.setVisibility(GONE);
                tabIndex = 2;
                selectTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_gift:
                tvPrice.setVisibility(GONE);
                tabIndex = 3;
                selectTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_hurry:
                tvPrice.setVisibility(VISIBLE);
                tabIndex = 4;
                selectTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getBalance()));
                break;
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_right:
                // Confirm is ignored until a cell has been picked.
                if (selectedIndex == -1) return;
                switch (tabIndex) {
                    case TAB_REC:
                        if (UserManager.getInstance().getTicketInfo().getTicket_rec() != 0) {
                            if (listener != null) {
                                // Position 7 is the all-tickets cell, so it sends the full
                                // remaining count; other positions send position+1. Example:
                                // position 2 votes 3 tickets.
                                listener.onRecommendVoted(selectedIndex == 7 ? UserManager.getInstance().getTicketInfo().getTicket_rec() : selectedIndex + 1);
                                dismiss();
                            }
                        }
                        break;
                    case TAB_MONTH:
                        if (UserManager.getInstance().getTicketInfo().getTicket_month() != 0) {
                            if (listener != null) {
                                listener.onMonthTicketVoted(selectedIndex == 7 ? UserManager.getInstance().getTicketInfo().getTicket_month() : selectedIndex + 1);
                                dismiss();
                            }
                        }
                        break;
                    case TAB_REWARD:
                        // If the balance cannot cover the selected cost, the user is sent to the
                        // charge screen and the popup closes instead of sending.
                        if (rewardCosts.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else {
                            if (listener != null) {
                                // Listen mode sends the server id stored at this position;
                                // otherwise it sends the 1-based position, so position 0 becomes
                                // 1.
                                listener.onRewardSent(isListen ? rewardIds.get(selectedIndex) : selectedIndex + 1);
                                dismiss();
                            }
                        }
                        break;
                    case TAB_GIFT:
                        if (giftCosts.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else {
                            if (listener != null) {
                                // A gift is sent only when the selection falls inside the gift
                                // list, but the popup closes either way.
                                if (!gifts.isEmpty()&&selectedIndex<gifts.size()) {
                                    listener.onGiftSent(gifts.get(selectedIndex).getProps_id());
                                }
                                dismiss();
                            }
                        }
                        break;
                    case TAB_HURRY:
                        if (urgeCosts.get(selectedIndex) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                        } else {
                            if (listener != null) {
                                // Same id-or-position rule as the reward branch, using the urge
                                // lists.
                                listener.onUrgeSent(isListen ? urgeIds.get(selectedIndex) : selectedIndex + 1);
                                dismiss();
                            }
                        }
                        break;
                }
                break;
            default:
                break;

        }

    }

    /**
     * Without a listener, confirm in any tab neither sends nor dismisses, except the charge
     * redirect.
     */
    public void setOnInteractListener(InteractListener onInteractListener) {
        listener = onInteractListener;
    }

    private void prepareListen() {
    }

    /**
     * Rewrites the left label, right button text and, for the urge tab, the price and balance
     * lines, using the string resources as format patterns filled with counts or costs.
     */
    private void updateButtons(int tabIndex, int selectItem) {
        switch (tabIndex) {
            case TAB_REC:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_recommend),
                        UserManager.getInstance().getRecTickets())));
                tvRight.setText("推荐");
                break;
            case TAB_MONTH:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_month),
                        UserManager.getInstance().getMonthTickets())));
                tvRight.setText("投票");
                break;
            case TAB_REWARD:
                // Nothing picked shows a reward of "0"; otherwise it shows the cost at the
                // selected position.
                if (selectItem == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward),
                            "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward),
                            String.valueOf(rewardCosts.get(selectItem)))));
                }
                tvRight.setText("打赏");
                if (selectItem != -1) {
                    tvCharge.setVisibility(VISIBLE);
                }
                break;
            case TAB_GIFT:
                // The gift label shows a quantity of "0" with no selection and "1" once any gift
                // is picked.
                if (selectItem == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift),
                            "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift),
                            "1")));
                }
                tvRight.setText("赠送");
                break;
            case TAB_HURRY:
                if (selectItem == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry),
                            "0")));
                    tvPrice.setText("（" + "0" + "书币）");
                } else {
                    // Drops the last three characters of the urge label. Example: "5\n催更票" (5
                    // characters) becomes "5\n".
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry),
                            urgeNames.get(selectItem).substring(0, urgeNames.get(selectItem).length() - 3))));
                    tvPrice.setText("（" + urgeCosts.get(selectItem) + " 书币）");
                }
                tvRight.setText("催更");
                if (selectItem != -1) {
                    // Both branches show the charge button; only the balance format string
                    // differs, depending on whether the balance covers the selected cost.
                    if (urgeCosts.get(selectItem) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                        tvCharge.setVisibility(VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance),
                                UserManager.getInstance().getBalance())));

                    } else {
                        tvCharge.setVisibility(VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough),
                                UserManager.getInstance().getBalance())));
                    }
                }
                break;
        }
    }

    /**
     * May run before the views are bound: selectTab is then skipped and only tabIndex is stored
     * for initPopupContent. The second argument is passed to selectTab as the count, not as a
     * selected position.
     */
    public void showTab(int tabIndex, int selectItem) {
        this.tabIndex = tabIndex;
        if (rvList != null)
            selectTab(tabIndex, selectItem);
        isNightMode = ThemeManager.getInstance().isNightMode();
        if (adapter != null) {
            adapter.setNightMode(isNightMode);
        }
        applyTheme(isNightMode);
    }

    /**
     * Stores the starting tab, reads the night mode flag and loads the day and night tab color
     * lists that applyTheme uses.
     */
    public LandScapeInteractDialog(@NonNull Context context, int tabIndex) {
        super(context);
        this.tabIndex = tabIndex;
        isNightMode = ThemeManager.getInstance().isNightMode();
        dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    /**
     * Same as the two-argument constructor, and also sets listen mode, which changes which tabs
     * are shown and where the reward, urge and gift data come from.
     */
    public LandScapeInteractDialog(@NonNull Context context, int tabIndex, boolean isListen) {
        super(context);
        this.isListen = isListen;
        this.tabIndex = tabIndex;
        isNightMode = ThemeManager.getInstance().isNightMode();
        dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }


    /**
     * Callbacks fired by the confirm button just before dismiss. Ticket methods receive a count,
     * and reward and urge receive a server id in listen mode or a 1-based position otherwise. Gift
     * receives the gift's props id.
     */
    public interface InteractListener {
        // 推荐
        void onRecommendVoted(int ticket);

        // 月票
        void onMonthTicketVoted(int ticket);

        // 打赏
        void onRewardSent(int reward);

        // 催更
        void onUrgeSent(int urge);

        // 礼物
        void onGiftSent(int gift);

    }


}
