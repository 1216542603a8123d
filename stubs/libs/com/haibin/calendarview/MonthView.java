// Stand-in for CalendarView (com.haibin.calendarview): draws one month as a 7-column grid through
// the hooks subclasses override (scheme background, selection, text); a tap on a day selects it in
// the owning CalendarView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

public abstract class MonthView extends BaseView {
    CalendarView owner;
    List<Calendar> items;
    int firstColumn;

    public MonthView(Context context) {
        super(context);
    }

    protected void onLoopStart(int x, int y) {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (w == 0) w = 7 * 120;
        // Every row is a fixed 120 pixels and the view always measures six rows tall, unlike the
        // library, which takes row height from its CalendarView's calendar height setting.
        setMeasuredDimension(w, 6 * 120);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) return;
        mItemWidth = Math.max(1, getWidth() / 7);
        mItemHeight = 120;
        mTextBaseLine = mItemHeight / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int cell = firstColumn + i;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = owner.schemeOf(c) != null;
            boolean selected = c.equals(owner.selected);
            if (hasScheme) c.setScheme(owner.schemeOf(c).getScheme());
            if (selected) onDrawSelected(canvas, c, x, y, hasScheme);
            else if (hasScheme) onDrawScheme(canvas, c, x, y);
            onDrawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP && items != null && mItemWidth > 0) {
            int cell = ((int) event.getY() / mItemHeight) * 7 + (int) event.getX() / mItemWidth;
            int i = cell - firstColumn;
            if (i >= 0 && i < items.size()) owner.select(items.get(i), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
