/*
 * Binds ReplyActivity's five views into its fields and sends clicks on tv_comment and tv_reply to
 * the activity's onViewClicked; unbind undoes both. The constructor looks each view up under a
 * root view, throws if one is missing or of the wrong class, and keeps the two clickable views so
 * unbind can detach their listeners. unbind may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.book.component.dialog.CommentDialog;
import com.zenleno.ireader.book.component.header.ReplySecHeader;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.ui.adapter.BaseReplyAdapter;
import com.zenleno.ireader.book.ui.adapter.ReplyAdapter;
import com.zenleno.ireader.book.ui.presenter.ReplyListPresenter;
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageListenReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageReplyResult;
import com.zenleno.ireader.listen.adapter.ListenReplyAdapter;
import com.zenleno.ireader.listen.server.entity.Listen;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.NovelData;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.zenleno.ireader.book.ui.contract.ReplyContract;
import comment.CommentApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  /**
   * view0 is the same view as tvComment; view1 is tv_reply, found only to take a click and never
   * stored on the activity.
   */
  private View view0;
  private View view1;

  /**
   * Uses the window's decor view as the root, so the content view must be set before binding or
   * the first required lookup throws.
   */
  @UiThread
  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    // The list here is looked up by the id rv_list, while ReplyListActivity's binding uses rvList,
    // so each activity's layout must carry the id its own binding names.
    target.headerToNovel = Utils.findRequiredViewAsType(source, R.id.header_to_novel, "field 'headerToNovel'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view0 = view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // view0's listener is attached before tv_reply is looked up, so a missing tv_reply throws with
    // that listener already set. Both listeners forward to onViewClicked, which has to tell the
    // two views apart, and the debounce guard drops a quick second tap.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "method 'click'");
    view1 = view;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second call throw; the local copy keeps
    // the activity reachable for the rest of the method.
    ReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerToNovel = null;
    target.rvList = null;
    target.tvComment = null;
    target.barView = null;
    target.mFreshView = null;
    // Removing each listener breaks the captured reference from the view back to the activity
    // before the binder drops the view.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
