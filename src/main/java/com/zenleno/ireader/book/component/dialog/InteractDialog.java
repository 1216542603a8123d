/*
 * A bottom popup lets the user spend recommend tickets, month tickets or book coins on one of five
 * tabs: recommend, month, reward, gift and urge. Each tab fills one shared grid adapter.
 * initPopupContent builds the grid and loads the item lists, either fixed arrays or props fetched
 * by InteractDataManager, then clicks the current tab so that onViewClicked, selectTab and
 * updateHint draw it. Grid clicks set selectedPosition, and the confirm button reads it together
 * with tabIndex. The confirm button then either calls InteractListener and dismisses, or opens the
 * charge route when the gold is too low. The name, gold and id lists all share one rule: grid
 * position i points to entry i in each of them.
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
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.InteractCommonAdapter;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.GiftItem;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import theme.ThemeManager;

/**
 * 推荐票，月票，打赏，礼物，催更
 */
public class InteractDialog extends BaseBottomPopupView {

    /**
     * The order of these views must match the TAB_* constants, because selectTab highlights
     * mTabViews.get(index) and initPopupContent clicks mTabViews.get(tabIndex).
     */
    @BindViews({R.id.tv_rec, R.id.tv_month, R.id.tv_reward, R.id.tv_gift, R.id.tv_hurry})
    List<TextView> mTabViews;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * When this is null, confirming does nothing, and the dialog stays open for all tabs except
     * gift.
     */
    private InteractListener listener;



    /**
     * Each value is both an index into mTabViews and the mode passed to adapter.setMode.
     */
    public static final int TAB_RECOMMEND =0;
    public static final int TAB_MONTH=1;
    public static final int TAB_REWARD=2;
    public static final int TAB_GIFT=3;
    public static final int TAB_HURRY=4;

    //当前tab
    private int tabIndex=0;

    /**
     * One adapter serves every tab; selectTab swaps its data, its mode and the layout manager
     * around it.
     */
    private InteractCommonAdapter adapter;
    /**
     * This manager is reused for every non-gift tab, which all have eight items in four columns.
     */
    private GridLayoutManager fourColumnLayoutManager;
    /**
     * selectTab replaces this with a new 3-column or 2-column grid each time the gift tab is
     * shown.
     */
    private GridLayoutManager twoColumnLayoutManager;
    /**
     * The field holds the single decoration currently attached, so selectTab can remove it before
     * the next layout is chosen.
     */
    private InteractRecommendDeco recommendDecoration;

    /**
     * This is drawn below the selected tab; its bounds are set once in initPopupContent.
     */
    private Drawable indicatorDrawable;
    /**
     * In listen mode the recommend and month tabs are hidden, reward, urge and gift items come
     * from the server, and confirming sends prop ids instead of 1-based positions.
     */
    private boolean isListen=false;

    //选择的文本item索引
    private int selectedPosition=-1;

    //推荐票、月票张数
    private int[] dayValues = new int[]{1, 2, 3, 4, 5, 6, 7, 0};
    //推荐票文本
    private String[] recommendLabels = new String[]{"1\n推荐票", "2\n推荐票", "3\n推荐票", "4\n推荐票", "5\n推荐票", "6\n推荐票", "7\n推荐票", "全部\n推荐票"};

    //催更票文本
    private String[] urgeLabels = new String[]{"1\n催更票", "5\n催更票", "10\n催更票", "66\n催更票", "233\n催更票", "404\n催更票", "666\n催更票", "999\n催更票"};
    //催更票名称
    private List<String> urgeNames=new ArrayList<>();
    //催更票金额
    private Integer[] urgeValues = new Integer[]{100, 500,1000,6600,23300,40400,66600,99900};
    //催更票金额
    private List<Integer> urgeGoldList=new ArrayList<>();
    //催更票传值id
    private List<Integer> urgeIds=new ArrayList<>();

