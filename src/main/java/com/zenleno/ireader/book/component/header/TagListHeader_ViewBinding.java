/*
 * Assigns TagListHeader.tvTag from the tv_tag view under a source view and clears it in unbind,
 * which throws if called a second time.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class TagListHeader_ViewBinding implements Unbinder {
    private TagListHeader target;

    @UiThread
    public TagListHeader_ViewBinding(TagListHeader target) {
        // The header itself is searched for the tag view.
        this(target, target);
    }

    @UiThread
    public TagListHeader_ViewBinding(TagListHeader target, View source) {
        this.target = target;

        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagListHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTag = null;
    }
}
