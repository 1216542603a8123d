/*
 * Fan-level tag: a single TextView whose text is the given name and whose background is one of
 * thirteen level drawables. setTagLevel sets the text first on every call, then picks the
 * background by level, and hides the whole view for any level outside 1 to 13.
 */
package com.zenleno.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class TagView extends BaseView {

    @BindView(R.id.tv_tag)
    TextView tvTag;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tag;
    }

    @Override
    protected void initView() {

    }

    public void setTagLevel(int level,String name) {
        // The text is set even for levels that end up hidden.
        tvTag.setText(name);
        // The default branch sits among the cases, but every branch ends with break, so its
        // position does not change which branch runs: 0, 14 or -1 all go to default.
        switch (level) {
            case 1:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
                break;
            default:
                // Nothing in this class sets the view back to VISIBLE, so after an out-of-range
                // level, a later call with level 5 updates the text and background while the view
                // stays hidden.
                setVisibility(GONE);
                break;
            case 2:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
                break;
            case 3:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
                break;
            case 4:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_4);
                break;
            case 5:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_5);
                break;
            case 6:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_6);
                break; 
            case 7:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_7);
                break;
            case 8:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_8);
                break;
            case 9:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_9);
                break;
            case 10:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_10);
                break;
            case 11:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_11);
                break;
            case 12:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_12);
                break;
            case 13:
                tvTag.setBackgroundResource(R.drawable.bg_fan_level_13);
                break;

        }
    }
}
