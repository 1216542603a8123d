/*
 * Shows a bottom sheet for one shelved audiobook. Its delete button sends deleteListenShelf with
 * that id. On success it posts ShellRefreshEvent on the default EventBus and then closes. On
 * failure it only shows a toast, and the sheet stays open.
 */
package com.zenleno.ireader.listen.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.listen.server.ListenServer;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import event.ShellRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The option sheet of an audiobook on the listen shelf: take it off the shelf (the shelf then
 * reloads) or close the sheet.
 */
public class ListenShellDialog extends BaseBottomPopupView {
    private final int listenId;
    private final ListenServer server = new ListenServer();

    public ListenShellDialog(@NonNull Context context, int listenId) {
        super(context);
        this.listenId = listenId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_listen_shell;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_delete).setOnClickListener(this::onDelete);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void onDelete(View view) {
        // The endpoint takes a string of ids, so the single id is sent as its decimal text.
        server.api().deleteListenShelf(String.valueOf(listenId))
                .compose(server.<String>applyScheduler())
                .subscribe(s -> {
                    // Posted before dismiss, so subscribers to the event reload the shelf as the
                    // sheet closes.
                    EventBus.getDefault().post(new ShellRefreshEvent());
                    dismiss();
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
