/*
 * Builds a horizontal bar in code, with a row of three equal-width labels under it: the level
 * below, the current level and the level above. setUser stores the level, fills the labels, sets
 * the bar to a percentage and calls onLevelChange. Each click handler reads the stored level at
 * the moment of the tap, so a label always reports its level relative to the last setUser call.
 */
package com.zenleno.ireader.user.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenleno.libservice.server.entity.UserBean;

/**
 * The experience page's level ladder: the user's level between the one below and the one above,
 * with a bar of the experience gathered toward the next (user_exp of userlevel_end). A tap on a
 * level reports it to the listener.
 */
public class ExpView extends LinearLayout {
    public interface OnLevelClickListener {
        void onLevelClick(int level);

        void onLevelSelect(int level);

        void onLevelChange(int level);
    }

    private final TextView[] levels = new TextView[3];
    private final ProgressBar progressBar;
    private OnLevelClickListener listener;
    private int level;

    public ExpView(Context context) {
        this(context, null);
    }

    public ExpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < levels.length; i++) {
            // Label i stands for level + (i - 1), which makes the three labels the levels below,
            // at and above the current one.
            final int offset = i - 1;
            levels[i] = new TextView(context);
            levels[i].setGravity(Gravity.CENTER);
            levels[i].setOnClickListener(v -> {
                // Levels below 1 are not reported. At level 1, a tap on the left label (level 0)
                // does nothing.
                if (listener != null && level + offset > 0) {
                    listener.onLevelClick(level + offset);
                }
            });
            row.addView(levels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With the maximum at 100, setProgress takes a percentage.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The row is added after the bar, so the labels sit below it.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setUser(UserBean user) {
        level = user.getUserlevelorder();
        for (int i = 0; i < levels.length; i++) {
            int shown = level + i - 1;
            // A label whose level would be 0 or less is blank. For example, at level 1 the labels
            // read "", "Lv1" and "Lv2".
            levels[i].setText(shown > 0 ? "Lv" + shown : "");
            // The labels below and at the current level are selected, and the next level's label
            // is not.
            levels[i].setSelected(shown <= level);
        }
        // This is integer division, so 350 exp of 1000 gives 35. A userlevel_end of 0 gives 0
        // instead of dividing by zero.
        progressBar.setProgress(user.getUserlevel_end() == 0 ? 0 : user.getUser_exp() * 100 / user.getUserlevel_end());
        if (listener != null) {
            listener.onLevelChange(level);
        }
    }

    public void setOnLevelClickListener(OnLevelClickListener listener) {
        this.listener = listener;
    }
}
