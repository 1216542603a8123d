/*
 * Binds RankActivity's seven view fields to its layout by id: two recycler lists, a refresh
 * layout, a state view, a return button, a tab indicator and a bar. No click listeners are
 * attached, so unbind only nulls the fields and the target.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankActivity_ViewBinding implements Unbinder {
    private RankActivity target;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        // Searches the activity's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(RankActivity target, View source) {
        this.target = target;

        // Each field is filled by id with a type check; a missing or differently typed view throws
        // at once, so a layout change shows up when the screen opens rather than later as a null
        // field.
        target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", MyRecyclerView.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
        target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
        // The field name differs from its id, iv_return; error messages use the field name.
        target.returnItbn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'returnItbn'", ImageButton.class);
        target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActivity target = this.target;
        // Because target is cleared here, a second unbind throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIndex = null;
        target.barView = null;
        target.rvList = null;
        target.mFreshView = null;
        target.stateView = null;
        target.returnItbn = null;
        target.mTvTab = null;
    }
}
