/*
 * Binds a TopicReplyHeader to the seven views it uses and routes clicks on the like count to the
 * header's onViewClicked. The constructor looks up each view under the source view and sets the
 * header's fields. unbind nulls those fields and detaches the click listener.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class TopicReplyHeader_ViewBinding implements Unbinder {
    private TopicReplyHeader target;

    /**
     * The like-count view is held here so that unbind can remove its click listener after the
     * header's fields are cleared.
     */
    private View thumbView;

    @UiThread
    public TopicReplyHeader_ViewBinding(TopicReplyHeader target) {
        this(target, target);
    }

    @UiThread
    public TopicReplyHeader_ViewBinding(final TopicReplyHeader target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // One lookup serves both the tvThumbNum field and the click handler, and the description
        // string names both in any error message.
        view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
        target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
        thumbView = view;
        // ButterKnife's debouncing listener drops clicks that repeat in quick succession before
        // passing a click on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicReplyHeader target = this.target;
        // A second unbind throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.levelView = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvThumbNum = null;
        target.tvCount = null;

        // Removing the listener stops the view from keeping the header alive through the anonymous
        // listener's reference to it.
        thumbView.setOnClickListener(null);
        thumbView = null;
    }
}
