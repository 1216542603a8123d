/*
 * Connects each view field of a SegmentReplyHeader to the view with the matching id under a source
 * view, and routes thumb-count taps to onViewClicked. Each required lookup throws if the id is
 * absent or the view has the wrong type. unbind clears the fields and the click listener, and it
 * can run only once.
 */
package com.zenleno.ireader.book.component.header;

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

public class SegmentReplyHeader_ViewBinding implements Unbinder {
    private SegmentReplyHeader target;

    /**
     * This reference is kept so that unbind can remove the click listener it installed.
     */
    private View thumbNumView;

    @UiThread
    public SegmentReplyHeader_ViewBinding(SegmentReplyHeader target) {
        // The header itself is used as the root in which the views are looked up.
        this(target, target);
    }

    @UiThread
    public SegmentReplyHeader_ViewBinding(final SegmentReplyHeader target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
        target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
        target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view is fetched untyped and then cast, because it receives both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
        target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
        thumbNumView = view;
        // The debouncing listener ignores a repeated tap that arrives right after the first.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
        target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SegmentReplyHeader target = this.target;
        // A second call fails here, because the target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tagView = null;
        target.ivDing = null;
        target.ivJing = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvThumbNum = null;
        target.tvCount = null;
        target.ivOption = null;
        target.ivCommentExtra = null;

        // Removing the listener drops the view's reference to the header.
        thumbNumView.setOnClickListener(null);
        thumbNumView = null;
    }
}
