/*
 * Connects the red-packet list layout to its back button, mine text view, tab indicator and
 * ViewPager2, held beside the LinearLayout root. inflate reads my_activity_red_packet_list and
 * hands the tree to bind. bind resolves the four views by id in declared order and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_red_packet_list.xml 对应的绑定类。 */
public final class MyActivityRedPacketListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Declared as an ImageView, so only ImageView members are reachable through this field.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final CommonMagicIndicator tabCmi;

  @NonNull
  public final ViewPager2 viewpager2;

  private MyActivityRedPacketListBinding(@NonNull LinearLayout root, @NonNull ImageView btnBack,
      @NonNull TextView btnMine, @NonNull CommonMagicIndicator tabCmi,
      @NonNull ViewPager2 viewpager2) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnMine = btnMine;
    this.tabCmi = tabCmi;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. parent only supplies layout
    // params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.my_activity_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Order is btn_back, btn_mine, tab_cmi, viewpager2. If tab_cmi is missing, the break keeps
      // that id and viewpager2 is never searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      TextView btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.tab_cmi;
      CommonMagicIndicator tabCmi = ViewBindings.findChildViewById(rootView, id);
      if (tabCmi == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new MyActivityRedPacketListBinding((LinearLayout) rootView, btnBack, btnMine, tabCmi,
          viewpager2);
    }
    // Converts the failing id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
