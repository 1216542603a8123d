/*
 * Attaches the six views of one upload grid cell to an UploadAdapter.ViewHolder and detaches them
 * again. The constructor resolves each id inside the cell view and stores the result in the
 * holder. unbind forgets the holder and nulls every field it set.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class UploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadAdapter.ViewHolder target;

  @UiThread
  public UploadAdapter$ViewHolder_ViewBinding(UploadAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlAdded = Utils.findRequiredViewAsType(source, R.id.rl_added, "field 'rlAdded'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.rlAdd = null;
    target.ivItem = null;
    target.ivDelete = null;
    target.rlAdded = null;
    target.rlContent = null;
  }
}
