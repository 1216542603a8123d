/*
 * Animates an eight-cell lottery panel with two worker threads. One sleeps for a varying interval
 * and posts moveFocus to the UI thread, which moves a single selection one cell along focusItems.
 * The other starts on attach and posts toggleBackground every 250 ms to swap two background
 * images. A spin begins with startSpin and ends after stopAt: the interval grows back to
 * MAX_INTERVAL, focus stops on the target slot and the listener fires. The volatile flags tell
 * both loops when to quit, and detaching clears them all.
 */
package com.zenleno.ireader.home.component.lucky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.Prize;

import java.util.ArrayList;
import java.util.List;

/**
 *  抽奖转盘
 */
public class LuckyMonkeyPanelView extends FrameLayout {

    private static final int MIN_INTERVAL = 50;//最小时间间隔
    private static final int MAX_INTERVAL = 150;//最大时间间隔
    /**
     * Step applied to interval once per tick: ten steps take it from 150 down to 50 while speeding
     * up, and ten more take it back to 150 while stopping.
     */
    private static final int INTERVAL_INC = 10;

    private TextView centerText;
    /**
     * Cells in the order focus travels; indexes here, not prize list indexes, are what focusIndex
     * and targetPosition mean, so slot 0 is itemView4, which shows prize list entry 3.
     */
    private PanelItem[] focusItems = new PanelItem[8];
    private int focusIndex = 0;//当前焦点
    private int tickCount = 0;//第几个item
    private int targetPosition = 0;//目标停在哪个位置
    private volatile boolean blinking = false;//背景灯是否在闪烁
    private volatile boolean spinning = false;//是否在旋转
    private volatile boolean stopping = false;//是否在停止中
    private volatile Thread blinkThread;
    private int interval = MAX_INTERVAL;//转圈间隔
    private List<Prize> prizes = new ArrayList<>();

