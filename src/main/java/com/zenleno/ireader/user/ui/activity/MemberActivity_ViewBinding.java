/*
 * Connects MemberActivity's 24 annotated fields to its layout. For each membership tier there is
 * an icon container, a label and a row, plus five tier captions, the avatar, the name and the info
 * line. The constructor finds each view by id and casts it to the field's declared type. unbind
 * nulls the same fields in the same order. There are no click bindings, so no listeners need
 * detaching.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // The decor view is the lookup root, so all 24 ids must exist in activity_member.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing or bound to a
    // different view type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // The iv_ ids are bound as RelativeLayout, not ImageView, so the layout must declare them as
    // containers for the cast to pass.
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", RelativeLayout.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.ivHigh = Utils.findRequiredViewAsType(source, R.id.iv_high, "field 'ivHigh'", RelativeLayout.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.rlHigh = Utils.findRequiredViewAsType(source, R.id.rl_high, "field 'rlHigh'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", RelativeLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.ivVipHigh = Utils.findRequiredViewAsType(source, R.id.iv_vip_high, "field 'ivVipHigh'", RelativeLayout.class);
    target.tvVipHigh = Utils.findRequiredViewAsType(source, R.id.tv_vip_high, "field 'tvVipHigh'", TextView.class);
    target.rlVipHigh = Utils.findRequiredViewAsType(source, R.id.rl_vip_high, "field 'rlVipHigh'", RelativeLayout.class);
    target.ivVipTop = Utils.findRequiredViewAsType(source, R.id.iv_vip_top, "field 'ivVipTop'", RelativeLayout.class);
    target.tvVipTop = Utils.findRequiredViewAsType(source, R.id.tv_vip_top, "field 'tvVipTop'", TextView.class);
    target.rlVipTop = Utils.findRequiredViewAsType(source, R.id.rl_vip_top, "field 'rlVipTop'", RelativeLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", TextView.class);
    target.memberHigh = Utils.findRequiredViewAsType(source, R.id.member_high, "field 'memberHigh'", TextView.class);
    target.memberVip = Utils.findRequiredViewAsType(source, R.id.member_vip, "field 'memberVip'", TextView.class);
    target.memberVipHigh = Utils.findRequiredViewAsType(source, R.id.member_vip_high, "field 'memberVipHigh'", TextView.class);
    target.memberVipTop = Utils.findRequiredViewAsType(source, R.id.member_vip_top, "field 'memberVipTop'", TextView.class);
    // The avatar is the only ImageView here, matching the image load done in
    // MemberActivity.initView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all fields drops the activity's hold on its views, so they can be released with the
    // window.
    target.barView = null;
    target.ivNormal = null;
    target.tvNormal = null;
    target.rlNormal = null;
    target.ivHigh = null;
    target.tvHigh = null;
    target.rlHigh = null;
    target.ivVip = null;
    target.tvVip = null;
    target.rlVip = null;
    target.ivVipHigh = null;
    target.tvVipHigh = null;
    target.rlVipHigh = null;
    target.ivVipTop = null;
    target.tvVipTop = null;
    target.rlVipTop = null;
    target.normal = null;
    target.memberHigh = null;
    target.memberVip = null;
    target.memberVipHigh = null;
    target.memberVipTop = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvInfo = null;
  }
}
