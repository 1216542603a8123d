/*
 * Gives a PreferenceFragment its recycler view and confirm button from the inflated layout, and
 * clears both again on unbind. unbind may run only once.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class PreferenceFragment_ViewBinding implements Unbinder {
  private PreferenceFragment target;

  @UiThread
  public PreferenceFragment_ViewBinding(PreferenceFragment target, View source) {
    this.target = target;

    // Throws naming the field if either view is missing or of the wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ensureBtn = Utils.findRequiredViewAsType(source, R.id.ensure_btn, "field 'ensureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceFragment target = this.target;
    // Repeated unbind calls end here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv = null;
    target.ensureBtn = null;
  }
}