    private OnStopListener stopListener;
    private ImageView bgImage1;
    private ImageView bgImage2;
    private PanelItemView itemView1;
    private PanelItemView itemView2;
    private PanelItemView itemView3;
    private PanelItemView itemView4;
    private PanelItemView itemView6;
    private PanelItemView itemView7;
    private PanelItemView itemView8;
    private PanelItemView itemView9;

    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_lucky_mokey_panel, this);
        bindViews();
    }

    //移动选中指针
    private void moveFocus() {
        if (!spinning) {
            return;
        }
        // Advances one cell and wraps, so after slot 7 focus returns to slot 0; the previous cell
        // is cleared first so only one cell stays selected.
        int lastIndex = focusIndex;
        focusIndex++;
        if (focusIndex >= focusItems.length) {
            focusIndex = 0;
        }
        //取消上一次焦点
        focusItems[lastIndex].setFocus(false);
        focusItems[focusIndex].setFocus(true);
        //判断是否停止
        if (stopping && interval == MAX_INTERVAL && targetPosition == focusIndex) {
            // Clearing spinning makes spinLoop exit after its current sleep, and any moveFocus
            // already posted returns at the guard above.
            spinning = false;
            if (stopListener != null) {
                stopListener.onStop();
            }
        }
    }

    //转圈loop
    private void spinLoop() {
        //转圈逻辑
        while (spinning) {
            try {
                Thread.sleep(getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Focus changes touch views, so each step is posted to the UI thread rather than run
            // on this worker thread.
            post(this::moveFocus);
        }
    }

    //加速->匀速->减速
    private long getInterruptTime() {
        tickCount++;
        if (stopping) {
            interval += INTERVAL_INC;
            if (interval > MAX_INTERVAL) {
                interval = MAX_INTERVAL;
            }
        } else {
            //转满一圈以后加速
            if (tickCount / focusItems.length > 0) {
                interval -= INTERVAL_INC;
            }
            if (interval < MIN_INTERVAL) {
                interval = MIN_INTERVAL;
            }
        }
        return interval;
    }

    //背景灯闪烁
    private void toggleBackground() {
        if (bgImage1 == null || bgImage2 == null) {
            return;
        }
        if (bgImage1.getVisibility() == VISIBLE) {
            bgImage1.setVisibility(INVISIBLE);
            bgImage2.setVisibility(VISIBLE);
        } else {
            bgImage1.setVisibility(VISIBLE);
            bgImage2.setVisibility(INVISIBLE);
        }
    }

    //背景灯
    private void blinkLoop() {
        while (blinking && blinkThread == Thread.currentThread()) {
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            post(this::toggleBackground);
        }
    }

    private void bindViews(){
        bgImage1 = findViewById(R.id.bg1);
        bgImage2 = findViewById(R.id.bg2);
        centerText = findViewById(R.id.center_tv);
        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);
        itemView3 = findViewById(R.id.item3);
        itemView4 = findViewById(R.id.item4);
        itemView6 = findViewById(R.id.item6);
        itemView7 = findViewById(R.id.item7);
        itemView8 = findViewById(R.id.item8);
        itemView9 = findViewById(R.id.item9);
        // There is no itemView5; the eight bound cells are visited starting at item4 and
        // continuing through 1, 2, 3, 6, 9, 8 and 7.
        focusItems[0] = itemView4;
        focusItems[1] = itemView1;
        focusItems[2] = itemView2;
        focusItems[3] = itemView3;
        focusItems[4] = itemView6;
        focusItems[5] = itemView9;
        focusItems[6] = itemView8;
        focusItems[7] = itemView7;
    }

    //开始背景灯闪烁
    private void startBlink() {
        blinking = true;
        // Each call starts a new thread, which ends after its current sleep once blinking is
        // false or a newer blink thread has started.
        Thread thread = new Thread(this::blinkLoop);
        blinkThread = thread;
        thread.start();
    }

    //停止动画
    private void stopAll() {
        // Clearing the flags ends both worker loops after their current sleep without calling the
        // stop listener.
        blinking = false;
        spinning = false;
        stopping = false;
    }

    public boolean isSpinning(){
        return spinning;
    }

    /**
     * 开始循环选择
     */
    public void startSpin() {
        // Resets speed and tick count so each spin repeats the slow first lap and the
        // acceleration, then runs the loop on a new thread.
        spinning = true;
        stopping = false;
        interval = MAX_INTERVAL;
        tickCount = 0;
        new Thread(this::spinLoop).start();
    }

    /**
     * @param position       目标位置
     * @param onStopListener 停止后的监听器
     */
    public void stopAt(int position, OnStopListener onStopListener) {
        LogUtils.d("position:" + position);
        // position is an index into focusItems, from 0 to 7; the spin keeps running until focus
        // reaches it with the interval back at MAX_INTERVAL.
        targetPosition = position;
        stopping = true;
        this.stopListener = onStopListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking starts on each attach, and detaching clears it, so reattaching starts a fresh
        // blink thread.
        startBlink();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAll();
        super.onDetachedFromWindow();
    }

    public void setCount(int count) {
        centerText.setText("剩余\n" + count + "次");
    }

    public void setLotteryList(List<Prize> list){
        this.prizes = list;
        // Needs at least eight prizes: entries 0 to 7 fill item1 to item4 and item6 to item9,
        // extra entries are ignored, and a shorter list changes no cell although it is still
        // stored.
        if (list.size() >= 8){
            itemView1.bindPrize(list.get(0).getPrize_name(), list.get(0).getImage());
            itemView2.bindPrize(list.get(1).getPrize_name(), list.get(1).getImage());
            itemView3.bindPrize(list.get(2).getPrize_name(), list.get(2).getImage());
            itemView4.bindPrize(list.get(3).getPrize_name(), list.get(3).getImage());
            itemView6.bindPrize(list.get(4).getPrize_name(), list.get(4).getImage());
            itemView7.bindPrize(list.get(5).getPrize_name(), list.get(5).getImage());
            itemView8.bindPrize(list.get(6).getPrize_name(), list.get(6).getImage());
            itemView9.bindPrize(list.get(7).getPrize_name(), list.get(7).getImage());
        }
    }
    public void setOnStopListener(OnStopListener onStopListener){
        this.stopListener = onStopListener;
    }
    public interface OnStopListener {
        void onStop();
    }
}
