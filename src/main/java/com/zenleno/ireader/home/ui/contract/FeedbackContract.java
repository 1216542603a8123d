package com.zenleno.ireader.home.ui.contract;

import mvp.IView;

/**
 * Sending the user's feedback (type, words, pictures).
 */
public interface FeedbackContract {
    interface FeedbackView extends IView {
        void showSubmitSuccess();

        void showMessage(String message);

        void hideLoading();
    }
}
