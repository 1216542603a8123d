/*
 * Connects a MessageSystemAdapter.ViewHolder to its row by looking up the title, description and
 * time views by id. unbind nulls these views again and throws if it is called a second time.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MessageSystemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageSystemAdapter.ViewHolder holder;

    @UiThread
    public MessageSystemAdapter$ViewHolder_ViewBinding(MessageSystemAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
	public void unbind() {
        MessageSystemAdapter.ViewHolder target = this.holder;
        // The holder is null only after an earlier unbind.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            target.tvTitle = null;
            target.tvDesc = null;
            target.tvTime = null;
        }
    }
}
