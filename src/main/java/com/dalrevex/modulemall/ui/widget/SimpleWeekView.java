package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Week row version of the month cell. No y offset is passed in, so every vertical position comes
 * from p and r alone.
 */
public class SimpleWeekView extends WeekView {
    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        // Same truncation as the month view: a minimum of 52 gives a radius of 20.
        this.circleRadius = Math.min(this.q, this.p) / 5 * 2;
        // Stroke style makes the circles drawn with h in w() outlines rather than filled discs.
        this.h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + this.q / 2, this.p / 2, this.circleRadius, this.h);
    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Uses paint i at the same centre and radius as w(). It returns false where the month
        // view's x() returns true.
        canvas.drawCircle(x + this.q / 2, this.p / 2, this.circleRadius, this.i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = (float) this.r;
        int cx = x + this.q / 2;
        if (isSelected)
            canvas.drawText(String.valueOf(calendar.i()), (float) cx, baselineY, this.k);
        else if (hasScheme)
            canvas.drawText(String.valueOf(calendar.i()), (float) cx, baselineY, calendar.y() ? this.l : calendar.z() ? this.j : this.j);
        else
            canvas.drawText(String.valueOf(calendar.i()), (float) cx, baselineY, calendar.y() ? this.l : calendar.z() ? this.b : this.b);
    }
}
