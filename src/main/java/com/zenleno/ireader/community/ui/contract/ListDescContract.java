package com.zenleno.ireader.community.ui.contract;

import mvp.IView;

/**
 * A book's description in a book list.
 */
public interface ListDescContract {
    interface ListDescView extends IView {
        void showToast(String msg);

        void dismissLoadingDelayed();

        void onSaveSuccess();
    }
}
