/*
 * Connects an MsgBookAdapter.ViewHolder to its row. The constructor looks up eleven views, an
 * avatar header, a level view and nine text views, and writes each into the holder. unbind clears
 * all eleven fields and the holder reference. The constructor must run first, and unbind may be
 * called only once.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class MsgBookAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MsgBookAdapter.ViewHolder holder;

    @UiThread
    public MsgBookAdapter$ViewHolder_ViewBinding(MsgBookAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws, with the field name in its message, if the id is missing or the view
        // has an unexpected type, so msg_book has to provide every one of these ids.
        holder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        holder.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        holder.tvCommentUser = Utils.findRequiredViewAsType(source, R.id.tv_comment_user, "field 'tvCommentUser'", TextView.class);
        holder.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        holder.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        holder.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvReplyTo = Utils.findRequiredViewAsType(source, R.id.tv_reply_to, "field 'tvReplyTo'", TextView.class);
        // levelView is the only lookup that expects a LevelView. Every other field here is a
        // HeaderView or a TextView.
        holder.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MsgBookAdapter.ViewHolder target = this.holder;
        // A second unbind lands here, because the first one set holder to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first keeps later calls on the null-check path.
            this.holder = null;
            target.ivHead = null;
            target.tvName = null;
            target.tvFrom = null;
            target.tvReply = null;
            target.tvCommentUser = null;
            target.tvComment = null;
            target.tvItem = null;
            target.tvBook = null;
            target.tvTime = null;
            target.tvReplyTo = null;
            target.levelView = null;
        }
    }
}
