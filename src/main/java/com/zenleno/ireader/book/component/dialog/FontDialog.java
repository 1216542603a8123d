/*
 * Bottom popup that offers six font choices and marks the chosen one by showing only its indicator
 * view. The caller supplies the layout id, the starting index and a listener. initPopupContent
 * applies the starting index, and each click on a font row updates the index and then reports it
 * to the listener. The back icon dismisses the popup without reporting anything.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.List;

public class FontDialog extends BaseBottomPopupView {
    /**
     * May be null; every notification checks before calling it.
     */
    private OnFontSelectedListener fontClickListener;

    /**
     * The order of these ids fixes the mapping: list position i is the indicator for font i,
     * matching indices 0 to 5 used in onViewClicked.
     */
    @BindViews({R.id.iv_selected_1, R.id.iv_selected_2, R.id.iv_selected_3,
            R.id.iv_selected_4, R.id.iv_selected_5, R.id.iv_selected_6})
    List<View> mFonts;

    /**
     * Zero-based selected font; a value outside 0..5 leaves every indicator hidden.
     */
    private int currentIndex;

    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;

    /**
     * layoutId is what getImplLayoutId returns, so it must name a layout that contains every view
     * bound by this class.
     */
    public FontDialog(@NonNull Context context, int layoutId,int index,OnFontSelectedListener onChapterClickListener) {
        super(context);
        this.layoutId=layoutId;
        this.currentIndex=index;
        this.fontClickListener=onChapterClickListener;
    }

    private int layoutId;

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        setCurrent(currentIndex);
    }

    /**
     * Example: index 2 makes mFonts[2] VISIBLE and the other five GONE, so hidden indicators take
     * no layout space; index -1 hides all six.
     */
    private void setCurrent(int index){
        currentIndex=index;
        for(int i=0;i<mFonts.size();i++){
            if(i==index){
                mFonts.get(i).setVisibility(View.VISIBLE);
            }else {
                mFonts.get(i).setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.rl_font_1,R.id.rl_font_2,R.id.rl_font_3,R.id.rl_font_4,R.id.rl_font_5,R.id.rl_font_6, R.id.iv_back})
    public void onViewClicked(View view) {
        // Each font case sets the index first and then reports currentIndex, so rl_font_1 gives 0
        // and rl_font_6 gives 5; choosing the already selected font still notifies.
        switch (view.getId()){
            case R.id.rl_font_1:
                setCurrent(0);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_2:
                setCurrent(1);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_3:
                setCurrent(2);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_4:
                setCurrent(3);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_5:
                setCurrent(4);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.rl_font_6:
                setCurrent(5);
                if (fontClickListener!=null){
                    fontClickListener.onFontSelected(currentIndex);
                }
                break;
            case R.id.iv_back:
                // Leaving by the back icon sends no selection.
                dismiss();
                break;
        }
    }

    /**
     * Receives the zero-based index of the chosen font.
     */
    public interface OnFontSelectedListener {
        void onFontSelected(int index);
    }
}
