/*
 * Sets horizontal offsets for a three-column image grid that follows one leading item, and leaves
 * that item and all vertical spacing at zero.
 */
package com.zenleno.ireader.community.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.libbase.utils.ScreenUtils;

public class PhotoDecoration extends RecyclerView.ItemDecoration {


    private int wideGap ;


    private int narrowGap ;

    public PhotoDecoration() {
        this.wideGap = ScreenUtils.dpToPx(15);
        this.narrowGap = ScreenUtils.dpToPx(10);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int left = 0;
        int right = 0;

        int pos = parent.getChildAdapterPosition(view);

        // 位置 0 不加偏移，其后每行三列
        if (pos != 0) {

            // Position 5 gives (5 - 1) % 3 = 1, the middle column. A position of -1 gives -2,
            // which matches no branch, so the offsets stay zero.
            int index = (pos -1) % 3;

            // Each column's left plus right comes to 10dp, for example 15 + (10 - 15) for the
            // first, so all three cells lose the same width.
            if (index == 0) {
                left = wideGap;
                right = narrowGap - left;
            } else if (index == 1) {
                left = wideGap - narrowGap;
                right = wideGap - narrowGap;
            } else if (index == 2) {
                right = wideGap;
                left = narrowGap - right;
            }
        }
        outRect.set(left, 0, right, 0);
    }

}
