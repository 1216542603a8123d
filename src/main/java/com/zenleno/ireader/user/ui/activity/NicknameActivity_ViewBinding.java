/*
 * Assigns NicknameActivity's three annotated view fields from views found by id, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set. findRequiredViewAsType fails if a view is missing or is of
 * another type.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.ClearEditText;

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", ClearEditText.class);
    target.tvChance = Utils.findRequiredViewAsType(source, R.id.tv_chance, "field 'tvChance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally so its fields can still be cleared after this.target is reset.
    NicknameActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etNickname = null;
    target.tvChance = null;
  }
}
