// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the selected title (as
// wide as the title, its text, or a fixed width), sliding between titles as the pager scrolls;
// with several colors it blends from one to the next.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positionDataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The line's height and width stay as the raw dp product here, while the library's
        // defaults go through UIUtil.dip2px and are rounded to whole pixels; for example, 3 dp at
        // density 1.5 stays 4.5 here instead of becoming 5.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positionDataList.isEmpty() || lineHeight <= 0) return;
        int p = Math.min(position, positionDataList.size() - 1);
        int n = Math.min(p + 1, positionDataList.size() - 1);
        PositionData cur = positionDataList.get(p);
        PositionData next = positionDataList.get(n);
        float l1, r1, l2, r2;
        if (mode == MODE_WRAP_CONTENT) {
            l1 = cur.mContentLeft + xOffset; r1 = cur.mContentRight - xOffset;
            l2 = next.mContentLeft + xOffset; r2 = next.mContentRight - xOffset;
        } else if (mode == MODE_EXACTLY) {
            l1 = cur.mLeft + (cur.width() - lineWidth) / 2; r1 = l1 + lineWidth;
            l2 = next.mLeft + (next.width() - lineWidth) / 2; r2 = l2 + lineWidth;
        } else {
            l1 = cur.mLeft + xOffset; r1 = cur.mRight - xOffset;
            l2 = next.mLeft + xOffset; r2 = next.mRight - xOffset;
        }
        lineRect.left = l1 + (l2 - l1) * offset;
        lineRect.right = r1 + (r2 - r1) * offset;
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        if (!colors.isEmpty()) {
            int c1 = colors.get(p % colors.size());
            int c2 = colors.get(n % colors.size());
            paint.setColor((Integer) evaluator.evaluate(offset, c1, c2));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's LinePagerIndicator ignores onPageSelected and moves the line only in
        // onPageScrolled; in this stub, a selection with no scroll offset pending also jumps the
        // line to the new position.
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    public List<Integer> getColors() {
        return colors;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }
}
