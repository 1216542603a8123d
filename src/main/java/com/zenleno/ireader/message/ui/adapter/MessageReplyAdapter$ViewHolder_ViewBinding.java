/*
 * Connects a MessageReplyAdapter.ViewHolder to its row layout. The constructor looks up six child
 * views by id and stores them in the holder's fields, and unbind sets them back to null.
 * Construction has to happen first, and unbind works only once: a second call finds no holder and
 * throws.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;

public class MessageReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MessageReplyAdapter.ViewHolder holder;

    @UiThread
    public MessageReplyAdapter$ViewHolder_ViewBinding(MessageReplyAdapter.ViewHolder target, View source) {
        this.holder = target;
        // findRequiredViewAsType throws, with a message naming the field, when the id is missing
        // from the source view or the view is of another type, so the row layout must contain all
        // six ids.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
	public void unbind() {
        MessageReplyAdapter.ViewHolder target = this.holder;
        // A null holder means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the holder reference first is what makes any later unbind reach the null
            // check above.
            this.holder = null;
            target.ivHead = null;
            target.ivPoster = null;
            target.tvName = null;
            target.tagView = null;
            target.tvContent = null;
            target.tvTime = null;
        }
    }
}
