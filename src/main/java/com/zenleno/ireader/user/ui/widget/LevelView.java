/*
 * Small badge view that maps an integer member level to text and a background image on one
 * TextView, hiding itself for levels 0 to 2. setCommentLevel and setLevel run the same checks and
 * the same switch, so both give the same result for the same level. Visibility is decided before
 * the switch and separately from it, so levels 1 and 2 still get their text and background even
 * though the view is then hidden.
 */
package com.zenleno.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class LevelView extends BaseView {

    @BindView(R.id.tv_level_tag)
    TextView tvLevelTag;

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member_tag;
    }

    @Override
    protected void initView() {

    }

    public void setCommentLevel(int level) {
        // Levels 0, 1 and 2 hide the view; every other value, including negatives and numbers
        // above 5, shows it.
        if (level == 0 || level == 1 || level == 2) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // Only 1 to 5 have a case; any other level keeps the text and background from an earlier
        // call, so level 6 after level 4 leaves the level-4 badge visible.
        switch (level) {
            case 1:
                tvLevelTag.setText("普通");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_normal);
                break;
            case 2:
                tvLevelTag.setText("高级");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_high);
                break;
            case 3:
                // Levels 3 to 5 clear the text, so the background image alone marks the level.
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip);
                break;
            case 4:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_high);
                break;
            case 5:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_top);
                break;
        }
    }

    public void setLevel(int level) {
        // Same rule as setCommentLevel: level 2 hides the view, level 3 shows it.
        if (level == 0 || level == 1 || level == 2) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // Same mapping as setCommentLevel; keep the two switches identical so both entry points
        // draw the same badge.
        switch (level) {
            case 1:
                tvLevelTag.setText("普通");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_normal);
                break;
            case 2:
                tvLevelTag.setText("高级");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_high);
                break;
            case 3:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip);
                break;
            case 4:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_high);
                break;
            case 5:
                tvLevelTag.setText("");
                tvLevelTag.setBackgroundResource(R.mipmap.tag_level_vip_top);
                break;
        }
    }
}
