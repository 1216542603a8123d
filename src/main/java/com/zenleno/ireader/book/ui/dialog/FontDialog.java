/*
 * Bottom sheet for picking one of five fonts, with a back button; the caller supplies the layout
 * to inflate and the index that starts selected. Each font row has a selection marker in mFonts,
 * and setCurrent keeps only the chosen marker visible. Picking a row moves the marker and reports
 * the index to FontSelectListener at once, without closing the sheet; only back dismisses it.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

import java.util.List;

public class FontDialog extends BottomPopupView {
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Order matters: list position i is the marker of the row reported as index i.
     */
    @BindViews({R.id.iv_selected_1, R.id.iv_selected_2, R.id.iv_selected_3, R.id.iv_selected_4, R.id.iv_selected_5})
    List<View> mFonts;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    private int currentIndex;
    /**
     * The layout must contain every id bound in this class, since lookups fail on a missing id.
     */
    private int layoutId;
    private FontSelectListener listener;

    public FontDialog(@NonNull Context context, int layoutId, int currentIndex, FontSelectListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.currentIndex = currentIndex;
        this.listener = listener;
    }

    /**
     * Shows the marker at index and hides the others; an index outside 0 to 4 hides all five. It
     * needs the views bound, so its first run is from initPopupContent.
     */
    private void setCurrent(int index) {
        this.currentIndex = index;
        for (int i = 0; i < mFonts.size(); i++) {
            if (i == index) {
                mFonts.get(i).setVisibility(View.VISIBLE);
            } else {
                mFonts.get(i).setVisibility(View.GONE);
            }
        }


    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Applies the starting index passed to the constructor, now that mFonts is bound.
        setCurrent(currentIndex);
    }

    @OnClick({R.id.rl_font_1, R.id.rl_font_2, R.id.rl_font_3, R.id.rl_font_4, R.id.rl_font_5, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            // Each row selects its own index, from 0 for rl_font_1 up to 4 for rl_font_5, and the
            // listener gets the updated currentIndex.
            case R.id.rl_font_1:
                setCurrent(0);
                if (listener != null) {
                    listener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_2:
                setCurrent(1);
                if (listener != null) {
                    listener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_3:
                setCurrent(2);
                if (listener != null) {
                    listener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_4:
                setCurrent(3);
                if (listener != null) {
                    listener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_5:
                setCurrent(4);
                if (listener != null) {
                    listener.onFontSelected(currentIndex);
                }
                break;
        }
    }

    public interface FontSelectListener {
        void onFontSelected(int checkedId);

    }
}
