package com.zenleno.libservice.mvp.contract;

import mvp.IView;

/**
 * The welcome screen that asks for consent.
 */
public interface WelcomeContract {
    interface View extends IView {
    }
}
