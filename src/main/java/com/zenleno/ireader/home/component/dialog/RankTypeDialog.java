/*
 * A bottom popup picks a ranking period from three rows and reports the choice to an
 * OnRankSelectedListener as a code from 1 to 3. The matching label is marked as selected. rankType
 * and setType use the same 1-based code. setCurrent works 0-based, so it receives the code minus
 * one. itemCount hides the third row, and hasTotal switches the label texts. Both take effect
 * through initPopupContent: setHasTotal reruns it, while setItemCounts only applies on the next
 * run.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

/**
 * 排行榜种类选择
 */
public class RankTypeDialog extends BaseBottomPopupView {


    @BindView(R.id.iv_close)
    ImagePressedView ivClose;
    @BindView(R.id.rl_week)
    RelativeLayout rlWeek;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;
    @BindViews({R.id.tv_week, R.id.tv_month, R.id.tv_total})
    List<View> mViews;

    /**
     * Read only in initPopupContent, where 2 hides the third row and any other value shows it.
     */
    private int itemCount = 3;
    /**
     * 1-based code of the initially selected row. The default 0 maps to index -1, which selects
     * nothing.
     */
    private int rankType = 0;
    private boolean hasTotal = true;

    public OnRankSelectedListener listener;

    public RankTypeDialog(@NonNull Context context, OnRankSelectedListener listener, int rankType) {
        super(context);
        this.listener = listener;
        this.rankType = rankType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_rank;
    }


    public void updateTabTitles(){
        // With hasTotal the labels read weekly, monthly and total. Without it they shift to daily,
        // weekly and monthly. The click codes 1 to 3 stay tied to row position, not to the label.
        if (hasTotal){
            ((TextView)mViews.get(0)).setText("周榜");
            ((TextView)mViews.get(1)).setText("月榜");
            ((TextView)mViews.get(2)).setText("总榜");

        }else {
            ((TextView)mViews.get(0)).setText("日榜");
            ((TextView)mViews.get(1)).setText("周榜");
            ((TextView)mViews.get(2)).setText("月榜");
        }
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // This check runs on every initPopupContent call. setItemCounts therefore has to come
        // before the content is set up or before setHasTotal to have an effect.
        if (itemCount == 2) {
            rlTotal.setVisibility(View.GONE);
        } else {
            rlTotal.setVisibility(View.VISIBLE);
        }
        // Converts the 1-based rankType to a 0-based label index. For example, rankType 2 selects
        // the second label.
        setCurrent(rankType - 1);
        updateTabTitles();


    }

    @OnClick({R.id.iv_close, R.id.rl_week, R.id.rl_month, R.id.rl_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Rows report codes 1, 2 and 3 in order. The highlight moves only inside the listener
            // check, so without a listener a tap changes nothing. Selecting a row does not close
            // the dialog, and only the close icon does.
            case R.id.rl_week:
                if (listener != null) {
                    listener.onRankSelected(1);
                    setCurrent(0);
                }
                break;
            case R.id.rl_month:
                if (listener != null) {
                    listener.onRankSelected(2);
                    setCurrent(1);
                }
                break;
            case R.id.rl_total:
                if (listener != null) {
                    listener.onRankSelected(3);
                    setCurrent(2);
                }
                break;
        }
    }


    /**
     * Negative indexes are ignored and leave the current selection as it is. Otherwise exactly the
     * label at index is selected and all others are cleared. An index of 3 or more clears all
     * three.
     */
    public void setCurrent(int index) {
        if (index < 0){
            return;
        }
        for (int i = 0; i < mViews.size(); i++) {
            if (index == i) {
                mViews.get(i).setSelected(true);
            } else {
                mViews.get(i).setSelected(false);
            }
        }
    }

    /**
     * Reruns the whole initPopupContent, including the super call, so the label texts and row
     * visibility refresh. The views must already be bound, because this dereferences rlTotal and
     * mViews.
     */
    public void setHasTotal(boolean hasTotal){
        this.hasTotal = hasTotal;
        initPopupContent();
    }

    public void setItemCounts(int count) {
        this.itemCount = count;
    }

    /**
     * Uses the same 1-based code as the constructor and the listener. For example, type 1 selects
     * index 0, and type 0 or less changes nothing.
     */
    public void setType(int type){
        setCurrent(type-1);
    }

    public interface OnRankSelectedListener {

        void onRankSelected(int tabIndex);
    }
}
