/*
 * A bottom popup for buying chapters in bulk. It offers a first-20 tab and an all-chapters tab,
 * shows the selected tab's cost and the user's balance, and toggles automatic subscription.
 * calculatePrice both totals a price and appends the ids it counted to selectedChapterIds;
 * setBatchPrice clears that list first, so the ids match the price shown. addInnerContent binds
 * the views and fills in balance and cost, and initPopupContent fills in the tab labels and
 * selects the first tab. The buy button passes the ids to the listener when the balance covers the
 * price, and otherwise offers the recharge page.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.libbase.utils.NumberUtil;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.AutoSubscribeEvent;

public class SubscribeDialog extends BaseBottomPopupView {
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tv_20)
    TextView tv20;
    @BindView(R.id.tv_price_20)
    TextView tvPrice20;
    @BindView(R.id.rl_20)
    RelativeLayout rl20;
    @BindView(R.id.tv_50)
    TextView tv50;
    @BindView(R.id.tv_price_50)
    TextView tvPrice50;
    @BindView(R.id.rl_50)
    RelativeLayout rl50;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Private copy filled by the list-taking constructors; setDatas instead stores the caller's
     * list object itself.
     */
    private List<Chapter> chapters = new ArrayList<>();
    /**
     * Cost of the selected tab, written only by setPrice; the buy button compares it with the
     * balance.
     */
    private double price = 0;
    private int chapterCount;
    /**
     * Ids of the paid, unsubscribed chapters behind the current price; the listener receives this
     * same list object.
     */
    private List<Integer> selectedChapterIds = new ArrayList<>();
    private OnChapterSelectListener listener;
    private BookDetail book;
    /**
     * Passed unchanged to the custom chapter page; stays -1 unless the five-argument constructor
     * sets it.
     */
    private int selectedIndex = -1;

    public interface OnChapterSelectListener {
        void onSelected(List<Integer> chapterIds);
    }

    public SubscribeDialog(@NonNull Context context, List<Chapter> chapters, BookDetail book,int selectedIndex, OnChapterSelectListener listener) {
        this(context);
        this.chapters.addAll(chapters);
        chapterCount = this.chapters.size();
        this.book = book;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    public SubscribeDialog(@NonNull Context context, List<Chapter> chapters, BookDetail book, OnChapterSelectListener listener) {
        this(context);
        this.chapters.addAll(chapters);
        chapterCount = this.chapters.size();
        this.book = book;
        this.listener = listener;
    }

    public SubscribeDialog(@NonNull Context context, BookDetail book) {
        this(context);
        this.book = book;
    }

    public SubscribeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Views must be bound before the balance and the price are written into them.
        ButterKnife.bind(this);
        refreshBalance();
        setPrice(price);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
    }

    /**
     * 计算订阅价格
     */
    public double calculatePrice(int count) {
        // Scans from the first chapter and counts only chapters that are paid and not yet
        // subscribed, stopping after count of them or at the end of the list. Each counted id is
        // appended to selectedChapterIds without clearing it. Example: [free, paid 5, paid but
        // subscribed 3, paid 8] with count 2 gives 13 and appends the ids of the second and fourth
        // chapters; an empty list gives 0.
        int subscribed = 0;
        double price = 0;
        if (chapters.size() > 0) {
            // 全部购买
            if (count > chapters.size()) {
                for (int i = 0; i < count; i++) {
                    Chapter chapter = chapters.size() > i ? chapters.get(i) : null;
                    if (chapter != null)
                        if (chapter.isPay()) {
                            if (!chapter.isSubscribe()) {
                                subscribed++;
                                // A price string that is not a number makes parseDouble throw
                                // NumberFormatException.
                                price = NumberUtil.addDouble(price, Double.parseDouble(chapter.getChapter_price()));
                                selectedChapterIds.add(chapter.getChapter_id());
                                if (subscribed == count) {
                                    break;
                                }
                            }
                        }
                }
            } else {
                for (int i = 0; i < chapters.size(); i++) {
                    if (chapters.get(i).isPay()) {
                        if (!chapters.get(i).isSubscribe()) {
                            subscribed++;
                            price = NumberUtil.addDouble(price, Double.parseDouble(chapters.get(i).getChapter_price()));
                            selectedChapterIds.add(chapters.get(i).getChapter_id());
                            if (subscribed == count) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        return price;
    }

    /**
     * Leaves exactly one of the two tabs selected, setting both the container and its label.
     */
    public void updateTabSelection(boolean is20) {
        if (is20) {
            rl20.setSelected(true);
            tv20.setSelected(true);
            rl50.setSelected(false);
            tv50.setSelected(false);


        } else {
            rl20.setSelected(false);
            tv20.setSelected(false);

            rl50.setSelected(true);
            tv50.setSelected(true);
        }

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // With up to 20 chapters, both tabs price the whole list; from 21 on, the first tab prices
        // 20. Example: 35 chapters show 20 on the first tab and price all 35 on the second.
        if (chapterCount <= 20) {
            tv20.setText(chapterCount + "章节");
            tv50.setText("全部" + "章节");
            tvPrice20.setText(calculatePrice(chapterCount) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        } else if (chapterCount < 50) {
            tv20.setText("20章节");
            tv50.setText("全部" + "章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        } else {
            tv20.setText("20章节");
            tv50.setText("全部章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        }
        // Must come after the label prices above, because those calculatePrice calls also append
        // ids and setBatchPrice clears them before pricing the first tab.
        updateTabSelection(true);
        setBatchPrice(20);

        // book must be set before this runs, and so must the bound views.
        if(book.isAutoSubscribed()){
            tvSubscribe.setText("关闭无痕订阅");
        }else {
            tvSubscribe.setText("开启无痕订阅");
        }
    }

    /**
     * When no user is logged in, tvBalance keeps the layout's text.
     */
    private void refreshBalance() {
        if (UserManager.getInstance().isLogin()) {
            tvBalance.setText(
                    Html.fromHtml(String.format(getResources().getString(R.string.subscribe_balance), UserManager.getInstance().getUser().getUser_gold2())));

        }
    }

    /**
     * The argument chooses the tab, not an amount: 20 prices the first min(chapterCount, 20)
     * chapters, and any other value prices the whole list.
     */
    private void setBatchPrice(int price) {
        selectedChapterIds.clear();
        if (price == 20) {
            if (chapterCount < 20) {
                setPrice(calculatePrice(chapterCount));
            } else {
                setPrice(calculatePrice(20));
            }
        } else {
            setPrice(calculatePrice(chapterCount));

        }
    }

    private void setPrice(double price) {
        this.price = price;
        // The cost template is rendered as HTML with the price in default double text, e.g. 13.0.
        tvCost.setText(Html.fromHtml(String.format(getResources().getString(R.string.subscribe_cost), String.valueOf(this.price))));
    }

    public void setBook(BookDetail book) {
        this.book = book;
        if (book.isAutoSubscribed()) {
            tvSubscribe.setText("关闭无痕订阅");
        } else {
            tvSubscribe.setText("开启无痕订阅");
        }
    }

    /**
     * Running initPopupContent again resets the selection to the first tab and recomputes the
     * prices, so the views must already be bound.
     */
    public void setDatas(List<Chapter> chapters) {
        this.chapters = chapters;
        chapterCount = chapters.size();
        initPopupContent();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscribe;
    }

    @OnClick({R.id.rl_20, R.id.rl_50, R.id.tv_subscribe, R.id.tv_custom, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_20:
                updateTabSelection(true);
                setBatchPrice(20);
                break;
            case R.id.rl_50:
                updateTabSelection(false);
                setBatchPrice(50);
                break;

            case R.id.tv_subscribe:
                // Posts the opposite of the current flag and dismisses; book keeps its old flag
                // until setBook is called with new data.
                if (book.isAutoSubscribed()) {
                    EventBus.getDefault().post(new AutoSubscribeEvent(false));
                } else {
                    EventBus.getDefault().post(new AutoSubscribeEvent(true));
                }
                dismiss();
                break;

            case R.id.tv_custom:
                if(book!=null){
                    ARouter.getInstance().build("/main/chapter_custom").withParcelable("book",book).withInt("index",selectedIndex).navigation();
                }
                break;

            case R.id.tv_download:
                // The balance string from UserManager is parsed as a double. When price is larger,
                // a confirm popup offers the recharge route; otherwise the listener gets the ids.
                if (price > Double.parseDouble(UserManager.getInstance().getBalance())) {
                    new XPopup.Builder(getContext()).hasNavigationBar(false).asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值", () -> {
                                navigateToCharge();
                            }, null,
                            false, R.layout.dialog_common).show();
                } else {
                    // With no listener, or no chargeable chapter in the tab, the tap does nothing
                    // and the dialog stays open.
                    if (listener != null && !selectedChapterIds.isEmpty()) {
                        listener.onSelected(selectedChapterIds);
                        dismiss();
                    }
                }
                break;
        }
    }

    private static void navigateToCharge() {
        ARouter.getInstance().build("/main/charge").navigation();
    }

}
