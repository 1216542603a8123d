/*
 * Finds the five profile views by id in the source view, assigns them to the matching HomePageView
 * fields, and clears those fields on unbind.
 */
package com.zenleno.ireader.user.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HomePageView_ViewBinding implements Unbinder {
  private HomePageView target;


  @UiThread
  public HomePageView_ViewBinding(final HomePageView target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. findRequiredViewAsType throws if the id is missing or the view has
    // another type, and the description string names the field in the error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the view must not use them after unbind.
    target.ivHead = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvFollow = null;
    target.tvFans = null;
  }
}
