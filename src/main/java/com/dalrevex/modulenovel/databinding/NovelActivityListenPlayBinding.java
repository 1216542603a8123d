/*
 * Binds the novel_activity_listen_play layout, whose root is a ConstraintLayout, to twenty typed
 * child fields, including text views, image buttons, a progress bar, a seek bar and a
 * RecyclerView. inflate creates the tree from the resource and passes it to bind. bind finds each
 * child by id in a fixed order, stops at the first missing one and throws a NullPointerException
 * with that id's resource name. Otherwise it passes every found view, plus the cast root, to the
 * private constructor, so each field of a returned binding is non-null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.CustomSeekBar;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatProgressBar;

public final class NovelActivityListenPlayBinding implements ViewBinding {
  /**
   * Stored after bind casts the layout root to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  /**
   * Declared as ImageView, not ImageButton, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView backIbtn;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView listenAddshelfTv;

  @NonNull
  public final TextView listenAuthorDetailsTv;

  @NonNull
  public final TextView listenChapterTv;

  @NonNull
  public final TextView listenInteractiveTv;

  @NonNull
  public final TextView listenListTv;

  @NonNull
  public final TextView listenMoreTv;

  @NonNull
  public final TextView listenNameTv;

  @NonNull
  public final ImageButton listenNextIbtn;

  @NonNull
  public final ImageButton listenPlayIbtn;

  /**
   * A progress bar class from the skin.support library, bound like the other views.
   */
  @NonNull
  public final SkinCompatProgressBar listenPlayPb;

  /**
   * Looked up in bind under the id listen_pre_ibtn, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageButton listenPrevIbtn;

  /**
   * A seek bar class from this module's ui.widget package, found under listen_progress_sb.
   */
  @NonNull
  public final CustomSeekBar listenProgressSb;

  @NonNull
  public final RecyclerView otherRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeStateTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private NovelActivityListenPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageView backIbtn, @NonNull View bgView,
      @NonNull TextView changeTv, @NonNull ImageFilterView coverIfv,
      @NonNull TextView listenAddshelfTv, @NonNull TextView listenAuthorDetailsTv,
      @NonNull TextView listenChapterTv, @NonNull TextView listenInteractiveTv,
      @NonNull TextView listenListTv, @NonNull TextView listenMoreTv,
      @NonNull TextView listenNameTv, @NonNull ImageButton listenNextIbtn,
      @NonNull ImageButton listenPlayIbtn, @NonNull SkinCompatProgressBar listenPlayPb,
      @NonNull ImageButton listenPrevIbtn, @NonNull CustomSeekBar listenProgressSb,
      @NonNull RecyclerView otherRv, @NonNull TextView titleTv, @NonNull TextView typeStateTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.backIbtn = backIbtn;
    this.bgView = bgView;
    this.changeTv = changeTv;
    this.coverIfv = coverIfv;
    this.listenAddshelfTv = listenAddshelfTv;
    this.listenAuthorDetailsTv = listenAuthorDetailsTv;
    this.listenChapterTv = listenChapterTv;
    this.listenInteractiveTv = listenInteractiveTv;
    this.listenListTv = listenListTv;
    this.listenMoreTv = listenMoreTv;
    this.listenNameTv = listenNameTv;
    this.listenNextIbtn = listenNextIbtn;
    this.listenPlayIbtn = listenPlayIbtn;
    this.listenPlayPb = listenPlayPb;
    this.listenPrevIbtn = listenPrevIbtn;
    this.listenProgressSb = listenProgressSb;
    this.otherRv = otherRv;
    this.titleTv = titleTv;
    this.typeStateTv = typeStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityListenPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, which bind casts to
    // ConstraintLayout. With true it would return the parent.
    View root = inflater.inflate(R.layout.novel_activity_listen_play, parent, false);
    // This branch needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityListenPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each break exits with id holding the lookup that failed. For example, if back_ibtn is
    // missing, id equals R.id.back_ibtn and none of the later ids, such as bg_view, are searched.
    missingId: {
      id = R.id.author_tv;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type, so a view of another class under this id throws a ClassCastException
      // here.
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.back_ibtn;
      ImageView backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.listen_addshelf_tv;
      TextView listenAddshelfTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAddshelfTv == null) {
        break missingId;
      }

      id = R.id.listen_author_details_tv;
      TextView listenAuthorDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorDetailsTv == null) {
        break missingId;
      }

      id = R.id.listen_chapter_tv;
      TextView listenChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (listenChapterTv == null) {
        break missingId;
      }

      id = R.id.listen_interactive_tv;
      TextView listenInteractiveTv = ViewBindings.findChildViewById(rootView, id);
      if (listenInteractiveTv == null) {
        break missingId;
      }

      id = R.id.listen_list_tv;
      TextView listenListTv = ViewBindings.findChildViewById(rootView, id);
      if (listenListTv == null) {
        break missingId;
      }

      id = R.id.listen_more_tv;
      TextView listenMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (listenMoreTv == null) {
        break missingId;
      }

      id = R.id.listen_name_tv;
      TextView listenNameTv = ViewBindings.findChildViewById(rootView, id);
      if (listenNameTv == null) {
        break missingId;
      }

      id = R.id.listen_next_ibtn;
      ImageButton listenNextIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenNextIbtn == null) {
        break missingId;
      }

      id = R.id.listen_play_ibtn;
      ImageButton listenPlayIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayIbtn == null) {
        break missingId;
      }

      id = R.id.listen_play_pb;
      SkinCompatProgressBar listenPlayPb = ViewBindings.findChildViewById(rootView, id);
      if (listenPlayPb == null) {
        break missingId;
      }

      // The id here is listen_pre_ibtn while the local variable and field are named
      // listenPrevIbtn.
      id = R.id.listen_pre_ibtn;
      ImageButton listenPrevIbtn = ViewBindings.findChildViewById(rootView, id);
      if (listenPrevIbtn == null) {
        break missingId;
      }

      id = R.id.listen_progress_sb;
      CustomSeekBar listenProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (listenProgressSb == null) {
        break missingId;
      }

      id = R.id.other_rv;
      RecyclerView otherRv = ViewBindings.findChildViewById(rootView, id);
      if (otherRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_state_tv;
      TextView typeStateTv = ViewBindings.findChildViewById(rootView, id);
      if (typeStateTv == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new NovelActivityListenPlayBinding((ConstraintLayout) rootView, authorTv, backIbtn,
          bgView, changeTv, coverIfv, listenAddshelfTv, listenAuthorDetailsTv, listenChapterTv,
          listenInteractiveTv, listenListTv, listenMoreTv, listenNameTv, listenNextIbtn,
          listenPlayIbtn, listenPlayPb, listenPrevIbtn, listenProgressSb, otherRv, titleTv,
          typeStateTv);
    }
    // Turns the failed id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, because lookup stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
