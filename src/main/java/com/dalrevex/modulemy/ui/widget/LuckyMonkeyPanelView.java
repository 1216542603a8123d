package com.dalrevex.modulemy.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.union_basic.logger.LoggerManager;

import java.util.List;

import app.bean.Prize;

/**
 * Eight-cell lottery ring. A worker thread steps the focus around the cells, and each step is
 * posted to the main thread. A second thread alternates two background images.
 */
public class LuckyMonkeyPanelView extends FrameLayout {

    // Define constants for minimum and maximum delay between spins
    private static final int MAX_DELAY = 150;
    private static final int MIN_DELAY = 50;

    // Define image views and text view for the panel
    private ImageView bg1Image, bg2Image;
    private TextView centerText;

    // Define item views for the panel
    private PanelItemView item1View, item2View, item3View, item4View;
    private PanelItemView item6View, item9View, item8View, item7View;

    // Define the array of focusable items in the panel
    private PanelFocusable[] items = new PanelFocusable[8];

    // Define variables to control the spinning and blinking behavior of the panel
    private int currentIndex = 0;
    private int tickCount = 0;
    private int stayIndex = 0;
    private volatile boolean isBlinking = false;
    private volatile boolean isGameRunning = false;
    private volatile boolean isTryToStop = false;
    private volatile Thread blinkThread;
    private int currentDelay = MAX_DELAY;
    private StopListener stopListener;

    // Constructor for the view
    public LuckyMonkeyPanelView(@NonNull Context context) {
        this(context, null);
    }

