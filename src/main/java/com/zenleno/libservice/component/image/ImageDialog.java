/*
 * Bottom popup with save and cancel actions for an image. The layout is chosen from a stored
 * night-mode flag. Tapping save closes the popup and then calls the listener given to the
 * constructor.
 */
package com.zenleno.libservice.component.image;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

public class ImageDialog extends BaseBottomPopupView {
    private OnSaveClickListener saveListener;

    public interface OnSaveClickListener{
        void onSaveClick();
    }

    public ImageDialog(@NonNull Context context, OnSaveClickListener onSaveClickListener) {
        super(context);
        this.saveListener = onSaveClickListener;
    }



    @Override
    protected int getImplLayoutId() {
        // Reads the boolean stored under "modeNight" in Hawk, which defaults to false, so the
        // night layout is used only when that flag is stored as true.
        return  Hawk.get("modeNight",false)?R.layout.dialog_image_night:R.layout.dialog_image;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({R2.id.tv_save, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The popup is dismissed before the callback runs. If the listener is null, save behaves
        // exactly like cancel.
        if (id == R.id.tv_save) {
            dismiss();
            if(saveListener!=null)saveListener.onSaveClick();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }


}
