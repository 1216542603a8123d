/*
 * Shows a medal count line and two tabs, author and reader, where setAuthor keeps exactly one tab
 * selected. bindData selects the starting tab from the int constructor and hides the button row. A
 * tap on either tab reselects it and then tells the optional OnMedalClickListener which side is
 * now chosen.
 */
package com.zenleno.ireader.user.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * @desc: 勋章头
 **/
public class MedalHeader extends BaseView {
    private OnMedalClickListener medalClickListener;
    /**
     * Only 0 picks the author tab; any other value, not just 1, picks the reader tab, since
     * bindData tests initialTab == 0.
     */
    private int initialTab = 0; // 0, 作者；1读者

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_reader)
    TextView tvReader;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * initialTab is set only after the three-argument constructor has run, and the tab is applied
     * in bindData(), not here.
     */
    public MedalHeader(Context context, int initialTab) {
        this(context, null, 0);
        this.initialTab = initialTab;
    }

    @Override
    protected void bindData() {
        llButton.setVisibility(GONE);
        setAuthor(initialTab == 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_medal;
    }

    @OnClick({R.id.tv_author, R.id.tv_reader})
    public void onClick(View view) {
        // The selection is changed before the listener runs, so a listener that reads the tabs
        // sees the new state; without a listener a tap still switches tabs.
        switch (view.getId()) {
            case R.id.tv_author:
                setAuthor(true);
                if (medalClickListener != null) {
                    medalClickListener.onAuthorSelected(true);
                }
                break;
            case R.id.tv_reader:
                setAuthor(false);
                if (medalClickListener != null) {
                    medalClickListener.onAuthorSelected(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always selects one tab and clears the other, and never calls the listener, so selecting from
     * code, as bindData does, stays silent.
     */
    public void setAuthor(boolean isAuthor) {
        if (isAuthor) {
            tvAuthor.setSelected(true);
            tvReader.setSelected(false);
        } else {
            tvAuthor.setSelected(false);
            tvReader.setSelected(true);
        }
    }

    public void setCount(int count) {
        // For a count of 3 this shows "· 共获得3个勋章 ·".
        tvCount.setText(new StringBuilder().append("· ").append("共获得").append(count).append("个勋章").append(" ·"));
    }

    public void setOnMedalClickListener(OnMedalClickListener medalClickListener) {
        this.medalClickListener = medalClickListener;
    }

    /**
     * The int constructor delegates here with no attributes and style 0.
     */
    public MedalHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnMedalClickListener {
        void onAuthorSelected(boolean isAuthor);
    }
}