    // Constructor for the view with attribute set
    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Constructor for the view with attribute set and default style
    public LuckyMonkeyPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.my_view_lucky_mokey_panel, this);
        bindViews();
    }

    public void reset() {
    }

    // Method to advance the spin animation
    private void advanceSpin() {
        if (isGameRunning) {
            // Move the focus to the next item in the array
            int previousIndex = currentIndex;
            // Wraps from index 7 back to 0.
            currentIndex = previousIndex + 1;
            if (currentIndex >= items.length) {
                currentIndex = 0;
            }
            items[previousIndex].setFocus(false);
            items[currentIndex].setFocus(true);
            LoggerManager logger = LoggerManager.INSTANCE;
            logger.logDebug("currentSpeed:" + currentDelay + "isTryToStop:" + isTryToStop + "currentIndex:" + currentIndex + "__stayIndex:" + stayIndex, "lucky");

            // Check if the spin should stop
            if (isTryToStop && currentDelay == MAX_DELAY && stayIndex == currentIndex) {
                logger.logDebug("isGameRunning:" + isGameRunning, "lucky");
                isGameRunning = false;

                // Call the stop listener
                StopListener listener = stopListener;
                // Runs inside the posted step, so onStop is called on the main thread.
                if (listener != null) listener.onStop();
            }
        }
    }

    // Method to get the interruption time between spins
    private long getInterruptTime() {
        tickCount += 1;
        // Increase the delay time if the spin is being stopped
        if (isTryToStop) {
            currentDelay += 20;

            // Limit the delay time to a maximum value
            if (currentDelay > MAX_DELAY) {
                currentDelay = MAX_DELAY;
            }
        } else {
            // After the first round, speed up and limit the delay time to a minimum value
            if (tickCount / items.length > 0) {
                currentDelay -= 10;
            }
            if (currentDelay < MIN_DELAY) {
                currentDelay = MIN_DELAY;
            }
        }
        return currentDelay;
    }

    private void spinLoop() {
        // Continuously spin until the game is stopped
        while (isGameRunning) {
            LoggerManager logger = LoggerManager.INSTANCE;
            logger.logDebug("isGameRunning_start:" + isGameRunning, "lucky");

            // Sleep for a certain interval between spins
            try {
                Thread.sleep(getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Advance the spin animation on the UI thread
            post(() -> advanceSpin());
        }
    }

    private void toggleBackground() {
        if (bg1Image != null && bg2Image != null) {
            if (bg1Image.getVisibility() == View.VISIBLE) {
                bg1Image.setVisibility(View.INVISIBLE);
                bg2Image.setVisibility(View.VISIBLE);
            } else {
                bg1Image.setVisibility(View.VISIBLE);
                bg2Image.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void blinkLoop() {
        while (isBlinking && blinkThread == Thread.currentThread()) {
            try {
                // The two backgrounds swap every 250 ms.
                Thread.sleep(250);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // 在主线程执行动画
            post(() -> toggleBackground());
        }
    }

    private void bindViews() {
        // Bind the UI elements to their corresponding IDs
        bg1Image = (ImageView) findViewById(R.id.bg1);
        bg2Image = (ImageView) findViewById(R.id.bg2);
        centerText = (TextView) findViewById(R.id.center_tv);
        item1View = (PanelItemView) findViewById(R.id.item1);
        item2View = (PanelItemView) findViewById(R.id.item2);
        item3View = (PanelItemView) findViewById(R.id.item3);
        item4View = (PanelItemView) findViewById(R.id.item4);
        item6View = (PanelItemView) findViewById(R.id.item6);
        item7View = (PanelItemView) findViewById(R.id.item7);
        item8View = (PanelItemView) findViewById(R.id.item8);
        item9View = (PanelItemView) findViewById(R.id.item9);

        // Bind the focusable items to their corresponding views
        items[0] = item4View;
        items[1] = item1View;
        items[2] = item2View;
        items[3] = item3View;
        items[4] = item6View;
        items[5] = item9View;
        items[6] = item8View;
        items[7] = item7View;
    }

    private void startBlink(){
        // Start the blinking animation on a new thread
        isBlinking = true;
        // A new blink thread starts on every attach. It ends after its current sleep once
        // isBlinking is false or a newer blink thread has started.
        Thread thread = new Thread(() -> blinkLoop());
        blinkThread = thread;
        thread.start();
    }

    private void resetState() {
        // Reset the panel to its initial state
        isBlinking = false;
        isGameRunning = false;
        isTryToStop = false;
    }

    public boolean isGameRunning() {
        return isGameRunning;
    }

    public void startSpin() {
        // Start the spinning animation
        isGameRunning = true;
        isTryToStop = false;
        currentDelay = MAX_DELAY;
        tickCount = 0;

        // Start the spin animation on a new thread
        new Thread(() -> spinLoop()).start();
    }

    /**
     * index is a ring position from 0 to 7. The stop happens later in advanceSpin, not in this
     * call.
     */
    public void stopAt(int index, StopListener listener) {
        // Stop the spin animation at the specified index
        stayIndex = index;
        isTryToStop = true;
        stopListener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Start the blinking animation when the view is attached to the window
        startBlink();
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the flags ends both loops after their current sleep. onStop is then never
        // called.
        resetState();
        super.onDetachedFromWindow();
    }

    public void setCount(int count) {
        centerText.setText("剩余\n" + count + "次");
    }

    public void setLotteryList(List<Prize> lotteryList) {
        // With fewer than 8 prizes nothing changes, and entries beyond 8 are ignored. Prize order
        // differs from ring order: prize 3 lands on item4, which is ring index 0.
        if (lotteryList.size() >= 8) {
            item1View.bindItem(lotteryList.get(0).getPrizeName(), lotteryList.get(0).getImage());
            item2View.bindItem(lotteryList.get(1).getPrizeName(), lotteryList.get(1).getImage());
            item3View.bindItem(lotteryList.get(2).getPrizeName(), lotteryList.get(2).getImage());
            item4View.bindItem(lotteryList.get(3).getPrizeName(), lotteryList.get(3).getImage());
            item6View.bindItem(lotteryList.get(4).getPrizeName(), lotteryList.get(4).getImage());
            item7View.bindItem(lotteryList.get(5).getPrizeName(), lotteryList.get(5).getImage());
            item8View.bindItem(lotteryList.get(6).getPrizeName(), lotteryList.get(6).getImage());
            item9View.bindItem(lotteryList.get(7).getPrizeName(), lotteryList.get(7).getImage());
        }
    }


    public interface StopListener {
        void onStop();
    }
}
