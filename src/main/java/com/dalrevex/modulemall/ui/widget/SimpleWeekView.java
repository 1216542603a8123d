package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week row version of the month cell. No y offset is passed in, so every vertical position comes
 * from mItemHeight and mTextBaseLine alone.
 */
public class SimpleWeekView extends WeekView {
    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same truncation as the month view: a minimum of 52 gives a radius of 20.
        this.circleRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        // Stroke style makes the circles drawn with mSchemePaint in onDrawScheme() outlines rather
        // than filled discs.
        this.mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + this.mItemWidth / 2, this.mItemHeight / 2, this.circleRadius, this.mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Uses mSelectedPaint at the same centre and radius as onDrawScheme(). It returns false
        // where the month view's onDrawSelected() returns true.
        canvas.drawCircle(x + this.mItemWidth / 2, this.mItemHeight / 2, this.circleRadius, this.mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = (float) this.mTextBaseLine;
        int cx = x + this.mItemWidth / 2;
        if (isSelected)
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, this.mSelectTextPaint);
        else if (hasScheme)
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mSchemeTextPaint : this.mSchemeTextPaint);
        else
            canvas.drawText(String.valueOf(calendar.getDay()), (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : calendar.isCurrentMonth() ? this.mCurMonthTextPaint : this.mCurMonthTextPaint);
    }
}
