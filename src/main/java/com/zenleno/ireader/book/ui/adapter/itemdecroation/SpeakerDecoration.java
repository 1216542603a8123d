/*
 * Spaces a four-column RecyclerView row so the outer items sit edgeMargin from the screen edges
 * and neighbouring items are wideColumnGap apart. A view's column is its adapter position mod 4.
 * Each item gets left plus right equal to columnGap, so every column gives up the same width, and
 * each left offset is wideColumnGap minus the previous column's right offset. All sizes are fixed
 * from the screen width at construction.
 */
package com.zenleno.ireader.book.ui.adapter.itemdecroation;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.libbase.utils.ScreenUtils;

public class SpeakerDecoration extends RecyclerView.ItemDecoration {

    /**
     * 第一列左侧偏移/最后一列右侧偏移
     */
    private int edgeMargin = ScreenUtils.dpToPx(22);

    /**
     * 除两侧 其余每列间距
     */
    private int columnGap = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(296)) / 4;

    /**
     * The three inner gaps share what remains after the 296dp and both 22dp edges (44dp).
     */
    private int wideColumnGap = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(296) - ScreenUtils.dpToPx(44)) / 3;

    public SpeakerDecoration() {
    }

    /**
     * Only wideColumnGap is recomputed, because columnGap does not depend on the edge.
     */
    public SpeakerDecoration(int egdeSpeaker) {
        this.edgeMargin = egdeSpeaker;
        this.wideColumnGap = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(296) - 2 * egdeSpeaker) / 3;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int left = 0;
        int right = 0;

        // NO_POSITION is -1 and -1 % 4 is -1, so an unplaced view matches no branch and gets zero
        // offsets.
        int lp = parent.getChildAdapterPosition(view) % 4;
        // Worked case at 1080px wide and 3px per dp: columnGap 48, edgeMargin 66 and wideColumnGap
        // 20. This gives left/right of 66/-18, 38/10, 10/38 and -18/66. Each pair sums to 48, and
        // each inner gap is 20.
        if (lp == 0) {
            //左侧仅包含边距
            left = edgeMargin;
            //右侧包括对单独一列收缩
            right = columnGap - edgeMargin;
        } else if (lp == 1) {
            //left 为对上一列右侧的收缩
            left = wideColumnGap - (columnGap - edgeMargin);
            right = columnGap - left;
        } else if (lp == 2) {
            //左为对上列右侧边缩
            left = wideColumnGap - (columnGap - (wideColumnGap - (columnGap - edgeMargin)));
            right = columnGap - (wideColumnGap - (columnGap - (wideColumnGap - (columnGap - edgeMargin))));
        } else if (lp == 3) {
            // The nesting reduces to 3·wideColumnGap − 3·columnGap + edgeMargin. Up to integer
            // rounding, that equals columnGap − edgeMargin, which mirrors column 0's right offset.
            left = wideColumnGap - (columnGap - (wideColumnGap - (columnGap - (wideColumnGap - (columnGap - edgeMargin)))));
            right = edgeMargin;
        }

        outRect.set(left, 0, right, 0);
    }
}
