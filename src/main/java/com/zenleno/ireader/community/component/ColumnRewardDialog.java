/*
 * Bottom popup for sending a reward, a gift or an urge-update vote, chosen by rewardType 0, 1 or
 * 2. initPopupContent sets the title and builds the ColumnRewardAdapter. It lays the list out in a
 * 4-column grid, or a 2-column grid for gifts, and fills it from the constructor's list.
 * setCurrent then shows or hides the balance row and calls refreshContent. Each item tap stores
 * selectedIndex and redraws the summary text and the charge link. The right-hand button either
 * routes to the charge screen or passes the chosen props id and type to the RewardListener, and
 * then dismisses.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.InteractRecommendDeco;
import com.zenleno.ireader.community.server.entity.ColumnRewardItem;
import com.zenleno.ireader.community.ui.adapter.ColumnRewardAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目奖励  礼物 催更
 */
public class ColumnRewardDialog extends BaseBottomPopupView {

    private InteractRecommendDeco recommendDeco;
    /**
     * 4-column grid, used for every type except gifts.
     */
    private GridLayoutManager listManager;
    /**
     * 2-column grid, used only for gifts (type 1).
     */
    private GridLayoutManager gridManager;


    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private RewardListener listener;

    private ColumnRewardAdapter rewardAdapter;
    /**
     * Holds the items given to the three-argument constructor until initPopupContent pushes them
     * into the adapter.
     */
    private List<ColumnRewardItem> rewards = new ArrayList<>();

    /**
     * Does nothing until initPopupContent has created the adapter, so calls made before then are
     * dropped.
     */
    public void setDatas(List<ColumnRewardItem> rewards) {
        if (rewardAdapter != null) {
            rewardAdapter.setNewData(rewards);
        }
    }

    //当前选择的index
    private int selectedIndex = -1;
    /**
     * Fixed at construction. It drives the title, the adapter mode, the grid choice, the summary
     * branch, and the value passed to onReward.
     */
    private int rewardType;


    public void setOnColumnRewardListener(RewardListener onColumnRewardListener) {
        this.listener = onColumnRewardListener;
    }

    /**
     * This form starts with an empty item list, so items must arrive later through setDatas.
     */
    public ColumnRewardDialog(@NonNull Context context, int rewardType) {
        super(context);
        this.rewardType = rewardType;
    }

    /**
     * rewardType 0 打赏 1 礼物 2催更
     */
    public ColumnRewardDialog(@NonNull Context context, int rewardType, List<ColumnRewardItem> rewards) {
        super(context);
        this.rewardType = rewardType;
        // Copies the caller's items into this dialog's own list, so later changes to the caller's
        // list object do not reach it.
        this.rewards.clear();
        this.rewards.addAll(rewards);
    }


