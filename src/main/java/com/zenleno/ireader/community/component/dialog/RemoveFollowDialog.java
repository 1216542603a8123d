/*
 * Shows a bottom sheet that confirms removing a follow. The remove entry calls the listener's
 * onRemove and then closes the sheet. The cancel entry only closes it.
 */
package com.zenleno.ireader.community.component.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;
import com.shuyu.waveview.R;

public class RemoveFollowDialog extends BaseBottomPopupView {

    public RemoveFollowDialog(@NonNull Context context,RemoveFollowListener onOptionClickListener) {
        super(context);
        listener = onOptionClickListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

    }

    private RemoveFollowListener listener;

    public interface RemoveFollowListener{
        void onRemove();
    }

    /**
     * tv_cancel is resolved from the imported R class and tv_remove from the app's own R class;
     * any other id is ignored.
     */
    @OnClick({R.id.tv_cancel, com.zenleno.ireader.R.id.tv_remove})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == com.zenleno.ireader.R.id.tv_remove) {
                // Without a listener the tap still closes the dialog, but no removal is reported.
                if (listener!=null){
                    listener.onRemove();
                }
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
       return com.zenleno.ireader.R.layout.dialog_follow_remove;
    }

}
