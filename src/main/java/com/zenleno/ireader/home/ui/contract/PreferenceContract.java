package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.home.server.entity.SecondFilter;

import java.util.List;

import mvp.IView;

/**
 * Reading preferences of one channel (boys or girls): its types to choose from, the choice saved.
 */
public interface PreferenceContract {
    interface View extends IView {
        void showTypes(List<SecondFilter> types);

        void onSaved();

        void showMessage(String msg);
    }
}
