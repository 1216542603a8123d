// Stand-in for CalendarView (com.haibin.calendarview): shows the current month (scheme texts such
// as prices under their days), moves between months, and reports the picked day to
// OnCalendarSelectListener (a tap, or scrollToCalendar from code).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a single month view with no paging, so the month changes only through scrollToNext,
 * scrollToPre or scrollToCalendar. The real CalendarView swipes between months and has a week bar.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since every day counts as in range; the real view calls it for
         * a tapped day outside the range set by setRange.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int todayYear, todayMonth, todayDay;
    private int year, month;
    private final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private final MonthView monthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = todayYear;
        month = todayMonth;
        monthView = new MonthView(context) {
            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSchemePaint);
            }

            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
                return true;
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                float cx = x + mItemWidth / 2f;
                canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine,
                        isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
                if (hasScheme) {
                    canvas.drawText(calendar.getScheme(), cx, y + mTextBaseLine + mItemHeight / 3f, mSchemeLunarTextPaint);
                }
            }
        };
        monthView.owner = this;
        addView(monthView);
        fill();
    }

    /**
     * Only the shown month's days are filled, with blank cells before day one; by default the real
     * view also shows days of the neighbouring months.
     */
    private void fill() {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        monthView.firstColumn = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            day.setCurrentMonth(true);
            day.setCurrentDay(year == todayYear && month == todayMonth && d == todayDay);
            days.add(day);
        }
        monthView.items = days;
        monthView.invalidate();
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    void select(Calendar day, boolean isClick) {
        selected = day;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    public int getCurYear() {
        return year;
    }

    public int getCurMonth() {
        return month;
    }

    public int getCurDay() {
        return todayDay;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        monthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Shows the month of the given day and selects it, as a tap would (isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        if (this.year != year || this.month != month) {
            this.year = year;
            this.month = month;
            fill();
            if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        }
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(true);
        select(c, false);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        int m = year * 12 + (month - 1) + delta;
        year = m / 12;
        month = m % 12 + 1;
        fill();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        monthView.mCurDayTextPaint.setColor(curDayTextColor);
        monthView.mCurMonthTextPaint.setColor(curMonthTextColor);
        monthView.mOtherMonthTextPaint.setColor(otherMonthTextColor);
        monthView.mSchemeLunarTextPaint.setColor(curMonthLunarTextColor);
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        monthView.mSelectedPaint.setColor(selectedThemeColor);
        monthView.mSelectTextPaint.setColor(selectedTextColor);
    }

    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        monthView.mSchemePaint.setColor(schemeColor);
        monthView.mSchemeTextPaint.setColor(schemeTextColor);
        monthView.mSchemeLunarTextPaint.setColor(schemeLunarTextColor);
    }

    /**
     * weekTextColor is ignored and weekBackground colours the whole view, since this stub has no
     * week bar.
     */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        setBackgroundColor(weekBackground);
    }
}
