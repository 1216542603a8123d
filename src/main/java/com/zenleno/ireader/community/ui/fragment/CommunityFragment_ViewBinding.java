/*
 * Connects a CommunityFragment to the views in its layout using ButterKnife. The constructor looks
 * up each view by resource id under the given root, casts it to the type of the matching fragment
 * field and assigns it. For 29 of these views it also attaches a debouncing click listener that
 * passes the tapped view to the fragment's single onClick(View). Each of those 29 views is also
 * kept in a private field here, so that unbind can later detach its listener. unbind works once
 * per construction: it clears the fragment's fields, removes the listeners, drops the held views,
 * and throws if called a second time.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.text.SongBoldText;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind, and unbind uses
   * a null value here to detect that bindings were already cleared.
   */
  private CommunityFragment target;

  /**
   * Each of the private View fields below keeps the exact view that received a listener in the
   * constructor. unbind uses them to call setOnClickListener(null), so every clickable view added
   * to the constructor needs one of these fields and a matching line at the end of unbind.
   */
  private View ivTopLeftView;

  private View ivTopRightView;

  private View ivList1View;

  private View ivList2View;

  private View ivList3View;

  private View ivList4View;

  private View ivList5View;

  private View ivList6View;

  private View rlTopicView;

  private View rlListView;

  private View rlForumView;

  private View ivOfficialView;

  private View ivCreateView;

  private View ivCafeView;

  private View ivCommentView;

  private View tvOfficialView;

  private View tvCreateView;

  private View tvCafeView;

  private View tvCommentView;

  private View ivColumnRightView;

  private View rlColumnView;

  private View ivColumnLeftView;

  private View tvColumnLeftView;

  private View tvColumnRightView;

  private View rlActivityView;

  private View ivActivityLeftView;

  private View ivActivityRightView;

  private View tvActivityLeftView;

  private View tvActivityRightView;

  /**
   * Must run on the main thread, after the fragment's layout has been inflated into source. Every
   * lookup is required: if an id is missing from source, or the view there is not the field's
   * type, ButterKnife throws an exception whose message includes the quoted description, and
   * binding stops partway through.
   */
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field on the fragment and get no click handler.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    // Clickable views are looked up as plain View first, then cast separately. The uncast
    // reference is both stored in this class and given the listener, while the cast copy goes into
    // the fragment's typed field.
    View view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    this.ivTopLeftView = view;
    // ButterKnife's DebouncingOnClickListener relies on one enabled flag shared by all such
    // listeners. After a click is accepted, further clicks on any debounced view are ignored until
    // a reset posted to the main thread runs, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is passed through unchanged. onClick therefore has to tell the sources
        // apart by the view or its id, because all 29 listeners call the same method.
        target.onClick(view);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view1, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    this.ivTopRightView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The two top text views are bound for the fragment to update but get no listener. Taps on
    // them do not reach onClick through this binding.
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    // The six list images are bound one after another with identical wiring. Each has its own
    // field and its own listener, and all of them forward to the same onClick.
    View view2 = Utils.findRequiredView(source, R.id.iv_list_1, "field 'ivList1' and method 'onClick'");
    target.ivList1 = Utils.castView(view2, R.id.iv_list_1, "field 'ivList1'", ImageView.class);
    this.ivList1View = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.iv_list_2, "field 'ivList2' and method 'onClick'");
    target.ivList2 = Utils.castView(view3, R.id.iv_list_2, "field 'ivList2'", ImageView.class);
    this.ivList2View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.iv_list_3, "field 'ivList3' and method 'onClick'");
    target.ivList3 = Utils.castView(view4, R.id.iv_list_3, "field 'ivList3'", ImageView.class);
    this.ivList3View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.iv_list_4, "field 'ivList4' and method 'onClick'");
    target.ivList4 = Utils.castView(view5, R.id.iv_list_4, "field 'ivList4'", ImageView.class);
    this.ivList4View = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.iv_list_5, "field 'ivList5' and method 'onClick'");
    target.ivList5 = Utils.castView(view6, R.id.iv_list_5, "field 'ivList5'", ImageView.class);
    this.ivList5View = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.iv_list_6, "field 'ivList6' and method 'onClick'");
    target.ivList6 = Utils.castView(view7, R.id.iv_list_6, "field 'ivList6'", ImageView.class);
    this.ivList6View = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Text and arrow views near the list area are bound without listeners, unlike the list images
    // above.
    target.tvListLeft = Utils.findRequiredViewAsType(source, R.id.tv_list_left, "field 'tvListLeft'", TextView.class);
    target.tvListRight = Utils.findRequiredViewAsType(source, R.id.tv_list_right, "field 'tvListRight'", TextView.class);
    target.ivTopicRight = Utils.findRequiredViewAsType(source, R.id.iv_topic_right, "field 'ivTopicRight'", ImageView.class);
    // The whole rlTopic layout is clickable, so a tap anywhere inside its bounds is passed to
    // onClick as rlTopic itself. The separately bound ivTopicRight has no listener of its own.
    View view8 = Utils.findRequiredView(source, R.id.rl_topic, "field 'rlTopic' and method 'onClick'");
    target.rlTopic = Utils.castView(view8, R.id.rl_topic, "field 'rlTopic'", RelativeLayout.class);
    this.rlTopicView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // ivListRight is bound without a listener, while rlList just below gets one.
    target.ivListRight = Utils.findRequiredViewAsType(source, R.id.iv_list_right, "field 'ivListRight'", ImageView.class);
    View view9 = Utils.findRequiredView(source, R.id.rl_list, "field 'rlList' and method 'onClick'");
    target.rlList = Utils.castView(view9, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    this.rlListView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These are plain lookups with no listener. Each still throws if its id is missing from source
    // or the type does not match.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
    // This id is taken from the R class in the com.shuyu.waveview package rather than the app's R.
    // The lookup only succeeds if source contains a view with that id and of type MyRefreshLayout.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvForum = Utils.findRequiredViewAsType(source, R.id.tv_forum, "field 'tvForum'", TextView.class);
    target.ivForumRight = Utils.findRequiredViewAsType(source, R.id.iv_forum_right, "field 'ivForumRight'", ImageView.class);
    // rlForum gets a listener, while the tvForum and ivForumRight lookups just above are only
    // bound to fields.
    View view10 = Utils.findRequiredView(source, R.id.rl_forum, "field 'rlForum' and method 'onClick'");
    target.rlForum = Utils.castView(view10, R.id.rl_forum, "field 'rlForum'", RelativeLayout.class);
    this.rlForumView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The four images from here to ivComment each get their own listener. A tap on any of them
    // calls onClick with that image as the argument.
    View view11 = Utils.findRequiredView(source, R.id.iv_official, "field 'ivOfficial' and method 'onClick'");
    target.ivOfficial = Utils.castView(view11, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    this.ivOfficialView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view12 = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view12, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    this.ivCreateView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view13 = Utils.findRequiredView(source, R.id.iv_cafe, "field 'ivCafe' and method 'onClick'");
    target.ivCafe = Utils.castView(view13, R.id.iv_cafe, "field 'ivCafe'", ImageView.class);
    this.ivCafeView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view14 = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = Utils.castView(view14, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    this.ivCommentView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The four text views tvOfficial to tvComment are clickable too, separately from the images
    // above. Tapping a label calls onClick with the label view, not the image, so onClick has to
    // handle both for the same action.
    View view15 = Utils.findRequiredView(source, R.id.tv_official, "field 'tvOfficial' and method 'onClick'");
    target.tvOfficial = Utils.castView(view15, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    this.tvOfficialView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view16 = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view16, R.id.tv_create, "field 'tvCreate'", TextView.class);
    this.tvCreateView = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view17 = Utils.findRequiredView(source, R.id.tv_cafe, "field 'tvCafe' and method 'onClick'");
    target.tvCafe = Utils.castView(view17, R.id.tv_cafe, "field 'tvCafe'", TextView.class);
    this.tvCafeView = view17;
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view18 = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view18, R.id.tv_comment, "field 'tvComment'", TextView.class);
    this.tvCommentView = view18;
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The cast requires the layout to declare this view as SongBoldText (or a subclass). A plain
    // TextView at this id makes the bind throw.
    target.tvColumn = Utils.findRequiredViewAsType(source, R.id.tv_column, "field 'tvColumn'", SongBoldText.class);
    // In the column group, ivColumnRight, rlColumn, ivColumnLeft, tvColumnLeft and tvColumnRight
    // all get listeners. Only ivColumnArrow and tvColumn are bound without one.
    View view19 = Utils.findRequiredView(source, R.id.iv_column_right, "field 'ivColumnRight' and method 'onClick'");
    target.ivColumnRight = Utils.castView(view19, R.id.iv_column_right, "field 'ivColumnRight'", ImageView.class);
    this.ivColumnRightView = view19;
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view20 = Utils.findRequiredView(source, R.id.rl_column, "field 'rlColumn' and method 'onClick'");
    target.rlColumn = Utils.castView(view20, R.id.rl_column, "field 'rlColumn'", RelativeLayout.class);
    this.rlColumnView = view20;
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // ivColumnArrow is bound as a field only, so taps on it reach onClick only if the arrow lies
    // inside a clickable parent such as rlColumn.
    target.ivColumnArrow = Utils.findRequiredViewAsType(source, R.id.iv_column_arrow, "field 'ivColumnArrow'", ImageView.class);
    View view21 = Utils.findRequiredView(source, R.id.iv_column_left, "field 'ivColumnLeft' and method 'onClick'");
    target.ivColumnLeft = Utils.castView(view21, R.id.iv_column_left, "field 'ivColumnLeft'", ImageView.class);
    this.ivColumnLeftView = view21;
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view22 = Utils.findRequiredView(source, R.id.tv_column_left, "field 'tvColumnLeft' and method 'onClick'");
    target.tvColumnLeft = Utils.castView(view22, R.id.tv_column_left, "field 'tvColumnLeft'", TextView.class);
    this.tvColumnLeftView = view22;
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view23 = Utils.findRequiredView(source, R.id.tv_column_right, "field 'tvColumnRight' and method 'onClick'");
    target.tvColumnRight = Utils.castView(view23, R.id.tv_column_right, "field 'tvColumnRight'", TextView.class);
    this.tvColumnRightView = view23;
    view23.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The activity group follows the same pattern: the container and the left and right images and
    // texts are clickable, while the "more" views bound last are not.
    View view24 = Utils.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onClick'");
    target.rlActivity = Utils.castView(view24, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    this.rlActivityView = view24;
    view24.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view25 = Utils.findRequiredView(source, R.id.iv_activity_left, "field 'ivActivityLeft' and method 'onClick'");
    target.ivActivityLeft = Utils.castView(view25, R.id.iv_activity_left, "field 'ivActivityLeft'", ImageView.class);
    this.ivActivityLeftView = view25;
    view25.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view26 = Utils.findRequiredView(source, R.id.iv_activity_right, "field 'ivActivityRight' and method 'onClick'");
    target.ivActivityRight = Utils.castView(view26, R.id.iv_activity_right, "field 'ivActivityRight'", ImageView.class);
    this.ivActivityRightView = view26;
    view26.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view27 = Utils.findRequiredView(source, R.id.tv_activity_left, "field 'tvActivityLeft' and method 'onClick'");
    target.tvActivityLeft = Utils.castView(view27, R.id.tv_activity_left, "field 'tvActivityLeft'", TextView.class);
    this.tvActivityLeftView = view27;
    view27.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View view28 = Utils.findRequiredView(source, R.id.tv_activity_right, "field 'tvActivityRight' and method 'onClick'");
    target.tvActivityRight = Utils.castView(view28, R.id.tv_activity_right, "field 'tvActivityRight'", TextView.class);
    this.tvActivityRightView = view28;
    view28.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The last two lookups attach no listener and keep no private reference, so unbind only clears
    // their fragment fields.
    target.tvActivityMore = Utils.findRequiredViewAsType(source, R.id.tv_activity_more, "field 'tvActivityMore'", SongBoldText.class);
    target.ivActivityMore = Utils.findRequiredViewAsType(source, R.id.iv_activity_more, "field 'ivActivityMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    CommunityFragment target = this.target;
    // A second call, or a call after this binder was already cleared, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated call throws at the check above
    // instead of clearing everything a second time.
    this.target = null;

    // Every fragment view field is set to null, so the fragment no longer holds views after its
    // layout is released. Fragment code that reads these fields after unbind sees null. Any new
    // field bound in the constructor needs its own line here.
    target.barView = null;
    target.ivTopLeft = null;
    target.ivTopRight = null;
    target.tvTopLeft = null;
    target.tvTopRight = null;
    target.ivList1 = null;
    target.ivList2 = null;
    target.ivList3 = null;
    target.ivList4 = null;
    target.ivList5 = null;
    target.ivList6 = null;
    target.tvListLeft = null;
    target.tvListRight = null;
    target.ivTopicRight = null;
    target.rlTopic = null;
    target.ivListRight = null;
    target.rlList = null;
    target.llContent = null;
    target.tvTop = null;
    target.tvList = null;
    target.mFreshView = null;
    target.tvForum = null;
    target.ivForumRight = null;
    target.rlForum = null;
    target.ivOfficial = null;
    target.ivCreate = null;
    target.ivCafe = null;
    target.ivComment = null;
    target.tvOfficial = null;
    target.tvCreate = null;
    target.tvCafe = null;
    target.tvComment = null;
    target.tvColumn = null;
    target.ivColumnRight = null;
    target.rlColumn = null;
    target.ivColumnArrow = null;
    target.ivColumnLeft = null;
    target.tvColumnLeft = null;
    target.tvColumnRight = null;
    target.rlActivity = null;
    target.ivActivityLeft = null;
    target.ivActivityRight = null;
    target.tvActivityLeft = null;
    target.tvActivityRight = null;
    target.tvActivityMore = null;
    target.ivActivityMore = null;

    // Removing each listener drops the anonymous instance that captured target, so the views stop
    // referring to the fragment. Nulling the private field then drops this class's own reference
    // to the view. Each pair is independent of the others.
    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    ivList1View.setOnClickListener(null);
    ivList1View = null;
    ivList2View.setOnClickListener(null);
    ivList2View = null;
    ivList3View.setOnClickListener(null);
    ivList3View = null;
    ivList4View.setOnClickListener(null);
    ivList4View = null;
    ivList5View.setOnClickListener(null);
    ivList5View = null;
    ivList6View.setOnClickListener(null);
    ivList6View = null;
    // The three clickable layouts are released in the same order they were bound.
    rlTopicView.setOnClickListener(null);
    rlTopicView = null;
    rlListView.setOnClickListener(null);
    rlListView = null;
    rlForumView.setOnClickListener(null);
    rlForumView = null;
    // The icons and their labels in this group are released one by one; each held view is assumed
    // to be non-null, which holds only because the constructor set all of them.
    ivOfficialView.setOnClickListener(null);
    ivOfficialView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
    ivCafeView.setOnClickListener(null);
    ivCafeView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    tvOfficialView.setOnClickListener(null);
    tvOfficialView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvCafeView.setOnClickListener(null);
    tvCafeView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivColumnRightView.setOnClickListener(null);
    ivColumnRightView = null;
    rlColumnView.setOnClickListener(null);
    rlColumnView = null;
    ivColumnLeftView.setOnClickListener(null);
    ivColumnLeftView = null;
    tvColumnLeftView.setOnClickListener(null);
    tvColumnLeftView = null;
    tvColumnRightView.setOnClickListener(null);
    tvColumnRightView = null;
    // These are the last listeners set in the constructor. When this method returns, no view bound
    // here still calls onClick, and this binder holds no views.
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    ivActivityLeftView.setOnClickListener(null);
    ivActivityLeftView = null;
    ivActivityRightView.setOnClickListener(null);
    ivActivityRightView = null;
    tvActivityLeftView.setOnClickListener(null);
    tvActivityLeftView = null;
    tvActivityRightView.setOnClickListener(null);
    tvActivityRightView = null;
  }
}
