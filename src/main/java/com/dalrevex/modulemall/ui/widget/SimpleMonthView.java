package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Draws each day cell's number. Days that have a scheme also get a second line of text from
 * calendar.o() below the number.
 */
public class SimpleMonthView extends MonthView {
    private int circleRadius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        // Integer division runs before the multiply, so a minimum of 52 gives 52 / 5 = 10, then
        // 20, not 20.8.
        this.circleRadius = Math.min(this.q, this.p) / 5 * 2;
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = this.q / 2;
        int cy = this.p / 2;
    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Fills the whole cell from (x, y) to (x + q, y + p) and returns true.
        canvas.drawRect(x, y, x + this.q, y + this.p, this.i);
        return true;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = (float) this.r + (float) y;
        int cx = x + this.q / 2;
        // With p = 120 and y = 0, cy is -20. A day with a scheme then draws its number 20 above
        // baselineY and its o() text 12 below it (p / 10). Each offset is truncated on its own.
        int cy = y - this.p / 6;
        this.d(calendar);
        // A selected day uses paint k for every line, whatever y() and z() return.
        if (isSelected) {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.i()), (float) cx, (float) this.r + (float) cy, this.k);
                canvas.drawText(calendar.o(), (float) cx, baselineY + (float) (this.p / 10), this.k);
            } else
                canvas.drawText(String.valueOf(calendar.i()), (float) cx, baselineY, this.k);
        } else if (hasScheme) {
            // An unselected day's number uses l when y() holds, else j when z() holds, else c. The
            // branch without a scheme uses b in place of j.
            canvas.drawText(String.valueOf(calendar.i()), (float) cx, (float) this.r + (float) cy, calendar.y() ? this.l : calendar.z() ? this.j : this.c);
            canvas.drawText(calendar.o(), (float) cx, baselineY + (float) (this.p / 10), this.d);
        } else
            canvas.drawText(String.valueOf(calendar.i()), (float) cx, baselineY, calendar.y() ? this.l : calendar.z() ? this.b : this.c);
    }

    @Override
    public void s(int x, int y) {

    }
}
