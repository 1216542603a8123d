/*
 * Shows five mutually exclusive buttons that act as a single choice among the indexes 0 to 4. A
 * click selects its button, deselects the others and reports the index to an optional listener.
 * setCurrent can also set the selection from code without notifying the listener.
 */
package com.zenleno.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindViews;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

import java.util.List;

public class ParaView extends BaseView {

    /**
     * The order of these ids fixes each button's list index. bt_rare is 0 and bt_well_done is 4,
     * matching the numbers passed to setCurrent in onViewClicked.
     */
    @BindViews({R.id.bt_rare, R.id.bt_medium_rare, R.id.bt_medium, R.id.bt_medium_well,R.id.bt_well_done})
    List<View> mViews;
    private OnParaClickListener paraClickListener;
    /**
     * Holds the last position that setCurrent accepted. It is not updated when the list is empty.
     */
    private int current=0;

    @Override
    protected int getLayoutId() {
        return R.layout.view_para;
    }

    @Override
    protected void initView() {

    }

    public ParaView(Context context) {
        this(context,null);
    }

    public ParaView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ParaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps the clicked id to its index, updates the selection, then notifies the listener if one
     * is set. For example, bt_medium_well gives setCurrent(3) and onParaSelected(3).
     */
    @OnClick({R.id.bt_rare, R.id.bt_medium_rare, R.id.bt_medium, R.id.bt_medium_well,R.id.bt_well_done})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.bt_medium:
                setCurrent(2);
                if(paraClickListener!=null){
                    paraClickListener.onParaSelected(2);
                }
                break;
            case R.id.bt_medium_rare:
                setCurrent(1);
                if(paraClickListener!=null){
                    paraClickListener.onParaSelected(1);
                }
                break;
            case R.id.bt_medium_well:
                setCurrent(3);
                if(paraClickListener!=null){
                    paraClickListener.onParaSelected(3);
                }
                break;
            case R.id.bt_rare:
                setCurrent(0);
                if(paraClickListener!=null){
                    paraClickListener.onParaSelected(0);
                }
                break;
            case R.id.bt_well_done:
                setCurrent(4);
                if(paraClickListener!=null){
                    paraClickListener.onParaSelected(4);
                }
                break;
        }
    }

    /**
     * Marks only the view at index position as selected. A position outside 0 to 4, such as -1,
     * deselects every button but is still stored in current. mViews is null before binding and
     * after unbind, so this method must run only while the view is bound.
     */
    public void setCurrent(int position){
        if(mViews.isEmpty()) return;
        current=position;
        for (int i = 0; i < mViews.size(); i++) {
            if(position==i){
                mViews.get(i).setSelected(true);
            }else {
                mViews.get(i).setSelected(false);
            }
        }
    }

    public void setOnParaClickListener(OnParaClickListener onParaClickListener) {
        paraClickListener = onParaClickListener;
    }

    /**
     * Receives the selected index, from 0 (bt_rare) to 4 (bt_well_done).
     */
    public interface OnParaClickListener {
        void onParaSelected(int state);
    }
}
