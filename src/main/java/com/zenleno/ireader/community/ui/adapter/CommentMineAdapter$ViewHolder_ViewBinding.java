/*
 * Binds the ten views of a CommentMineAdapter.ViewHolder from a row view and clears them on
 * unbind. It mirrors the column binding but has no tv_column_name field. The constructor stores
 * each found view in the holder. unbind nulls the same fields and can run only once; a repeat
 * throws.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class CommentMineAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind. Null marks the bindings as cleared.
     */
    private CommentMineAdapter.ViewHolder target;

    @UiThread
    public CommentMineAdapter$ViewHolder_ViewBinding(CommentMineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is absent from source or resolves to a different
        // view class.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
        target.ivReplyExtra = Utils.findRequiredViewAsType(source, R.id.iv_reply_extra, "field 'ivReplyExtra'", ImageView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentMineAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields, so a second unbind throws instead of
        // running again.
        this.target = null;

        // Nulling these fields means the holder no longer references the row's views.
        target.ivHead = null;
        target.tvName = null;
        target.tvType = null;
        target.tvContent = null;
        target.tvReply = null;
        target.ivCommentExtra = null;
        target.ivReplyExtra = null;
        target.llReply = null;
        target.levelView = null;
        target.tvTime = null;
    }
}
