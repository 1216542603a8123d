/*
 * Binds a FontDialog's fields and click handler to views under a source view and releases them in
 * unbind. The constructor assigns rlContent, tvTitle and ivBack. It attaches debouncing listeners
 * that all call onViewClicked to the back icon and the six font rows. Last, it builds mFonts from
 * the six indicator views in id order. The seven clickable views are held here so unbind can
 * remove their listeners, and unbind is valid only once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

public class FontDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were already cleared.
   */
  private FontDialog target;

  /**
   * The six font rows have no fields on the dialog, so these references are the only way unbind
   * can reach them.
   */
  private View ivBackView;
  private View font1View;
  private View font2View;
  private View font3View;
  private View font4View;
  private View font5View;
  private View font6View;

  @UiThread
  public FontDialog_ViewBinding(FontDialog target) {
    // Uses the dialog itself as the root for all id lookups.
    this(target, target);
  }

  @UiThread
  public FontDialog_ViewBinding(final FontDialog target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    // The title id comes from another module's R class; a view with that id must still be present
    // in the dialog's layout, or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The back icon is found once and serves as both the ivBack field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Font rows are bound only for clicks; onViewClicked maps their ids to indices 0 to 5.
    view = Utils.findRequiredView(source, R.id.rl_font_1, "method 'onViewClicked'");
    font1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_2, "method 'onViewClicked'");
    font2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_3, "method 'onViewClicked'");
    font3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_4, "method 'onViewClicked'");
    font4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_5, "method 'onViewClicked'");
    font5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_6, "method 'onViewClicked'");
    font6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView throws on a missing id, so no null reaches listFilteringNull and the list
    // always holds six views in this order. Position i must stay the indicator for font i for
    // setCurrent to mark the right one. The list is assigned last, so setCurrent cannot work
    // before the constructor returns.
    target.mFonts = Utils.listFilteringNull(new View[] {
        Utils.findRequiredView(source, R.id.iv_selected_1, "field 'mFonts'"), 
        Utils.findRequiredView(source, R.id.iv_selected_2, "field 'mFonts'"), 
        Utils.findRequiredView(source, R.id.iv_selected_3, "field 'mFonts'"), 
        Utils.findRequiredView(source, R.id.iv_selected_4, "field 'mFonts'"), 
        Utils.findRequiredView(source, R.id.iv_selected_5, "field 'mFonts'"), 
        Utils.findRequiredView(source, R.id.iv_selected_6, "field 'mFonts'")
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FontDialog target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvTitle = null;
    target.ivBack = null;
    // After this, setCurrent can no longer run, because mFonts is null.
    target.mFonts = null;

    // Removing the listeners drops the references they captured to the dialog.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    font1View.setOnClickListener(null);
    font1View = null;
    font2View.setOnClickListener(null);
    font2View = null;
    font3View.setOnClickListener(null);
    font3View = null;
    font4View.setOnClickListener(null);
    font4View = null;
    font5View.setOnClickListener(null);
    font5View = null;
    font6View.setOnClickListener(null);
    font6View = null;
  }
}
