/*
 * Bottom popup that offers three ways to add an item: shelf, list or search, plus a cancel entry.
 * ButterKnife binds the four text views and sends their clicks to onViewClicked. That method calls
 * the matching OptionClickListener method and then closes the popup.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;
import com.shuyu.waveview.R;

/**
 * The popup's content comes from dialog_list_option_add, which getImplLayoutId returns to the base
 * popup.
 */
public class AddOptionDialog extends BaseBottomPopupView {

    private ListItem item;
    private String title;
    @BindView(com.zenleno.ireader.R.id.tv_shell)
    TextView tvShell;
    @BindView(com.zenleno.ireader.R.id.tv_list)
    TextView tvList;
    @BindView(com.zenleno.ireader.R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public AddOptionDialog(@NonNull Context context, OptionClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    private OptionClickListener listener;
    @Override
    protected int getImplLayoutId() {
        return com.zenleno.ireader.R.layout.dialog_list_option_add;
    }
    @OnClick({com.zenleno.ireader.R.id.tv_shell, com.zenleno.ireader.R.id.tv_list, com.zenleno.ireader.R.id.tv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each option calls its listener method only when a listener was given, and closes the
        // popup either way. Cancel only closes it.
        switch (view.getId()) {
            case com.zenleno.ireader.R.id.tv_shell:
                if (listener != null) listener.onShellClick();
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_list:
                if (listener != null) listener.onListClick();
                dismiss();
                break;
            case com.zenleno.ireader.R.id.tv_search:
                if (listener != null) listener.onSearchClick();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the three add options, called just before the popup dismisses itself.
     */
    public interface OptionClickListener{
         void onShellClick();
         void onSearchClick();
         void onListClick();
    }
}
