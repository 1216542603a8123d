/*
 * A popup attached to an anchor that offers four shelf actions: view mode, adjust, sort and
 * history. The constructor records which shelf the popup serves (listen or read), the listener,
 * and whether night mode is active. When the popup shows, it reads the matching layout and sort
 * settings from ThemeManager to label the mode and sort rows. Each tap forwards to the listener,
 * if one is set, and then dismisses the popup.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

import theme.ThemeManager;

public class ShellOptionDialog extends BaseAttachPopupView {

    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    private OptionListener listener;
    /**
     * Selects which pair of ThemeManager settings doAfterShow reads: the listen-shelf ones when
     * true, the plain shelf ones otherwise.
     */
    private boolean isListen;
    /**
     * Captured once at construction; getImplLayoutId relies on it, so a theme change while this
     * object exists does not change which layout it inflates.
     */
    private boolean nightMode;

    public ShellOptionDialog(@NonNull Context context, boolean isListen, OptionListener onShellOptionListner) {
        super(context);
        this.listener = onShellOptionListner;
        this.isListen=isListen;
        nightMode= ThemeManager.getInstance().isNightMode();
    }


    /**
     * Labels are refreshed on every show, not at construction, so they reflect the current
     * settings. For example, with isListen true and isListenShellVertical() true, isGrid is false:
     * tvMode gets the second label and is marked selected.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        boolean isGrid,isReadSort;
        if (isListen){
            isGrid= !ThemeManager.getInstance().isListenShellVertical();
            // isReadSort is true exactly when sort-by-update is off, which picks the first of the
            // two sort labels.
            isReadSort=!ThemeManager.getInstance().isListenShellSortByUpdate();
        }else {
            isGrid= !ThemeManager.getInstance().isShellVertical();
            isReadSort=!ThemeManager.getInstance().isShellSortByUpdate();
        }
        String mode=isGrid?"\u7f51\u683c\u6a21\u5f0f":"\u5217\u8868\u6a21\u5f0f";
        tvMode.setText(mode);
        // Selected state marks list (vertical) mode; grid mode leaves it unselected.
        tvMode.setSelected(!isGrid);
        String sort=isReadSort?"\u9605\u8bfb\u65f6\u95f4\u6392\u5e8f":"\u66f4\u65b0\u65f6\u95f4\u6392\u5e8f";
        tvSort.setText(sort);
    }

    @Override
    protected int getImplLayoutId() {
        // Chosen from nightMode as captured in the constructor.
        return nightMode?R.layout.dialog_shell_option_night:R.layout.dialog_shell_option;
    }

    @OnClick({R.id.tv_mode, R.id.tv_adjust, R.id.tv_history,R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mode:
                if (listener!=null){
                    listener.onModeClick();
                }
                dismiss();
                break;
            case R.id.tv_adjust:
                if (listener!=null){
                    listener.onAdjustClick();
                }
                dismiss();
                break;
            case R.id.tv_sort:
                if (listener!=null){
                    listener.onSortClick();
                }
                dismiss();
                break;
            case R.id.tv_history:
                if (listener!=null){
                    listener.onHistoryClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callbacks run before dismiss(), on the click thread.
     */
    public interface OptionListener {
        /**
         * 列表/网格模式
         */
        void onModeClick();

        void onAdjustClick();

        /**
         * 阅读排序
         */
        void onSortClick();

        void onHistoryClick();
    }
}
