/*
 * Loads what the splash screen shows before the app opens. getAdConfig asks which ad platform
 * serves the open-screen position, and getFloatingAd fetches the self-served ad. Each result goes
 * straight to its view callback. recordEvent reports an analytics event through the Umeng agent
 * with the application context.
 */
package com.zenleno.libservice.ui.presenter;

import com.dalrevex.union_basic.network.ApiException;
import com.umeng.analytics.MobclickAgent;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.ui.contract.SplashContract;

import mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView> {
    /**
     * The position key sent to getAdPlatformType.
     */
    public static final String POSITION_OPEN_SCREEN = "open_screen";
    private final ServiceServer server = new ServiceServer();

    public SplashPresenter(SplashContract.SplashView view) {
        super(view);
    }

    /** Which platform serves the open-screen ad. */
    public void getAdConfig() {
        addDisposable(server.api().getAdPlatformType(POSITION_OPEN_SCREEN)
                .compose(server.<ADData>applyScheduler())
                .subscribe(view::onAdConfigLoaded, throwable -> {
                    // An ApiException goes to onLoadAdFailed; any other throwable, such as a
                    // network failure, goes to onRequestFailed.
                    if (throwable instanceof ApiException) {
                        view.onLoadAdFailed();
                    } else {
                        view.onRequestFailed();
                    }
                }));
    }

    /** The self-served open-screen ad. */
    public void getFloatingAd() {
        addDisposable(server.api().getOpenScreenAd()
                .compose(server.<FloatingAd>applyScheduler())
                .subscribe(view::onFloatingAdLoaded, throwable -> view.onRequestFailed()));
    }

    public void recordEvent(String eventId) {
        MobclickAgent.onEvent(BaseApplication.getContext(), eventId);
    }
}
