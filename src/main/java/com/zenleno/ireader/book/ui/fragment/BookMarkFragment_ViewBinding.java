/*
 * Binds BookMarkFragment's list, state view, refresh layout and the cancel-edit and delete buttons
 * from the fragment's root view, and nulls them again in unbind. Every lookup is required, so a
 * layout that lacks one of these ids or uses another view type fails in the constructor. No
 * listeners are attached here, so unbind only clears fields, and it can run once.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class BookMarkFragment_ViewBinding implements Unbinder {

    private BookMarkFragment target;


    @UiThread
    public BookMarkFragment_ViewBinding(BookMarkFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
        target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
        // mFreshView's id is taken from the waveview R class imported above; the other ids use
        // com.zenleno.ireader.R.
        target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'",MyRefreshLayout.class);

        // Both buttons resolve as plain Button views, and this binding wires no clicks for them.
        target.mCancleEditBtn = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.cancle_edit_btn, "field 'mCancleEditBtn'", Button.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BookMarkFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first turns a second unbind into the IllegalStateException above.
        this.target = null;

        target.rvList = null;
        target.stateView = null;
        target.mFreshView=null;
        target.mCancleEditBtn=null;
        target.mDeleteBtn=null;
    }
}
