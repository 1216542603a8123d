// Stand-in for IndicatorSeekBar (com.warkiz.widget): a plain SeekBar that reports its changes to an
// OnSeekChangeListener (seeking with the position, start and stop of a drag).
package com.warkiz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float progress) {
        // Rounds to a whole step, so 2.6 becomes 3, while the library's bar can keep float
        // progress.
        super.setProgress(Math.round(progress));
    }

    public void setTickMarksDrawable(Drawable drawable) {
        setTickMark(drawable);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SeekParams p = new SeekParams(IndicatorSeekBar.this);
                p.progress = progress;
                // progressFloat only repeats the whole progress, thumbPosition repeats it too, and
                // tickText stays null.
                p.progressFloat = progress;
                p.fromUser = fromUser;
                p.thumbPosition = progress;
                listener.onSeeking(p);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
