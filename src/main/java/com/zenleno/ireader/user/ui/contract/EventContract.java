/*
 * Callbacks through which a presenter gives the events page its event list, a load failure or a
 * message.
 */
package com.zenleno.ireader.user.ui.contract;

import com.zenleno.libservice.server.entity.FloatingAd;

import java.util.List;

/**
 * The events page: the server's running events.
 */
public interface EventContract {
    interface EventView extends mvp.IView {
        void onEventsLoaded(List<FloatingAd> tasks);

        void onLoadFailed();

        void showMessage(String msg);
    }
}
