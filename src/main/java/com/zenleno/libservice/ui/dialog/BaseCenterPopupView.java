package com.zenleno.libservice.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

/**
 * The older version's center popups: once the content is in place, its ButterKnife fields and
 * clicks are bound.
 */
public class BaseCenterPopupView extends com.lxj.xpopup.core.CenterPopupView {
    public BaseCenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ButterKnife.bind(this);
    }
}
