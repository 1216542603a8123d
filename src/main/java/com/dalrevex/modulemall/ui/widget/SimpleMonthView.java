package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Draws each day cell's number. Days that have a scheme also get a second line of text from
 * calendar.getScheme() below the number.
 */
public class SimpleMonthView extends MonthView {
    private int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so a minimum of 52 gives 52 / 5 = 10, then
        // 20, not 20.8.
        this.circleRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = this.mItemWidth / 2;
        int cy = this.mItemHeight / 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Fills the whole cell from (x, y) to (x + mItemWidth, y + mItemHeight) and returns true.
        canvas.drawRect(x, y, x + this.mItemWidth, y + this.mItemHeight, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = (float) this.mTextBaseLine + (float) y;
        int cx = x + this.mItemWidth / 2;
        // With mItemHeight = 120 and y = 0, cy is -20. A day with a scheme then draws its number 20
        // above baselineY and its getScheme() text 12 below it (mItemHeight / 10). Each offset is
        // truncated on its own.
        int cy = y - this.mItemHeight / 6;
        this.isInRange(calendar);
        // A selected day uses mSelectTextPaint for every line, whatever isCurrentDay() and
        // isCurrentMonth() return.
        if (isSelected) {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, (float) this.mTextBaseLine + (float) cy, this.mSelectTextPaint);
                canvas.drawText(calendar.getScheme(), (float) cx, baselineY + (float) (this.mItemHeight / 10), this.mSelectTextPaint);
            } else
                canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // An unselected day's number uses mCurDayTextPaint when isCurrentDay() holds, else
            // mSchemeTextPaint when isCurrentMonth() holds, else mOtherMonthTextPaint. The branch
            // without a scheme uses mCurMonthTextPaint in place of mSchemeTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, (float) this.mTextBaseLine + (float) cy, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mOtherMonthTextPaint);
            canvas.drawText(calendar.getScheme(), (float) cx, baselineY + (float) (this.mItemHeight / 10), this.mSchemeLunarTextPaint);
        } else
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint);
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
