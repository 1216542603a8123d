// Stand-in for XPopup (com.lxj.xpopup): the window a popup shows in.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context, int theme) {
        super(context, theme);
    }

    /** Hides the navigation bar while the popup shows. */
    public void hideNavigationBar() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
