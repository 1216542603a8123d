/*
 * A bottom popup that lets the reader pick one of five options, drawn from a layout supplied by
 * the caller: an empty choice and four graded ones. The chosen index is kept in currentIndex and
 * shown by making only the matching marker view visible. A click on an option row marks it,
 * reports its index and a derived value to the listener, then closes the popup. The back button
 * only closes it.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

public class CountDialog extends BaseBottomPopupView {
    /**
     * The layout must contain every id bound by the generated binding, or binding throws.
     */
    private int layoutResId;
    private CountClickListener countClickListener;
    /**
     * Index into mCounts, from 0 to 4. Any other value, such as -1, leaves every marker hidden
     * because no position matches.
     */
    private int currentIndex;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindViews({R.id.iv_count_none, R.id.iv_count_1, R.id.iv_count_2, R.id.iv_count_3, R.id.iv_count_4})
    List<View> mCounts;

    public CountDialog(@NonNull Context context, int layoutId, int currentIndex, CountClickListener fontClickListener) {
        super(context);
        this.layoutResId = layoutId;
        this.currentIndex = currentIndex;
        this.countClickListener = fontClickListener;
    }

    private void setCurrent(int index) {
        currentIndex = index;
        for (int i = 0; i < mCounts.size(); i++) {
            if (i == index) {
                mCounts.get(i).setVisibility(View.VISIBLE);
            } else {
                mCounts.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return layoutResId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // mCounts must already be bound at this point, otherwise setCurrent dereferences null.
        setCurrent(currentIndex);
    }

    @OnClick({R.id.rl_count_none, R.id.rl_count_1, R.id.rl_count_2, R.id.rl_count_3, R.id.rl_count_4, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_count_none:
                setCurrent(0);
                // The value passed is the option's base number times 30. Option 1 sends 900,
                // option 2 sends 1800, option 3 sends 3600, option 4 sends 5400, and the empty
                // option sends 0.
                if (countClickListener != null) countClickListener.onCountSelected(0, 0);
                dismiss();
                break;
            case R.id.rl_count_1:
                setCurrent(1);
                if (countClickListener != null)
                    countClickListener.onCountSelected(1, 30 * 30);
                dismiss();
                break;
            case R.id.rl_count_2:
                setCurrent(2);
                if (countClickListener != null)
                    countClickListener.onCountSelected(2, 60 * 30);
                dismiss();
                break;
            case R.id.rl_count_3:
                setCurrent(3);
                if (countClickListener != null)
                    countClickListener.onCountSelected(3, 120 * 30);
                dismiss();
                break;
            case R.id.rl_count_4:
                setCurrent(4);
                if (countClickListener != null)
                    countClickListener.onCountSelected(4, 180 * 30);
                dismiss();
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    public interface CountClickListener {
        void onCountSelected(int index, int time);
    }
}