    //月票文本
    private String[] monthLabels= new String[]{
            "1\n月票", "2\n月票", "3\n月票", "4\n月票", "5\n月票", "6\n月票", "7\n月票", "全部\n月票"
    };
    //打赏文本
    private String[] coinLabels = new String[]{"100\n书币", "500\n书币", "999\n书币", "2888\n书币", "5000\n书币", "1万\n书币", "5万\n书币", "10万\n书币"};
    //打赏名称
    private List<String> rewardNames=new ArrayList<>();
    //打赏传值id
    private List<Integer> rewardIds=new ArrayList<>();
    /**
     * Coin amounts line up with coinLabels by index, so position 5 costs 10000, shown as "1万".
     * Outside listen mode this array is wrapped as rewardGoldList.
     */
    private Integer[] rewardValues = new Integer[]{100, 500, 999, 2888,5000,10000,50000,100000};
    //打赏金额
    private List<Integer> rewardGoldList= new ArrayList<>();

    //礼物文本
    private List<String> giftNames=new ArrayList<>();
    /**
     * Prices are parsed from props_gold2 and share their index with giftNames and giftItems.
     */
    private List<Integer> giftGoldList=new ArrayList<>();
    //礼物列表
    private List<GiftItem> giftItems = new ArrayList<>();