    /**
     * The adapter highlights the tapped position. The same index is stored so the right-hand
     * button can fetch the item later.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        rewardAdapter.setSelectedPosition(position);
        this.selectedIndex = position;
        refreshContent(rewardType, position);
    }

    /**
     * Redraws the bottom summary for a type and index. item stays null when the adapter is empty
     * or nothing is selected, and the branches then fall back to zero texts.
     */
    private void refreshContent(int type, int index) {

        List<ColumnRewardItem> rewards = rewardAdapter.getData();
        ColumnRewardItem item = null;
        if (!rewards.isEmpty() && index != -1) {
            item = rewards.get(index);
        }
        switch (type) {
            case 0:

                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), "0")));
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_reward), item != null ? item.getProps_gold2() : "0")));
                }
                tvRight.setText(new StringBuilder().append("打赏"));
                // The charge link appears when the price in props_gold2, parsed as an int, exceeds
                // the balance parsed as a double. For example, price "50" against balance "30.5"
                // shows it, and price "20" hides it.
                if (index != -1 && item != null) {
                    if (Integer.parseInt(item.getProps_gold2()) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                        tvCharge.setVisibility(View.VISIBLE);
                    } else {
                        tvCharge.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Gifts show a count of 1 once any item is selected, whichever item it is.
                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "0")));
                    tvRight.setText("送礼物 0 个");
                } else {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_gift), "1")));
                    tvRight.setText("送礼物 1 个");
                }

                break;
            case 2:
                // With nothing selected, this shows zero votes and a zero price.
                if (index == -1) {
                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), "0")));
                    tvPrice.setText(new StringBuilder().append("（").append("0").append("书币）"));
                    tvRight.setText(new StringBuilder().append("投催更票 0 票"));
                } else if (item != null) {

                    tvLeft.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_hurry), String.valueOf(item.getNumber()))));
                    tvPrice.setText(new StringBuilder().append("（").append(Integer.parseInt(item.getProps_gold2())).append(" 书币）"));
                    tvRight.setText(new StringBuilder().append("投催更票 ").append(item.getNumber()).append(" 张"));
                }
                // Besides toggling the charge link, the balance line switches between the
                // interact_balance and interact_balance_enough texts.
                if (index != -1 && item != null) {
                    if (Integer.parseInt(item.getProps_gold2()) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                        tvCharge.setVisibility(View.VISIBLE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance), UserManager.getInstance().getBalance())));
                    } else {
                        tvCharge.setVisibility(View.GONE);
                        tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
                    }
                }
                break;
        }
    }

    /**
     * The adapter is created and attached before setCurrent runs, because refreshContent reads
     * rewardAdapter.getData().
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        switch (rewardType) {
            case 0:
                tvType.setText("打赏");
                break;
            case 1:
                tvType.setText("送礼");
                break;
            default:
                tvType.setText("催更");
                break;

        }

        // Adds a 20dp bottom margin to the container.
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) llContainer.getLayoutParams();
        containerParams.bottomMargin = ScreenUtils.dpToPx(20);
        llContainer.setLayoutParams(containerParams);

        rewardAdapter = new ColumnRewardAdapter(getContext());
        listManager = new GridLayoutManager(getContext(), 4);
        gridManager = new GridLayoutManager(getContext(), 2);


        rewardAdapter.setMode(rewardType);
        rvList.setAdapter(rewardAdapter);

        rewardAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        if (rewardType == 2) {
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.GONE);
        }
        // An empty constructor list leaves the adapter's data untouched, so setDatas can fill it
        // later.
        if (!rewards.isEmpty()) {
            rewardAdapter.setNewData(rewards);
        }
        setCurrent(rewardType);

    }


    /**
     * Gifts (type 1) use the 2-column grid with 17dp side margins. Every other type uses the
     * 4-column grid with 5dp margins and 12dp item spacing. The method ends by drawing the summary
     * for the current selection, which is -1 on first show.
     */
    private void setCurrent(int type) {
        //设置余额区域
        setBalance(type);

        if (type == 1) {

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            params.leftMargin = ScreenUtils.dpToPx(17);
            params.rightMargin = ScreenUtils.dpToPx(17);
            rvList.setLayoutParams(params);

            //礼物区域
            rvList.setLayoutManager(gridManager);
        } else {
            //其他
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
            params.leftMargin = ScreenUtils.dpToPx(5);
            params.rightMargin = ScreenUtils.dpToPx(5);
            rvList.setLayoutParams(params);

            recommendDeco = new InteractRecommendDeco(ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(12));
            //设置边距
            rvList.addItemDecoration(recommendDeco);
            rvList.setLayoutManager(listManager);

        }
        refreshContent(rewardType, selectedIndex);
    }

    /**
     * Only types 2 and 4 show the balance row, starting with the charge link hidden and the
     * enough-balance text. Any other type hides the whole row.
     */
    private void setBalance(int type) {
        //下部分余额区域
        switch (type) {

            case 2:
            case 4:
                llCharge.setVisibility(View.VISIBLE);
                tvCharge.setVisibility(View.GONE);
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.interact_balance_enough), UserManager.getInstance().getBalance())));
                break;
            default:
                llCharge.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.tv_charge, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                //充值
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_right:


                // No selection, or no items, makes the tap do nothing.
                if (selectedIndex == -1 || rewardAdapter.getData().isEmpty()) {
                    return;
                }
                // When funds are short, this opens the charge screen and closes the dialog instead
                // of sending.
                if (Integer.parseInt(rewardAdapter.getItem(selectedIndex).getProps_gold2()) > Double.parseDouble(UserManager.getInstance().getBalance())) {
                    ARouter.getInstance().build("/main/charge").navigation();
                    dismiss();
                } else {
                    // Without a listener the dialog stays open and nothing is sent.
                    if (listener != null) {
                        listener.onReward(rewardAdapter.getItem(selectedIndex).getProps_id(), rewardType);
                        dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Receives the props id of the chosen item and the dialog's rewardType.
     */
    public interface RewardListener {
        void onReward(int propsId, int rewardType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_reward_new;
    }

}
