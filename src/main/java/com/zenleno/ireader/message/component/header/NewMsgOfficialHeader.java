package com.zenleno.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.MsgCountOfficial;
import com.zenleno.libbase.base.view.BaseRxView;

import java.util.List;

public class NewMsgOfficialHeader extends BaseRxView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.dout_notice_comment)
    View doutNoticeComment;
    @BindView(R.id.rl_notice_comment)
    RelativeLayout rlNoticeComment;

    @BindView(R.id.tv_notice_comment)
    TextView tvNoticeComment;

    @BindView(R.id.tv_notice_station)
    TextView tvNoticeStation;
    @BindView(R.id.dout_notice_station)
    View doutNoticeStation;
    @BindView(R.id.rl_notice_station)
    RelativeLayout rlNoticeStation;

    /**
     * The order here is station, then comment. That makes tab index 0 station and index 1 comment,
     * which setCurrent and currentTab rely on.
     */
    @BindViews({R.id.tv_notice_station, R.id.tv_notice_comment})
    List<TextView> mTvTabs;

    private OnMsgOfficialListener listener;
    private MsgCountOfficial countOfficial;

    public NewMsgOfficialHeader(@NonNull Context context) {
        this(context, null);
    }

    public NewMsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMsgOfficialHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int currentTab = 0;

    /**
     * Selects only the tab at index; an index outside 0..1 leaves both tabs deselected. The count
     * text follows currentTab, not index, so callers set currentTab first.
     */
    private void setCurrent(int index) {
        for (int i1 = 0; i1 < mTvTabs.size(); i1++) {
            if (index == i1) {
                mTvTabs.get(i1).setSelected(true);
            } else {
                mTvTabs.get(i1).setSelected(false);
            }
        }

        // 更新计数
        updateCountText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_official_new;
    }

    @Override
    protected void initData() {
        setCurrent(0);
    }

    @OnClick({R.id.rl_notice_comment,  R.id.rl_notice_station})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_notice_comment:
                if (listener != null) listener.onNoticeCommentClick();
                // currentTab is set before setCurrent because updateCountText reads currentTab.
                // The listener runs first and still sees the previous tab.
                currentTab = 1;
                setCurrent(currentTab);
                break;
            case R.id.rl_notice_station:
                if (listener != null) listener.onNoticeStationClick();
                currentTab = 0;
                setCurrent(currentTab);
                break;
        }
    }

    public interface OnMsgOfficialListener {
        void onNoticeStationClick();

        void onNoticeCommentClick();
    }

    public void setOnMsgOfficialListener(OnMsgOfficialListener listener) {
        this.listener = listener;
    }

    /**
     * Passing null keeps both dots as they were and leaves the count text unchanged. INVISIBLE
     * hides a dot but keeps its space, so the row layout does not shift.
     */
    public void setMsgCount(MsgCountOfficial countOfficial) {
        this.countOfficial = countOfficial;
        if (countOfficial != null) {
            doutNoticeComment.setVisibility(countOfficial.getNoticeComment() > 0 ? View.VISIBLE : View.INVISIBLE);
            doutNoticeStation.setVisibility(countOfficial.getNoticeStation() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        // 更新计数
        updateCountText();
    }

    /**
     * Shows the station count on tab 0 and the comment count on any other tab, for example "最新 ·
     * 3". Does nothing until a count has been set.
     */
    public void updateCountText() {
        if (countOfficial != null) {
            if (currentTab == 0) {
                tvCount.setText("最新 · " + countOfficial.getNoticeStation());
            } else {
                tvCount.setText("最新 · " + countOfficial.getNoticeComment());
            }
        }
    }
}
