/*
 * Binds the views of a ShellDialog's content to the dialog's fields and sends clicks on most of
 * them to the dialog's single onViewClicked(View) method, which tells them apart by id. The
 * two-argument constructor looks up each id under the given root, assigns the typed view to the
 * matching target field and, for clickable rows, installs a debouncing listener and keeps the view
 * in a private field. unbind() reverses this: it nulls every target field, detaches each stored
 * listener and drops the stored views. Call unbind() at most once per instance, after construction
 * has completed; a second call throws.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ImagePressedView;
import com.shuyu.waveview.R;

/**
 * Holds one ShellDialog's bindings; the private View fields exist only so unbind() can later
 * remove the click listeners it set.
 */
public class ShellDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here as its "already cleared"
     * marker.
     */
    private ShellDialog target;

    /**
     * Each of these twenty views has a click listener pointing back at target; they are kept
     * solely to be detached in unbind().
     */
    private View posterView;
    private View novelView;
    private View authorView;
    private View bookMoreView;
    private View topView;
    private View updateView;
    private View subscribeView;
    private View retrospectiveView;
    private View commentView;
    private View deleteView;
    private View shareView;
    private View downloadView;
    private View groupView;
    private View recommendView;
    private View monthView;
    private View rewardView;
    private View giftView;
    private View hurryView;
    private View fansView;
    private View reportView;

    /**
     * Uses the dialog itself as the root to search, so its content must already be inflated when
     * this runs.
     */
    @UiThread
    public ShellDialog_ViewBinding(ShellDialog target) {
        this(target, target);
    }

    /**
     * Every lookup below is required: ButterKnife's Utils.findRequiredView throws
     * IllegalStateException if an id is missing under source, and the quoted description names the
     * field and method in that error.
     */
    @UiThread
    public ShellDialog_ViewBinding(final ShellDialog target, View source) {
        this.target = target;

        View view;
        // The single local view is reused for each clickable row: look it up, cast it into the
        // field, remember it, then attach the listener.
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_poster, "field 'ivPoster' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an instance of the
        // requested class, so the field's type and the layout must agree.
        target.ivPoster = Utils.castView(view, com.zenleno.ireader.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
        posterView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread's
        // next pass, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel' and method 'onViewClicked'");
        target.tvNovel = Utils.castView(view, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
        novelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = Utils.castView(view, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor'", TextView.class);
        authorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_book_more, "field 'ivBookMore' and method 'onViewClicked'");
        // This id is cast to TextView, not ImageView, so the layout element behind it must be a
        // TextView or a subclass.
        target.ivBookMore = Utils.castView(view, com.zenleno.ireader.R.id.iv_book_more, "field 'ivBookMore'", TextView.class);
        bookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are bound but get no click handling, so no private field is kept for
        // them and unbind() only nulls the target field.
        target.tvFans = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_fans, "field 'tvFans'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_tag, "field 'tvTag'", TextView.class);
        // Requested as ImagePressedView, so the element at this id must be that class or a
        // subclass.
        target.ivFansMore = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_fans_more, "field 'ivFansMore'", ImagePressedView.class);
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
        target.tvTop = Utils.castView(view, com.zenleno.ireader.R.id.tv_top, "field 'tvTop'", TextView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate'", TextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
        target.tvSubscribe = Utils.castView(view, com.zenleno.ireader.R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_retrospective, "field 'tvRetrospective' and method 'onViewClicked'");
        target.tvRetrospective = Utils.castView(view, com.zenleno.ireader.R.id.tv_retrospective, "field 'tvRetrospective'", TextView.class);
        retrospectiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, com.zenleno.ireader.R.id.tv_comment, "field 'tvComment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, com.zenleno.ireader.R.id.tv_share, "field 'tvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, com.zenleno.ireader.R.id.tv_download, "field 'tvDownload'", TextView.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
        target.tvGroup = Utils.castView(view, com.zenleno.ireader.R.id.tv_group, "field 'tvGroup'", TextView.class);
        groupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_recommend, "field 'ivRecommend' and method 'onViewClicked'");
        target.ivRecommend = Utils.castView(view, com.zenleno.ireader.R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_month, "field 'ivMonth' and method 'onViewClicked'");
        target.ivMonth = Utils.castView(view, com.zenleno.ireader.R.id.iv_month, "field 'ivMonth'", TextView.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
        target.ivReward = Utils.castView(view, com.zenleno.ireader.R.id.iv_reward, "field 'ivReward'", TextView.class);
        rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, com.zenleno.ireader.R.id.iv_gift, "field 'ivGift'", TextView.class);
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_hurry, "field 'ivHurry' and method 'onViewClicked'");
        target.ivHurry = Utils.castView(view, com.zenleno.ireader.R.id.iv_hurry, "field 'ivHurry'", TextView.class);
        hurryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llTools is bound without a listener.
        target.llTools = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        // ll_fans is bound to a field and also receives clicks, stored as fansView.
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_fans, "field 'll_fans' and method 'onViewClicked'");
        target.ll_fans = Utils.castView(view, com.zenleno.ireader.R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
        fansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Read-only binding; nothing to detach later.
        target.tvFansCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        // tv_report is only a click source with no target field, so unbind() has no field to null
        // for it and only removes its listener.
        view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_report, "method 'onViewClicked'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShellDialog target = this.target;
        // Guards against a double unbind. Read target once into a local so it can be cleared first
        // and still be used below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any later unbind() call fail fast at the check above.
        this.target = null;

        // Drops the dialog's references to its views so they are not used after unbinding.
        target.ivPoster = null;
        target.tvNovel = null;
        target.tvAuthor = null;
        target.ivBookMore = null;
        target.tvFans = null;
        target.tvTag = null;
        target.ivFansMore = null;
        target.tvTop = null;
        target.tvUpdate = null;
        target.tvSubscribe = null;
        target.tvRetrospective = null;
        target.tvComment = null;
        target.tvDelete = null;
        target.tvShare = null;
        target.tvDownload = null;
        target.tvGroup = null;
        target.ivRecommend = null;
        target.ivMonth = null;
        target.ivReward = null;
        target.ivGift = null;
        target.ivHurry = null;
        target.llTools = null;
        target.ll_fans = null;
        target.tvFansCount = null;

        // Each stored view's listener is removed before the reference is dropped. The listeners
        // capture target, so leaving them attached would keep the dialog reachable from the views.
        posterView.setOnClickListener(null);
        posterView = null;
        novelView.setOnClickListener(null);
        novelView = null;
        authorView.setOnClickListener(null);
        authorView = null;
        bookMoreView.setOnClickListener(null);
        bookMoreView = null;
        topView.setOnClickListener(null);
        topView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        retrospectiveView.setOnClickListener(null);
        retrospectiveView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        groupView.setOnClickListener(null);
        groupView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        rewardView.setOnClickListener(null);
        rewardView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        hurryView.setOnClickListener(null);
        hurryView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
