// Stand-in for circleprogress (com.github.lzyzsd.circleprogress): an arc progress view drawing the unfinished and finished arcs.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;
    private float strokeWidth;
    private int progress;
    private int max;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        finishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.GRAY);
        strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * getResources().getDisplayMetrics().density);
        max = a.getInt(R.styleable.ArcProgress_arc_max, 100);
        progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        if (max > 0) this.max = max;
        invalidate();
    }

    /**
     * The sweep is fixed at 288 degrees and no text is drawn, while the real ArcProgress takes its
     * angle from arc_angle and draws the progress number, suffix and bottom text inside the arc.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float start = 270 - 288 / 2f;
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(rect, start, 288, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(rect, start, 288f * progress / max, false, paint);
    }
}
