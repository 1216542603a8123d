/*
 * Binds a TopicHeader to its poster image and description text. The constructor finds both views
 * under the source view and stores them in the header's fields, and unbind clears those fields
 * again.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class TopicHeader_ViewBinding implements Unbinder {
    private TopicHeader target;

    @UiThread
    public TopicHeader_ViewBinding(TopicHeader target) {
        this(target, target);
    }

    @UiThread
    public TopicHeader_ViewBinding(TopicHeader target, View source) {
        this.target = target;

        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHeader target = this.target;
        // Each binding can be cleared only once, because target is set to null right after this
        // check and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
        target.tvDesc = null;
    }
}
