package com.zenleno.libservice.ui.contract;

import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.FloatingAd;

import mvp.IView;

/**
 * The splash asks which platform serves the open-screen ad, and the self-served ad itself.
 */
public interface SplashContract {
    interface SplashView extends IView {
        /** The server refused the ad config request. */
        void onLoadAdFailed();

        void onAdConfigLoaded(ADData adData);

        void onAdEmpty();

        /** The request did not get through. */
        void onRequestFailed();

        void onFloatingAdLoaded(FloatingAd floatingAd);

        void showMessage(String message);
    }
}
