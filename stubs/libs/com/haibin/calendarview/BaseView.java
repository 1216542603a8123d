// Stand-in for CalendarView (com.haibin.calendarview): what month and week views share: cell size,
// text baseline and the paints the drawing hooks use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFAAAAAA);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF0000);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFF999999);
    protected Paint mSelectedPaint = fillPaint(0xFF4A90E2);
    protected Paint mSchemePaint = fillPaint(0xFFEEEEEE);

    public BaseView(Context context) {
        super(context);
    }

    static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(36);
        return p;
    }

    static Paint fillPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    /** Whether the day lies in the range the calendar accepts (this stand-in accepts every day). */
    protected boolean isInRange(Calendar calendar) {
        return true;
    }

    /** Called before drawing, once the cell size is known. */
    protected void onPreviewHook() {
    }
}
