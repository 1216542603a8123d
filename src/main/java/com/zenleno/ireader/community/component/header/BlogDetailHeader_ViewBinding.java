/*
 * Binds BlogDetailHeader's views by id into its fields and sends clicks on six of them, follow,
 * edit, audio and the three sort tabs, to its onClick through ButterKnife's debouncing listener.
 * The constructor runs before unbind, which clears every field, detaches each listener and may run
 * only once. The sort tabs are looked up twice: once to attach click listeners and again to fill
 * the buttons list in the order all, early, hot, the order that setCurrent's indexes rely on.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class BlogDetailHeader_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; it doubles as the guard against a second unbind.
     */
    private BlogDetailHeader target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View viewFollowView;
    private View ivEditView;
    private View tvAudioView;
    private View tvAllView;
    private View tvEarlyView;
    private View tvHotView;

    @UiThread
    public BlogDetailHeader_ViewBinding(BlogDetailHeader target) {
        // The header is its own source, so its layout must already be inflated when this runs.
        this(target, target);
    }

    @UiThread
    public BlogDetailHeader_ViewBinding(final BlogDetailHeader target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, with the
        // quoted description in the message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_follow, "field 'viewFollow' and method 'onClick'");
        target.viewFollow = Utils.castView(view, R.id.view_follow, "field 'viewFollow'", FollowButton.class);
        viewFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title id comes from another library's R class, so the header's layout must give its
        // title that id.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.richText = Utils.findRequiredViewAsType(source, R.id.webView, "field 'richText'", RichText.class);
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
        target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        tvAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
        // The tabs have no field of their own here; only the reference needed to remove the
        // listener is kept.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_early, "method 'onClick'");
        tvEarlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot, "method 'onClick'");
        tvHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // listFilteringNull drops null entries, but each lookup is required and throws if missing,
        // so the list always holds three views: 0 all, 1 early, 2 hot.
        target.buttons = Utils.listFilteringNull(new TextView[] {
      Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'buttons'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'buttons'", TextView.class),
      Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'buttons'", TextView.class)
    });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogDetailHeader target = this.target;
        // A second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the header's own null checks, such as the one in markFollowed,
        // see the unbound state.
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.viewFollow = null;
        target.tvTitle = null;
        target.tvCategory = null;
        target.ivEdit = null;
        target.richText = null;
        target.tvAudio = null;
        target.levelView = null;
        target.buttons = null;

        // Removing the listeners drops their references to the header, so views that outlive it do
        // not keep it reachable.
        viewFollowView.setOnClickListener(null);
        viewFollowView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        tvAudioView.setOnClickListener(null);
        tvAudioView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvEarlyView.setOnClickListener(null);
        tvEarlyView = null;
        tvHotView.setOnClickListener(null);
        tvHotView = null;
    }
}
