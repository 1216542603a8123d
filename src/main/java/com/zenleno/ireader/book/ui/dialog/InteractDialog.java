/*
 * Bottom popup for spending tickets or coins across five tabs: recommend, month, reward, gift and
 * urge. initPopupContent builds the adapter, the grid managers and the tab indicator, then clicks
 * the tab stored in currentTab. Each tab click goes through setCurrent, which resets the
 * selection, swaps the grid and item list, and calls refreshLabels. Picking a grid item records
 * selectedItem and refreshes the summary texts. The confirm button checks ticket counts or the
 * parsed balance, then either calls the InteractListener and closes, or opens the charge route
 * when coins fall short.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.InteractCommonAdapter;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;

import java.util.Arrays;
import java.util.List;

public class InteractDialog extends BottomPopupView {
    private InteractCommonAdapter adapter;
    /**
     * Four columns for the eight-item tabs; giftGridManager uses two columns for the four gifts.
     */
    private GridLayoutManager columnGridManager;
    private GridLayoutManager giftGridManager;
    /**
     * Replaced on every non-gift tab switch; setCurrent removes the current one first, so at most
     * one is attached.
     */
    private InteractRecommendDeco itemDecoration;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Order must match the TAB_ constants 0 to 4, because setCurrent highlights the view whose
     * list index equals the tab.
     */
    @BindViews({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    List<View> mTabViews;
    private Drawable indicatorDrawable;

    /**
     * Each label array has one entry per grid item; for tabs that have a cost array, the cost at
     * the same index is what the selection is checked against.
     */
    private String[] recommendLabels = {"1\n推荐票", "2\n推荐票", "3\n推荐票", "4\n推荐票", "5\n推荐票", "6\n推荐票", "7\n推荐票", "全部\n推荐票"};
    private String[] urgeLabels = {"1\n催更票", "5\n催更票", "10\n催更票", "66\n催更票", "233\n催更票", "404\n催更票", "666\n催更票", "999\n催更票"};
    /**
     * Coin price of each urge option, 100 per ticket in its label, e.g. index 2 costs 1000 for 10
     * tickets.
     */
    private int[] urgeCosts={100, 500, 1000, 6600, 23300, 40400, 66600, 99900};
    private String[] monthLabels = {"1\n月票", "2\n月票", "3\n月票", "4\n月票", "5\n月票", "6\n月票", "7\n月票", "全部\n月票"};
    private String[] rewardLabels = {"100\n书币", "500\n书币", "999\n书币", "2888\n书币", "5000\n书币", "1万\n书币", "5万\n书币", "10万\n书币"};
    private int[] rewardCosts={100,500,999,2888,5000,10000,50000,100000};
    private String[] giftLabels = {"1000书币,游戏手柄", "5000书币,笔记本", "10000书币,至尊皇冠", "50000书币,仙草精灵"};
    private int[] giftCosts={1000,5000,10000,50000};
    /**
     * Quantity reported to onGift for each gift, by the same index as giftLabels and giftCosts.
     */
    private int[] giftCounts={8,7,4,3};
    /**
     * Index of the shown tab. The constructor or setIndex may set it before the popup is built,
     * and initPopupContent reads it to pick the first tab.
     */
    private int currentTab=0;
    /**
     * Grid position of the chosen item, or -1 when nothing is chosen; every tab switch resets it
     * to -1.
     */
    private int selectedItem=-1;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    public static final int TAB_RECOMMEND=0;
    public static final int TAB_MONTH=1;
    public static final int TAB_REWARD=2;
    public static final int TAB_GIFT=3;
    public static final int TAB_HURRY=4;

    public static final int GIFT_TAB_INDEX=3;
    public static final int HURRY_TAB_INDEX=4;

    /**
     * On the recommend and month tabs the last grid position means spending all of the user's
     * tickets rather than a fixed count.
     */
    public static final int ALL_ITEMS_INDEX=7;
    public static final int ITEM_COUNT=8;

    private InteractListener interactListener;

    public InteractDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_interact;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter=new InteractCommonAdapter(getContext());
        columnGridManager=new GridLayoutManager(getContext(),4);
        giftGridManager=new GridLayoutManager(getContext(),2);
        rvList.setAdapter(adapter);
        itemDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(12));
        rvList.addItemDecoration(itemDecoration);

        // Selecting an item only updates the summary; nothing is spent until the confirm button is
        // pressed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectedPosition(position);
            selectedItem=position;
            refreshLabels(currentTab,selectedItem);

        });

        if (currentTab==HURRY_TAB_INDEX){
            tvPrice.setVisibility(VISIBLE);
        }else {
            tvPrice.setVisibility(GONE);
        }

        // The indicator has to exist before the tab click below, because setCurrent attaches it
        // under the selected tab. setBounds is needed because setCompoundDrawables draws with the
        // drawable's own bounds.
        indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.indicator_interact_dialog);
        indicatorDrawable.setBounds(0, 0, indicatorDrawable.getMinimumWidth(), indicatorDrawable.getMinimumHeight());

        // Runs the tab's click listener, so the initial tab goes through the same path as a user
        // tap, including the tvPrice visibility.
        mTabViews.get(currentTab).performClick();

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) llContainer.getLayoutParams();
        param.bottomMargin=ScreenUtils.dpToPx(20);
        llContainer.setLayoutParams(param);
    }

    public interface InteractListener{
        void onReward(int rank);
        void onUrge(int rank);
        void onMonthTicket(int rank);
        void onGift(int count);
        void onRecommendTicket(int rank);
    }

    /**
     * Tab ids switch the tab and set whether the urge price is shown. tv_charge opens the charge
     * route, and tv_right spends the current selection.
     */
    @OnClick({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry,R.id.tv_right,R.id.tv_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rec:
                tvPrice.setVisibility(GONE);
                currentTab=TAB_RECOMMEND;
                setCurrent(currentTab);
                break;
            case R.id.tv_month:
                tvPrice.setVisibility(GONE);
                currentTab=TAB_MONTH;
                setCurrent(currentTab);
                break;
            case R.id.tv_reward:
                tvPrice.setVisibility(GONE);
                currentTab=TAB_REWARD;
                setCurrent(currentTab);
                break;
            case R.id.tv_gift:
                tvPrice.setVisibility(GONE);
                currentTab=TAB_GIFT;
                setCurrent(currentTab);
                break;
            case R.id.tv_hurry:
                tvPrice.setVisibility(VISIBLE);
                currentTab=TAB_HURRY;
                setCurrent(currentTab);
                break;
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_right:
                // Confirming without a chosen item does nothing and keeps the dialog open.
                if (selectedItem==-1){
                    return;
                }
                switch (currentTab){
                    case TAB_RECOMMEND:
                        // With no recommend tickets the press is ignored; otherwise the
                        // all-tickets option would send 0.
                        if (UserManager.getInstance().getUser().getTicket_rec()==0){
                            return;
                        }
                        // Without a listener nothing is sent and the dialog stays open.
                        if (interactListener!=null){
                            // Positions become a 1-based count, e.g. position 2 votes 3, while the
                            // last position sends every ticket the user holds.
                            interactListener.onRecommendTicket(selectedItem==ALL_ITEMS_INDEX?UserManager.getInstance().getUser().getTicket_rec():selectedItem+1);
                            dismiss();
                        }
                        break;
                    case TAB_MONTH:
                        if (UserManager.getInstance().getUser().getTicket_month()==0){
                            return;
                        }
                        if (interactListener!=null){
                            interactListener.onMonthTicket(selectedItem==ALL_ITEMS_INDEX?UserManager.getInstance().getUser().getTicket_month():selectedItem+1);
                            dismiss();
                        }
                        break;
                    case TAB_REWARD:
                        // The balance is a string parsed to a double for the comparison; a cost
                        // above it opens the charge route and closes the dialog instead of
                        // rewarding.
                        if (rewardCosts[selectedItem]>Double.parseDouble(UserManager.getInstance().getBalance())){
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                            return;
                        }
                        if (interactListener!=null){
                            // Sends the 1-based option rank, not the coin amount, e.g. position 3
                            // (2888 coins) sends 4.
                            interactListener.onReward(selectedItem+1);
                            dismiss();
                        }
                        break;

                    case TAB_GIFT:
                        if (giftCosts[selectedItem]>Double.parseDouble(UserManager.getInstance().getBalance())){
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                            return;
                        }
                        if (interactListener!=null){
                            // Reports the gift quantity from giftCounts rather than the grid
                            // position.
                            interactListener.onGift(giftCounts[selectedItem]);
                            dismiss();
                        }
                        break;

                    case TAB_HURRY:
                        if (urgeCosts[selectedItem]>Double.parseDouble(UserManager.getInstance().getBalance())){
                            ARouter.getInstance().build("/main/charge").navigation();
                            dismiss();
                            return;
                        }
                        if (interactListener!=null){
                            // Also a 1-based rank, e.g. position 3 (6600 coins, 66 tickets) sends
                            // 4.
                            interactListener.onUrge(selectedItem+1);
                            dismiss();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 刷新页面
     */
    private void refreshLabels(int tab,int position){
        // Rewrites the summary texts for the given tab and position, with -1 meaning the zero
        // state. tvLeft uses string resources formatted with one value and parsed as HTML.
        switch (tab){
            case TAB_HURRY:
                if (position==-1){
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry),"0")));
                    tvPrice.setText("（"+"0"+"书币）");
                    tvRight.setText("投催更票 0 票");
                }else {
                    // The label's last three characters are its unit, so cutting them leaves the
                    // count plus its newline, e.g. "10" and a newline for the 10-ticket option.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), urgeLabels[position].substring(0,urgeLabels[position].length()-3))));
                    tvPrice.setText("（"+urgeCosts[position]+" 书币）");
                    // The ticket count is the cost divided by 100, e.g. 23300 coins shows 233.
                    tvRight.setText("投催更票 "+(urgeCosts[position]/100)+" 张");
                }
                // The charge button and its balance text switch only for a real selection; with no
                // selection the state that setBalance set is kept.
                if (position!=-1){
                    if (urgeCosts[position]>Double.parseDouble(UserManager.getInstance().getBalance())){
                        tvCharge.setVisibility(VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager.getInstance().getBalance())));
                    }else {
                        tvCharge.setVisibility(GONE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
                    }
                }
                break;
            case TAB_RECOMMEND:
                // The available count comes from UserManager whatever the selection is.
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_recommend), UserManager.getInstance().getRecTicket())));
                if (position==-1){
                    tvRight.setText("投推荐票 0 票");
                }else {
                    // The all-tickets option shows the user's full recommend ticket count instead
                    // of a position-based number.
                    if (position==ALL_ITEMS_INDEX){
                        tvRight.setText("投推荐票 " + UserManager.getInstance().getUser().getTicket_rec() + " 票");
                    }else {
                        tvRight.setText("投推荐票 " + (position + 1) + " 票");
                    }
                }
                break;
            case TAB_MONTH:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_month), UserManager.getInstance().getMonthTicket())));
                if (position==-1){
                    tvRight.setText("投月票 0 票");
                }else {
                    if (position==ALL_ITEMS_INDEX){
                        tvRight.setText("投月票 "+UserManager.getInstance().getUser().getTicket_month()+" 票");
                    }else {
                        tvRight.setText("投月票 "+(position+1)+" 票");
                    }
                }
                break;
            case TAB_GIFT:
                if (position==-1){
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift),"0")));
                    tvRight.setText("送礼物 "+"0"+" 个");
                }else {
                    // Any chosen gift is shown as a quantity of one.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift),"1")));
                    tvRight.setText("送礼物 "+"1"+" 个");
                }
                break;
            case TAB_REWARD:
                if (position==-1){
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward),"0")));
                }else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward),String.valueOf(rewardCosts[position]))));
                }
                tvRight.setText("打赏");
                if (position!=-1){
                    // Unlike the urge tab, only the charge button toggles here; the balance text
                    // keeps what setBalance wrote.
                    if (rewardCosts[position]>Double.parseDouble(UserManager.getInstance().getBalance())){
                        tvCharge.setVisibility(VISIBLE);
                    }else {
                        tvCharge.setVisibility(GONE);
                    }
                }
                break;
        }
    }

    /**
     * While rvList is still unbound, only currentTab is stored, and initPopupContent applies it
     * later; once the views are bound, the tab switches at once.
     */
    public void setIndex(int index){
        currentTab=index;
        if (rvList!=null){
            setCurrent(currentTab);
        }
    }

    /**
     * Resets the selection and switches the tab: it highlights the tab view, picks the grid and
     * margins, loads that tab's labels into the adapter and redraws the summary. The decoration is
     * removed first and added back only for non-gift tabs, so the two-column gift grid has none.
     */
    private void setCurrent(int tab){
        selectedItem=-1;

        currentTab = tab;
        rvList.removeItemDecoration(itemDecoration);

        adapter.setType(tab);
        // Clears any highlighted item in the adapter to match selectedItem being -1.
        adapter.setSelectedPosition(selectedItem);
        setBalance(tab);

        int length = mTabViews.size();
        for (int i=0;i<length;i++){
            if (tab == i) {
                mTabViews.get(i).setSelected(true);
                ((TextView) mTabViews.get(i)).setCompoundDrawables(null, null, null, indicatorDrawable);
            } else {
                mTabViews.get(i).setSelected(false);
                ((TextView) mTabViews.get(i)).setCompoundDrawables(null, null, null, null);
            }
        }

        // Gifts get wider side margins and the two-column grid; every other tab uses narrow
        // margins, spacing decoration and four columns.
        if (tab==GIFT_TAB_INDEX){
            ViewGroup.MarginLayoutParams param= (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            param.leftMargin= ScreenUtils.dpToPx(17);
            param.rightMargin= ScreenUtils.dpToPx(17);
            rvList.setLayoutParams(param);
            rvList.setLayoutManager(giftGridManager);
        }else {
            ViewGroup.MarginLayoutParams param= (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            param.leftMargin=ScreenUtils.dpToPx(5);
            param.rightMargin=ScreenUtils.dpToPx(5);
            rvList.setLayoutParams(param);
            itemDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(12));
            rvList.addItemDecoration(itemDecoration);
            rvList.setLayoutManager(columnGridManager);
        }

        switch (tab){
            case TAB_RECOMMEND:
                adapter.setNewData(Arrays.asList(recommendLabels));
                break;
            case TAB_MONTH:
                adapter.setNewData(Arrays.asList(monthLabels));
                break;
            case TAB_REWARD:
                adapter.setNewData(Arrays.asList(rewardLabels));
                break;
            case TAB_GIFT:
                adapter.setNewData(Arrays.asList(giftLabels));
                break;
            case TAB_HURRY:
                adapter.setNewData(Arrays.asList(urgeLabels));
                break;
        }
        // Runs last, so the texts reflect the freshly reset selection of -1.
        refreshLabels(currentTab,selectedItem);
    }

    /**
     * 设置余额
     */
    private void setBalance(int tab){
        // The balance row shows only on the reward and urge tabs, which cost coins. The charge
        // button starts hidden until refreshLabels finds a selection the balance cannot cover.
        if (tab==TAB_REWARD||tab==HURRY_TAB_INDEX){
            llCharge.setVisibility(VISIBLE);
            tvCharge.setVisibility(GONE);
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
        }else {
            llCharge.setVisibility(GONE);
        }
    }

    public void setOnInteractListener(InteractListener listener){
        this.interactListener=listener;
    }

    /**
     * Opens on the given tab. The index should be one of the TAB_ constants, because
     * initPopupContent uses it to index mTabViews.
     */
    public InteractDialog(@NonNull Context context, int index) {
        super(context);
        this.currentTab=index;
    }
}
