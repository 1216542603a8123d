/*
 * Binds the views of AddTagActivity's layout to the activity's fields and routes clicks on the
 * picture, formatting, alignment, script, emoji and category controls to the activity's single
 * onClick(View) method. The constructor looks each view up under the given root and casts it to
 * the field's type. For each clickable control it also keeps the view in a private field and
 * installs a debouncing listener. unbind later uses those kept views to drop the listeners. Calls
 * must go construct, then unbind exactly once: a second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.rich.RichEditor;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;

public class AddTagActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, which is how unbind
   * detects a repeated call.
   */
  private AddTagActivity target;

  /**
   * Each of these view fields holds a control whose click listener is installed in the
   * constructor. It is kept only so unbind can still remove that listener after the activity's own
   * field has been cleared.
   */
  private View ivPicView;

  private View ivBoldView;

  private View ivIndentView;

  private View ivDedentView;

  private View ivUnderlineView;

  private View ivAlignLeftView;

  private View ivAlignCenterView;

  private View ivAlignRightView;

  private View ivSuperScriptView;

  private View ivSubScriptView;

  private View ivEmojiView;

  private View tvCategoryView;

  @UiThread
  public AddTagActivity_ViewBinding(AddTagActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window and the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    // A reused holder for each clickable view between its lookup, cast, storage and listener
    // setup.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.barView = Utils.findRequiredViewAsType(source, 2131296457, "field 'barView'", BarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    // Found as a plain View first so the same instance can be cast into the activity's field and
    // also stored here for listener removal. The message names both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
    ivPicView = view;
    // The debouncing listener drops a click that comes before the previous click's handling has
    // finished on the main thread. Otherwise it forwards the clicked view to onClick, where the
    // activity tells the controls apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bold, "field 'ivBold' and method 'onClick'");
    target.ivBold = Utils.castView(view, R.id.iv_bold, "field 'ivBold'", ModeImageView.class);
    ivBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_indent, "field 'ivIndent' and method 'onClick'");
    target.ivIndent = Utils.castView(view, R.id.iv_indent, "field 'ivIndent'", ModeImageView.class);
    ivIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dedent, "field 'ivDedent' and method 'onClick'");
    target.ivDedent = Utils.castView(view, R.id.iv_dedent, "field 'ivDedent'", ModeImageView.class);
    ivDedentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_underline, "field 'ivUnderline' and method 'onClick'");
    target.ivUnderline = Utils.castView(view, R.id.iv_underline, "field 'ivUnderline'", ModeImageView.class);
    ivUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_left, "field 'ivAlignLeft' and method 'onClick'");
    target.ivAlignLeft = Utils.castView(view, R.id.iv_align_left, "field 'ivAlignLeft'", ModeImageView.class);
    ivAlignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_center, "field 'ivAlignCenter' and method 'onClick'");
    target.ivAlignCenter = Utils.castView(view, R.id.iv_align_center, "field 'ivAlignCenter'", ModeImageView.class);
    ivAlignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_align_right, "field 'ivAlignRight' and method 'onClick'");
    target.ivAlignRight = Utils.castView(view, R.id.iv_align_right, "field 'ivAlignRight'", ModeImageView.class);
    ivAlignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_super_script, "field 'ivSuperScript' and method 'onClick'");
    target.ivSuperScript = Utils.castView(view, R.id.iv_super_script, "field 'ivSuperScript'", ModeImageView.class);
    ivSuperScriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub_script, "field 'ivSubScript' and method 'onClick'");
    target.ivSubScript = Utils.castView(view, R.id.iv_sub_script, "field 'ivSubScript'", ModeImageView.class);
    ivSubScriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onClick'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTools has no click handler, so it gets the direct typed lookup instead of the
    // view-plus-listener pattern.
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // tvCategory is a TextView rather than a ModeImageView like the toolbar buttons, but it shares
    // the same onClick entry point.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The emoji container and pager are bound only as fields with no listener, so nothing in this
    // binding reacts to them.
    target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
    target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared so the activity's fields can still be reset
    // below.
    AddTagActivity target = this.target;
    // A second unbind fails here before touching any view, since the kept views below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding; any later use of
    // them by the activity will see null.
    target.ll = null;
    target.barView = null;
    target.etTitle = null;
    target.mEditor = null;
    target.ivPic = null;
    target.ivBold = null;
    target.ivIndent = null;
    target.ivDedent = null;
    target.ivUnderline = null;
    target.ivAlignLeft = null;
    target.ivAlignCenter = null;
    target.ivAlignRight = null;
    target.ivSuperScript = null;
    target.ivSubScript = null;
    target.ivEmoji = null;
    target.llTools = null;
    target.tvCategory = null;
    target.emojiLL = null;
    target.emojiVp = null;

    // The listeners capture the activity, so they are removed from the kept views to release it.
    // The activity's fields cannot be used for this because they were nulled above.
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    ivBoldView.setOnClickListener(null);
    ivBoldView = null;
    ivIndentView.setOnClickListener(null);
    ivIndentView = null;
    ivDedentView.setOnClickListener(null);
    ivDedentView = null;
    ivUnderlineView.setOnClickListener(null);
    ivUnderlineView = null;
    ivAlignLeftView.setOnClickListener(null);
    ivAlignLeftView = null;
    ivAlignCenterView.setOnClickListener(null);
    ivAlignCenterView = null;
    ivAlignRightView.setOnClickListener(null);
    ivAlignRightView = null;
    ivSuperScriptView.setOnClickListener(null);
    ivSuperScriptView = null;
    ivSubScriptView.setOnClickListener(null);
    ivSubScriptView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
  }
}
