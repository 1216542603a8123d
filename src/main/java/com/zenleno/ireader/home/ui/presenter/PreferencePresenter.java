/*
 * Loads the types for a reader's channel and saves the chosen channel and type names as
 * preferences. save chains two writes on the service server. The tags write starts only after the
 * channel write emits, so if the first write fails, the second never runs and the error goes
 * straight to the handler.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.Filter;
import com.zenleno.ireader.home.ui.contract.PreferenceContract;
import com.zenleno.libservice.server.ServiceServer;

import java.util.ArrayList;

import mvp.BasePresenter;

public class PreferencePresenter extends BasePresenter<PreferenceContract.View> {
    private final HomeServer server = new HomeServer();
    private final ServiceServer service = new ServiceServer();

    public PreferencePresenter(PreferenceContract.View view) {
        super(view);
    }

    /** The channel's types (novel_sex 1 boys, 2 girls). */
    public void loadTypes(int sex) {
        addDisposable(server.api().getTags(sex)
                .compose(server.<Filter>applyScheduler())
                .subscribe(filter -> view.showTypes(filter.getType() == null ? new ArrayList<>() : filter.getType()),
                        throwable -> view.showMessage(throwable.getMessage())));
    }

    /** Saves the channel as the user's preference, then the chosen types' names (", " between them). */
    public void save(int sex, String typeNames) {
        addDisposable(service.api().setPrefer("user_prefer_set", sex)
                .flatMap(ok -> service.api().setPreferTags("second_type_set", typeNames))
                .compose(service.<String>applyScheduler())
                .subscribe(ok -> view.onSaved(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
