/*
 * Loads the event list from HomeServer as FloatingAd items for EventContract.EventView.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.user.ui.contract.EventContract;
import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.List;

import mvp.BasePresenter;

public class EventPresenter extends BasePresenter<EventContract.EventView> {
    private final HomeServer server = new HomeServer();

    public EventPresenter(EventContract.EventView view) {
        super(view);
    }

    /**
     * On success the list goes to onEventsLoaded. On failure the error text is shown first, then
     * onLoadFailed is called.
     */
    public void getEventList() {
        addDisposable(server.api().getEvents()
                .compose(server.<List<FloatingAd>>applyScheduler())
                .subscribe(view::onEventsLoaded, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onLoadFailed();
                }));
    }
}