    /**
     * The theme flag is read from ThemeManager in the tab constructors and again in showTab.
     */
    private boolean isNightMode;
    /**
     * These are selector color lists, so the selected state that selectTab sets on a tab changes
     * its text color.
     */
    private ColorStateList dayTextColors,nightTextColors;
    /**
     * With this constructor tabIndex stays at 0 (recommend), isListen is false and isNightMode is
     * false until showTab reads the theme.
     */
    public InteractDialog(@NonNull Context context) {
        super(context);
        dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);
    }

    /**
     *  tab  0为推荐票，1为月票，2为打赏 3为礼物 4为催更
     * @param tab  0为推荐票，1为月票，2为打赏 3为礼物 4为催更
     *
     */
    public InteractDialog(@NonNull Context context, int tab) {
        // tab must be in 0..4, because initPopupContent uses it as an index into mTabViews.
        super(context);

        tabIndex = tab;
        isNightMode = ThemeManager.getInstance().isNightMode();
        dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);

    }


    /**
     * Same as the tab constructor, but it also turns on listen mode before initPopupContent runs.
     */
    public InteractDialog(@NonNull Context context, int tab,boolean isListen) {
        super(context);
        this.isListen=isListen;
        tabIndex = tab;
        isNightMode = ThemeManager.getInstance().isNightMode();
        dayTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_day_new);
        nightTextColors = getContext().getResources().getColorStateList(R.color.text_title_666_selector_night_new);

    }

    /**
     * The base popup inflates this layout; every ButterKnife id above must exist in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_interact;
    }




    /**
     * The order matters. The adapter, the listener and the data are set first, and the final
     * performClick then draws the starting tab through the normal tab-click path.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        adapter = new InteractCommonAdapter(getContext());
        fourColumnLayoutManager = new GridLayoutManager(getContext(), 4);
        twoColumnLayoutManager = new GridLayoutManager(getContext(), 2);
        rvList.setAdapter(adapter);
        recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
        rvList.addItemDecoration(recommendDecoration);
        // A tap on an item the user cannot afford is ignored and the earlier selection stays. For
        // example, with 3 recommend tickets, tapping position 4 (dayValues 5) returns because 3 <
        // 5. Position 7 has dayValues 0, so "全部" can be chosen whenever the count is above zero.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            //如果选择推荐票并且推荐票剩余数不足直接返回
            if (tabIndex == 0) {
                // Ticket counts come from UserManager as strings and are parsed on every tap, so
                // they reflect the current stored value.
                if (Integer.parseInt(UserManager.getInstance().getRecommendTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getRecommendTicket()) < dayValues[position]) {
                    return;
                }
            }
            //月票类似
            if (tabIndex == 1) {
                if (Integer.parseInt(UserManager.getInstance().getMonthTicket()) == 0 || Integer.parseInt(UserManager.getInstance().getMonthTicket()) < dayValues[position]) {
                    return;
                }
            }
            // On the coin tabs, gold is parsed as a double and compared with the integer price at
            // the same position.
            if (tabIndex == 2) {
                if (Double.parseDouble(UserManager.getInstance().getGold()) < rewardGoldList.get(position)) {
                    return;
                }
            }
            if (tabIndex == 3) {
                if (Double.parseDouble(UserManager.getInstance().getGold()) < giftGoldList.get(position)) {
                    return;
                }
            }
            if (tabIndex == 4) {
                if (Double.parseDouble(UserManager.getInstance().getGold()) < urgeGoldList.get(position)) {
                    return;
                }
            }
            // The adapter and the field are updated together, because the confirm button reads
            // selectedPosition, not the adapter.
            adapter.setSelectedPosition(position);
            selectedPosition=position;
            updateHint(tabIndex, position);
        });
        //初始化价格是否需要显示
        if (tabIndex == TAB_HURRY) {//4为催更
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here
        // once from its minimum size.
        indicatorDrawable = ContextCompat.getDrawable(getContext(), R.drawable.indicator_interact_dialog);
        indicatorDrawable.setBounds(0, 0, indicatorDrawable.getMinimumWidth(), indicatorDrawable.getMinimumHeight());
        //列表装配
        if(isListen){
            mTabViews.get(0).setVisibility(View.GONE);
            mTabViews.get(1).setVisibility(View.GONE);
            // This reads tabIndex as the constructor set it: 305dp minimum height for the gift
            // tab, 200dp otherwise.
            updateListHeight();
            InteractDataManager.getInstance().requestListenProps("listen_reward", list -> loadRewards(list));
            InteractDataManager.getInstance().requestListenProps("listen_urge", list -> loadUrges(list));
            InteractDataManager.getInstance().requestListenProps("listen_props", list -> onPropsLoaded(list));
        }else {
            // Outside listen mode, reward and urge use the fixed label and price arrays. The id
            // lists stay empty because positions are sent instead.
            rewardNames = Arrays.asList(coinLabels);
            rewardGoldList= Arrays.asList(rewardValues);
            urgeNames=Arrays.asList(urgeLabels);
            urgeGoldList=Arrays.asList(urgeValues);
            // A non-empty gift cache is used straight away; otherwise the gifts are requested and
            // loadProps applies them.
            List<GiftItem> giftCache = InteractDataManager.getInstance().getGiftCache();
            if (giftCache != null && !giftCache.isEmpty()) {
                loadGifts(giftCache);
            } else {
                InteractDataManager.getInstance().requestGifts(list -> loadProps(list));
            }
        }
        //选中当前tab
        mTabViews.get(tabIndex).performClick();
    }

    /**
     * A null or empty gift response is ignored, and the gift tab keeps whatever it had.
     */
    private void loadProps(List list) {
        if(list!=null &&list.size()>0){
            loadGifts(list);
        }
    }

    /**
     * Besides storing the gifts, this redraws the gift tab when it is already showing, so the late
     * list also gets its column layout and data.
     */
    private void onPropsLoaded(List list) {
        if(list==null||list.size()<=0){
            return;
        }
        loadGifts(list);
        if (tabIndex == TAB_GIFT) {
            // Gold is parsed as a double and cut to an int for the adapter mode, so "12.8" becomes
            // 12.
            selectTab(tabIndex, (int) Double.parseDouble(UserManager.getInstance().getGold()));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Names are replaced, while the id and gold of each prop are added in the same loop, keeping
     * index i aligned with the prop at i. The adapter is refreshed only when the urge tab is
     * showing.
     */
    private void loadUrges(List urges) {
        if(urges==null){
            return ;
        }
        urgeNames.clear();
        for (int i = 0; i < urges.size(); i++) {
            GiftItem item = (GiftItem) urges.get(i);
            urgeNames.add(BookTextFormat.format(item.getProps_name()).toString());
            urgeIds.add(item.getProps_id());
            urgeGoldList.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_HURRY) {//4为催更
            adapter.setNewData(urgeNames);
        }

    }

    /**
     * Works like loadUrges for reward props: names are replaced, ids and prices are added per
     * item, and the grid is refreshed only on the reward tab.
     */
    private void loadRewards(List rewards) {
        if(rewards==null){
            return ;
        }
        rewardNames.clear();
        for (int i = 0; i < rewards.size(); i++) {
            GiftItem item = (GiftItem) rewards.get(i);
            rewardNames.add(BookTextFormat.format(item.getProps_name()).toString());
            rewardIds.add(item.getProps_id());
            rewardGoldList.add(Integer.parseInt(item.getProps_gold2()));
        }
        if (tabIndex == TAB_REWARD) {
            adapter.setNewData(rewardNames);
        }
    }

    /**
     * giftItems is replaced by the new list. Each gift adds a label and a price, and the adapter
     * also receives the raw items through setGifts.
     */
    private void loadGifts(List<GiftItem> giftCache) {
        giftItems.clear();
        giftItems.addAll(giftCache);
        for (int i = 0; i < giftCache.size(); i++) {
            GiftItem item = giftCache.get(i);
            // The label is the price followed by the name, so a gift with props_gold2 "520"
            // becomes "520书币," plus its name.
            giftNames.add(item.getProps_gold2() + "书币," + item.getProps_name());
            // props_gold2 must be an integer string here, or parseInt throws.
            giftGoldList.add(i, Integer.parseInt(item.getProps_gold2()));
        }
        adapter.setGifts(giftCache);
    }

    /**
     * The gift grid gets a taller minimum height than the other tabs.
     */
    private void updateListHeight() {
        if (tabIndex == TAB_GIFT) {//3为礼物
            rvList.setMinimumHeight(ScreenUtils.dpToPx(305));
        } else {
            rvList.setMinimumHeight(ScreenUtils.dpToPx(200));
        }
    }


    /**
     * Tab clicks re-read the matching balance and redraw; tv_right confirms the selection;
     * tv_charge opens the charge screen.
     */
    @OnClick({R.id.tv_rec, R.id.tv_gift,R.id.tv_hurry, R.id.tv_month, R.id.tv_reward, R.id.tv_charge, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rec:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_RECOMMEND;
                selectTab(TAB_RECOMMEND, Integer.parseInt(UserManager.getInstance().getRecommendTicket()));
                break;
            case R.id.tv_month:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_MONTH;
                selectTab(TAB_MONTH, Integer.parseInt(UserManager.getInstance().getMonthTicket()));
                break;
            case R.id.tv_gift:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_GIFT;
                selectTab(TAB_GIFT, (int) Double.parseDouble(UserManager.getInstance().getGold()));
                break;
            case R.id.tv_hurry:
                tvPrice.setVisibility(View.VISIBLE);
                tabIndex= TAB_HURRY;
                selectTab(TAB_HURRY, (int) Double.parseDouble(UserManager.getInstance().getGold()));
                break;

            case R.id.tv_reward:
                tvPrice.setVisibility(View.GONE);
                tabIndex = TAB_REWARD;
                selectTab(TAB_REWARD, (int) Double.parseDouble(UserManager.getInstance().getGold()));
                break;
            // Nothing is sent until a grid item is chosen, and selectTab resets the choice to -1
            // on every tab switch.
            case R.id.tv_right:
                if(selectedPosition==-1){
                    return;
                }
                if(tabIndex == TAB_RECOMMEND){

                    // This check reads the int count from the user info, not the string used by
                    // the tab and item checks.
                    if (UserManager.getInstance().getUserInfo().getTicket_rec() == 0) {
                        return;
                    }
                    if (listener != null) {
                        // Position 7 is the "全部" item, so the whole ticket count is sent; any
                        // other position sends position + 1, so position 2 sends 3 tickets,
                        // matching dayValues.
                        listener.onRecommendTicketSelected(selectedPosition == 7 ? UserManager.getInstance().getUserInfo().getTicket_rec() : selectedPosition + 1);
                        dismiss();
                    }
                    return;
                }
                if(tabIndex == TAB_MONTH){
                    if (UserManager.getInstance().getUserInfo().getTicket_month() == 0) {//是否有月票
                        return;
                    }
                    if (listener != null) {
                        listener.onMonthTicketSelected(selectedPosition == 7 ? UserManager.getInstance().getUserInfo().getTicket_month() : selectedPosition + 1);
                        dismiss();
                    }
                    return;
                }
                if(tabIndex == TAB_REWARD){
                    // When the price is above the current gold, the dialog opens the charge route
                    // and closes instead of calling the listener.
                    if (rewardGoldList.get(selectedPosition) > Double.parseDouble(UserManager.getInstance().getGold())) {//是否有余额
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                    }
                    if (listener != null) {
                        // Listen mode sends the server prop id at that position; otherwise it
                        // sends a 1-based index into the fixed reward list.
                        listener.onRewardSelected(isListen?rewardIds.get(selectedPosition):selectedPosition + 1);
                        dismiss();
                    }
                    return;
                }
                if(tabIndex == TAB_GIFT){
                    if (giftGoldList.get(selectedPosition) > Double.parseDouble(UserManager.getInstance().getGold()))  {//是否有足够余额
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                    }
                    if (listener != null) {
                        // The gift id is sent only when the position falls inside giftItems, but
                        // the dialog closes either way once a listener is set.
                        if (!giftItems.isEmpty() && selectedPosition < giftItems.size()) {
                            listener.onGiftSelected(giftItems.get(selectedPosition).getProps_id());
                        }
                        dismiss();
                    }
                    return ;
                }
                if(tabIndex == TAB_HURRY){

                    if (urgeGoldList.get(selectedPosition) > Double.parseDouble(UserManager.getInstance().getGold())) {//是否有余额
                        ARouter.getInstance().build("/main/charge").navigation();
                        dismiss();
                        return;
                    }
                    if (listener != null) {
                        // Same rule as reward: a prop id in listen mode, position + 1 otherwise.
                        listener.onUrgeSelected(isListen?urgeIds.get(selectedPosition):selectedPosition + 1);
                        dismiss();
                    }
                }
                break;

            // Unlike the shortage paths in the confirm branch, this opens the charge screen
            // without dismissing the dialog.
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
        }
    }

    /**
     * Set this before the user confirms; onViewClicked checks the listener on every confirm.
     */
    public void setOnInteractListener(InteractListener listener) {
        this.listener = listener;
    }

    /**
     * 进行选择，更新标题，更新数字，更新提示，更新数据
     *
     * @param index 更新tab页面
     */
    private void selectTab(int index, int num) {
        selectedPosition=-1;
        tabIndex = index;//更新tab
        rvList.removeItemDecoration(recommendDecoration);
        adapter.setMode(index, num);//更新 mode
        adapter.setSelectedPosition(selectedPosition);//更新adapter
        //更新余额
        setBalance(index);
        //更新小标签
        for (int i = 0; i < mTabViews.size(); i++) {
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
        //3为礼物
        if (index == TAB_GIFT) {

            // More than four gifts gives 3 columns with 7dp side margins, otherwise 2 columns with
            // 17dp margins; for example, 6 gifts lay out as 2 rows of 3.
            if (giftNames.size() > 4) {
                //礼物数量大于4的时候，每行三个
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                marginLayoutParams.leftMargin = ScreenUtils.dpToPx(7);
                marginLayoutParams.rightMargin = ScreenUtils.dpToPx(7);
                rvList.setLayoutParams(marginLayoutParams);
                twoColumnLayoutManager = new GridLayoutManager(getContext(), 3);
                rvList.setLayoutManager(twoColumnLayoutManager);

            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
                marginLayoutParams.leftMargin = ScreenUtils.dpToPx(17);
                marginLayoutParams.rightMargin = ScreenUtils.dpToPx(17);
                rvList.setLayoutParams(marginLayoutParams);
                twoColumnLayoutManager = new GridLayoutManager(getContext(), 2);
                rvList.setLayoutManager(twoColumnLayoutManager);
            }

        } else {
            //非礼物设置内容显示居左，四列
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            marginLayoutParams.leftMargin = ScreenUtils.dpToPx(15);
            marginLayoutParams.rightMargin = ScreenUtils.dpToPx(15);
            rvList.setLayoutParams(marginLayoutParams);
            // A fresh decoration is stored in the field so that the next selectTab call removes
            // exactly this instance.
            recommendDecoration = new InteractRecommendDeco(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
            rvList.addItemDecoration(recommendDecoration);
            rvList.setLayoutManager(fourColumnLayoutManager);
        }
        //更新数据

        switch (index) {
            // The fixed ticket labels are used as they are; the lists for the other three tabs may
            // have been filled from the server.
            case TAB_RECOMMEND:
                adapter.setNewData(Arrays.asList(recommendLabels));//更新新的数据
                break;
            case TAB_MONTH:
                adapter.setNewData(Arrays.asList(monthLabels));
                break;
            case TAB_REWARD:
                adapter.setNewData(rewardNames);
                break;
            case TAB_GIFT:
                adapter.setNewData(giftNames);
                break;
            case TAB_HURRY:
                adapter.setNewData(urgeNames);

                break;
            default:
                break;
        }
        //更新提示
        updateHint(tabIndex, selectedPosition);
    }

    /**
     * 更新余额
     *
     * @param index
     */
    private void setBalance(int index) {
        // Only the coin-based tabs show the balance row, filled from the interact_balance_enough
        // format with the current gold string.
        if ( index==TAB_REWARD||index==TAB_GIFT||index==TAB_HURRY) {
            llCharge.setVisibility(View.VISIBLE);
            tvCharge.setVisibility(View.VISIBLE);
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getGold())));
        } else {
            llCharge.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the left summary and the confirm label for a tab. position -1 means nothing is chosen
     * and shows 0. The urge tab also updates the price line and the balance text.
     */
    private void updateHint(int tabIndex, int position) {
        switch (tabIndex) {
            case TAB_RECOMMEND:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_recommend), UserManager.getInstance().getRecommendTicket())));
                tvRight.setText(new StringBuilder().append("推荐"));
                break;
            case TAB_MONTH:
                tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_month), UserManager.getInstance().getMonthTicket())));
                tvRight.setText(new StringBuilder().append("投票"));
                break;
            case TAB_REWARD:
                if (position == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), "0")));
                } else {
                    // The reward hint shows the coin price of the chosen item, such as 2888 for
                    // position 3 in the fixed list.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), String.valueOf(rewardGoldList.get(position)))));
                }
                tvRight.setText(new StringBuilder().append("打赏"));
                if (position != -1) {
                    tvCharge.setVisibility(View.VISIBLE);
                }

                break;
            case TAB_GIFT:
                if (position == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "0")));
                } else {
                    // One gift is given per confirm, so the hint shows a count of 0 or 1 and no
                    // price.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "1")));
                }
                tvRight.setText("赠送");
                break;

            case TAB_HURRY:
                if(position==-1){
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), "0")));
                    tvPrice.setText(new StringBuilder().append("（").append("0").append("书币）"));

                }else {
                    // The last three characters of the label are cut off, so the fixed label
                    // "5\n催更票" yields "5\n" for the hint.
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), urgeNames.get(position).substring(0, urgeNames.get(position).length() - 3))));//去掉末尾三个字
                    tvPrice.setText(new StringBuilder().append("（").append(urgeGoldList.get(position)).append(" 书币）"));
                }
                tvRight.setText(new StringBuilder().append("催更"));
                if (position!=-1) {
                    // When the urge price is above the gold, the balance line switches to the
                    // interact_balance format; otherwise it uses interact_balance_enough. The
                    // charge button shows in both cases.
                    if (urgeGoldList.get(position) > Double.parseDouble(UserManager.getInstance().getGold())) {
                        tvCharge.setVisibility(View.VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager.getInstance().getGold())));
                    } else {
                        tvCharge.setVisibility(View.VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getGold())));
                    }
                }
                break;
        }
    }

    /**
     * 应用主题
     * @param isNightMode
     */
    private void applyTheme(boolean isNightMode) {
        // Theme changes are skipped once the popup is dismissed or before its views are bound.
        if(isDismiss()){
            return;
        }
        if(llContainer==null){
            return;
        }
        if (isNightMode) {
            llContainer.setBackgroundResource(R.drawable.bg_dialog_corner_14_night);
            tvRight.setTextColor(getContext().getResources().getColor(R.color.text_white_night));
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            tvBalance.setTextColor(getContext().getResources().getColor(R.color.gray_333_87_night));
            // Tabs take a whole color state list rather than one color, so the selected tab keeps
            // its own color in both themes.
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
     * This is the outside entry point for switching tabs. If the views are not bound yet, only
     * tabIndex is saved, and initPopupContent later clicks that tab. The night flag is then read
     * again and applied to the adapter and the views.
     */
    public void showTab(int tab,int number) {
        tabIndex=tab;
        if(rvList!=null){
            selectTab(tab, number);
        }
        isNightMode=ThemeManager.getInstance().isNightMode();
        if(adapter!=null){
            adapter.setNightMode(isNightMode);
        }
        applyTheme(isNightMode);

    }

    /**
     * Ticket callbacks get a ticket count. Reward and urge get a prop id in listen mode, or else a
     * 1-based item index. Gift always gets the gift's props_id.
     */
    public interface InteractListener {
        void onRewardSelected(int position);

        void onMonthTicketSelected(int num);

        void onUrgeSelected(int position);

        void onGiftSelected(int position);

        void onRecommendTicketSelected(int num);
    }

}
