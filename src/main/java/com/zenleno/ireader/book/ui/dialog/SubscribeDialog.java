/*
 * A bottom popup for buying a book's chapters in bulk. calculatePrice walks the chapter list given
 * at construction, sums the prices of paid chapters not yet subscribed and records their IDs.
 * setBatchPrice chooses how many chapters to count (the first 20 or all of them) and shows the
 * total. Download hands the recorded IDs to the callback when the balance covers the price, and
 * otherwise opens the charge route. Other buttons toggle auto-subscribe through an EventBus event
 * or open the custom-chapter route. Views are bound in addInnerContent, and book must be set
 * before initPopupContent runs.
 */
package com.zenleno.ireader.book.ui.dialog;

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
import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import event.ChapterOrderEvent;
import com.zenleno.libbase.utils.NumberUtil;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscribeDialog extends BottomPopupView {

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
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;

    /**
     * 章节数据
     */
    private java.util.List<Chapter> chapters = new ArrayList<>();

    /**
     * 书籍信息
     */
    private BookDetail book;

    /**
     * The total most recently passed to setPrice; the download button compares it with the
     * balance.
     */
    private double price = 0;

    /**
     * IDs appended by calculatePrice. setBatchPrice clears the list first, so after a range is
     * chosen it holds only that batch, in list order.
     */
    private List<Integer> selectedChapterIds = new ArrayList<>();

    /**
     * 回调监听
     */
    private ChapterSelectCallback callback;

    /**
     * Size of the list passed to a list-taking constructor. It stays 0 with the other two
     * constructors and is not changed by setDatas.
     */
    private int chapterCount;

    /**
     * Sent as the index extra to the custom-chapter route; it stays -1 unless the constructor
     * taking startIndex is used.
     */
    private int startIndex = -1;

    /**
     *设置批量选择价格
     * @param position 20为前20章，其他为全部
     */
    private void setBatchPrice(int position){
        // Clearing first keeps IDs left by earlier calls, including the tile prices computed in
        // initPopupContent, out of this batch.
        selectedChapterIds.clear();
        // Example: with 12 chapters, position 20 counts 12. Any other value, such as 50, counts
        // all chapterCount chapters.
        if (position==20){
            if (chapterCount<20){
                setPrice(calculatePrice(chapterCount));
            }else {
                setPrice(calculatePrice(20));
            }
        }else {
            //全部模式
            setPrice(calculatePrice(chapterCount));
        }

    }

    /**
     * 设置价格
     * @param point    价格
     */
    private void setPrice(double point){
        this.price=point;
        // The resource is a format string with one slot for the price, and it goes through
        // Html.fromHtml so that markup in it is rendered.
        tvCost.setText(Html.fromHtml(String.format(getResources().getString(R.string.subscribe_cost), String.valueOf(price))));

    }


    /**
     * 计算vip订阅的价格
     * @param chapterComponent  选中的章节数量
     * @return 总价格
     */
    public double calculatePrice(int chapterComponent) {

        double totalPrice = 0;
        int index = 0;
        // An empty chapter list returns 0 and records no IDs.
        if (chapters.size() > 0) {
            if (chapterComponent<= chapters.size()) {

                // Example: three paid chapters priced 1, 2 and 3, with the second already
                // subscribed, and chapterComponent 2. The first and third count, so the total is 4
                // and both IDs are recorded. Free or subscribed chapters do not count toward
                // chapterComponent.
                for (int i = 0; i < chapters.size(); i++) {
                    if (chapters.get(i).isPay()&&!chapters.get(i).isSubscribe()) {
                        index = index + 1;
                        // Prices are stored as strings and parsed here, so a non-numeric price
                        // makes Double.parseDouble throw.
                        totalPrice = NumberUtil.addDouble(totalPrice, Double.parseDouble(chapters.get(i).getChapter_price()));
                        selectedChapterIds.add(chapters.get(i).getChapter_id());
                        // If fewer matching chapters exist than requested, the loop runs to the
                        // end of the list and the total covers only those it found.
                        if (index == chapterComponent) {
                            break;
                        }
                    }
                }
            } else  {
                int id = 0;
                for (int i = 0; i < chapterComponent; i++) {
                    if (chapters.get(i).isPay()&&!chapters.get(i).isSubscribe()) {
                        id = id + 1;
                        totalPrice = NumberUtil.addDouble(totalPrice, Double.parseDouble(chapters.get(i).getChapter_price()));
                        selectedChapterIds.add(chapters.get(i).getChapter_id());
                        if (id == chapterComponent) {
                            break;
                        }
                    }
                }

            }
        }
        return totalPrice;

    }



    @OnClick({R.id.rl_20, R.id.rl_50,R.id.tv_subscribe,R.id.tv_custom,R.id.tv_download})
    public void onViewClicked(View view) {
        int id1 = view.getId();
        if (id1 == R.id.rl_20) {
            // The two range tiles act as a pair: selecting one deselects the other, and then the
            // price and IDs are recomputed for that range.
            setRangeSelected(true);
            setBatchPrice(20);
        } else if (id1 == R.id.rl_50) {
            setRangeSelected(false);
            setBatchPrice(50);
        }else if (id1==R.id.tv_custom){
            if (book!=null){
                //章节定制
                ARouter.getInstance().build("/main/chapter_custom")
                        .withParcelable("book", book)
                        .withInt("index", startIndex)
                        .navigation();
            }
        }else if (id1==R.id.tv_download){
            //下载
            if (price <= Double.parseDouble(UserManager.getInstance().getBalance())) {
                // Reached when the balance, parsed as a double, is at least price. With no
                // callback or an empty selection nothing happens and the popup stays open.
                if (callback!=null&&!selectedChapterIds.isEmpty()){
                    callback.onChaptersSelected(selectedChapterIds);

                    dismiss();
                }
            }else {
                // A balance below the price opens the charge route and leaves the popup open.
                ARouter.getInstance().build("/main/charge")
                        .navigation();
            }

        }else if (id1==R.id.tv_subscribe){
            // Posts the opposite of the book's current auto-subscribe state and then closes; the
            // label is not changed here.
            if (book.isAutoSubscribed()){
                EventBus.getDefault().post(new ChapterOrderEvent(false));
            }else {
                EventBus.getDefault().post(new ChapterOrderEvent(true));
            }
            dismiss();
        }
    }

    /**
     * 设置书籍
     * @param book 书籍
     */
    public void setBook(BookDetail book) {
        // Also sets the toggle label, so the views must already be bound.
        this.book = book;
        if (this.book.isAutoSubscribed()){
            tvSubscribe.setText("关闭自动订阅");
        }else {
            tvSubscribe.setText("开启自动订阅");
        }
    }

    /**
     * Replaces the chapters and rebuilds the tile texts and prices; this needs bound views and a
     * non-null book.
     */
    public void setDatas(java.util.List<Chapter> list) {
        chapters.clear();
        this.chapters.addAll(list);
        initPopupContent();
    }

    public interface ChapterSelectCallback{
        void onChaptersSelected(java.util.List<Integer> chapterIds);
    }

    public SubscribeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();

        // Must follow super.addInnerContent(), which inflates the layout; the two calls below
        // write to the bound views.
        ButterKnife.bind(this);

        refreshBalance();

        // Shows whatever price is held at this point, which is 0 unless it was set earlier.
        setPrice(price);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();


        // Example: 12 chapters give both tiles the price of all 12, and 30 chapters give "20" and
        // "all". The last two branches set the same texts.
        if (chapterCount <= 20) {
            tv20.setText(chapterCount +"章节");
            tv50.setText("全部"+"章节");
            tvPrice20.setText(calculatePrice(chapterCount) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        } else if (chapterCount<50){
            tv20.setText("20章节");
            tv50.setText("全部"+"章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        }else {
            tv20.setText("20章节");
            tv50.setText("全部章节");
            tvPrice20.setText(calculatePrice(20) + "书币");
            tvPrice50.setText(calculatePrice(chapterCount) + "书币");
        }

        // Starts on the first tile, whose batch also fills selectedChapterIds.
        setRangeSelected(true);
        setBatchPrice(20);

        // Dereferences book, so a null book throws here.
        if (book.isAutoSubscribed()){
            tvSubscribe.setText("关闭自动订阅");
        }else {
            tvSubscribe.setText("开启自动订阅");
        }


    }

    public SubscribeDialog(@NonNull Context context,java.util.List<Chapter> list, BookDetail book, ChapterSelectCallback callback) {
        this(context);
        chapters.addAll(list);
        // Counted once, from the list just copied.
        this.chapterCount= chapters.size();
        this.book=book;
        this.callback=callback;
    }


    public void setRangeSelected(boolean selected){
        if (selected){
            rl20.setSelected(true);
            tv20.setSelected(true);
            rl50.setSelected(false);
            tv50.setSelected(false);
        }else {
            rl20.setSelected(false);
            tv20.setSelected(false);
            rl50.setSelected(true);
            tv50.setSelected(true);
        }

    }


    public SubscribeDialog(@NonNull Context context,List<Chapter> list, BookDetail book,int startIndex, ChapterSelectCallback callback) {
        this(context);
        chapters.addAll(list);
        this.chapterCount= chapters.size();
        this.book=book;
        this.callback=callback;
        this.startIndex=startIndex;
    }


    public SubscribeDialog(@NonNull Context context, BookDetail book) {
        this(context);
        this.book=book;
    }


    /**
     * 刷新余额
     */
    private void refreshBalance(){
        // When no user is logged in, the balance text keeps its layout default.
        if (UserManager.getInstance().isLogin()){
            tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.subscribe_balance), UserManager.getInstance().getUser().getUser_gold2())));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_subscribe;
    }


}
