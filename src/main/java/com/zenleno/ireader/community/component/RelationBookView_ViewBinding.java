/*
 * Wires RelationBookView's six view fields to their ids under a source view and routes clicks on
 * rl_shell to the view's onClick through a debouncing listener. The shell view is kept separately
 * so unbind can detach that listener after nulling the fields; unbind works once and throws
 * IllegalStateException on a second call.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RelationBookView_ViewBinding implements Unbinder {
    private RelationBookView target;

    private View rlShellView;

    @UiThread
    public RelationBookView_ViewBinding(RelationBookView target) {
        // The view is its own source, so ids are searched in its own hierarchy.
        this(target, target);
    }

    @UiThread
    public RelationBookView_ViewBinding(final RelationBookView target, View source) {
        this.target = target;

        target.ivBookPoster = Utils.findRequiredViewAsType(source,
                R.id.iv_book_poster, "field 'ivBookPoster'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source,
                R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvBookDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_book_desc, "field 'tvBookDesc'", TextView.class);
        target.rlBook = Utils.findRequiredViewAsType(source,
                R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
        target.rlShelled = Utils.findRequiredViewAsType(source,
                R.id.rl_shelled, "field 'rlShelled'", RelativeLayout.class);
        View view;
        // rl_shell is looked up once and used both for the rlShell field and for the click
        // listener, and the description names both uses for the error message.
        view = Utils.findRequiredView(source,
                R.id.rl_shell, "field 'rlShell' and method 'onClick'");
        target.rlShell = Utils.castView(view,
                R.id.rl_shell, "field 'rlShell'", RelativeLayout.class);
        rlShellView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
        // runs, so rapid repeat taps produce one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RelationBookView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any further unbind fail the check above.
        this.target = null;

        target.ivBookPoster = null;
        target.tvBookName = null;
        target.tvBookDesc = null;
        target.rlBook = null;
        target.rlShelled = null;
        target.rlShell = null;

        // Removes the listener so the view no longer reaches the target through it.
        rlShellView.setOnClickListener(null);
        rlShellView = null;
    }
}
