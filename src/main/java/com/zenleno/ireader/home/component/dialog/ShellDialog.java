/*
 * Bottom-sheet context menu for one book, built from a Shell record. It shows the cover, name,
 * author, fan level and fan experience, and offers toggle buttons and further actions.
 * Book-detail, fans and author screens open directly through ARouter paths, and the other actions
 * go to an OnShellClickListener set with setOnShellClickListener. The Shell-taking constructor
 * must be used, because initPopupContent and the setters read shell without a null check. The set*
 * methods let the caller write a state back into shell and into the selected state of the matching
 * button after the listener has acted.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import theme.ThemeManager;

/**
 * 书籍的contextmenu
 *
 */

public class ShellDialog extends BaseBottomPopupView {


    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;

    @BindView(R.id.iv_book_more)
    TextView ivBookMore;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_retrospective)
    TextView tvRetrospective;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_fans)
    LinearLayout ll_fans;


    /**
     * The record shown and edited by this dialog; tv_update and the set* methods change this same
     * object in place, so the caller's Shell instance sees those changes.
     */
    private Shell shell;

    private OnShellClickListener listener;

    /**
     * Set only by the Shell-taking constructor; the one-argument constructor leaves it false and
     * leaves shell null.
     */
    private boolean isNight;

    private InteractDialog interactDialog;


    public ShellDialog(@NonNull Context context) {
        super(context);
    }

    public ShellDialog(@NonNull Context context, Shell shell) {
        this(context);
        this.shell = shell;

        isNight = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected int getImplLayoutId() {
        // Night mode selects a separate layout instead of restyling the day layout.
        if (isNight) {
            return R.layout.dialog_shell_night;
        }
        return R.layout.dialog_shell;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        MyGlideApp.with(getContext())
                .load(shell.getNovel_cover())
                .into(ivPoster);

        tvNovel.setText(shell.getNovel_name());
        tvAuthor.setText(shell.getNovel_author());

        tvTag.setText(shell.getFan_level_name());
        // Fan level picks the badge background: 8 and up uses level 3, 4 to 7 uses level 2, and
        // anything lower uses level 1. For example, level 5 gives bg_fan_level_2.
        if (shell.getFan_level() >= 8) {
            tvTag.setBackgroundResource(R.drawable.bg_fan_level_3);
        } else if (shell.getFan_level() >= 4) {
            tvTag.setBackgroundResource(R.drawable.bg_fan_level_2);
        } else {
            tvTag.setBackgroundResource(R.drawable.bg_fan_level_1);
        }


        // Each toggle button is marked selected when its feature is on, and its label switches to
        // the opposite action.
        tvTop.setSelected(shell.isTop());
        tvTop.setText(shell.isTop() ? "取消置顶" : "置顶");

        tvSubscribe.setSelected(shell.isAutoSubscribe());
        tvSubscribe.setText(shell.isAutoSubscribe() ? "取消无痕订阅" : "无痕订阅");

        // Retrospective state comes from the integer auto_subscribe field, which counts as on only
        // when it equals 1. It is separate from the boolean isAutoSubscribe used for tvSubscribe.
        tvRetrospective.setSelected(shell.getAuto_subscribe() == 1);
        tvRetrospective.setText(shell.getAuto_subscribe() == 1 ? "取消自动追订" : "自动追订");

        tvUpdate.setSelected(shell.isPush());
        tvUpdate.setText(shell.isPush() ? "关闭更新提醒" : "更新提醒");



        tvFansCount.setText(String.valueOf(shell.getFan_exp()));
    }


    @OnClick({R.id.iv_book_more, R.id.tv_top, R.id.tv_update, R.id.tv_subscribe, R.id.tv_comment
            , R.id.iv_month, R.id.iv_recommend, R.id.tv_report, R.id.tv_delete, R.id.iv_poster, R.id.tv_novel, R.id.ll_fans
            , R.id.iv_reward, R.id.iv_gift, R.id.iv_hurry, R.id.tv_retrospective, R.id.tv_share
            , R.id.tv_download,R.id.tv_group,R.id.tv_author})
    public void onViewClicked(View view) {
        // Most cases dismiss before acting. tv_top, tv_retrospective, tv_subscribe, tv_update,
        // tv_share and tv_author leave the popup open, and tv_group dismisses only after calling
        // the listener.
        switch (view.getId()) {
            case R.id.iv_book_more:
            case R.id.iv_poster:
            case R.id.tv_novel:
            case R.id.tv_comment:
                dismiss();
                if (shell != null) {
                    // The detail route receives a BookPoster built from the novel id and name,
                    // under the key book.
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(shell.getNovel_id(), shell.getNovel_name()))
                            .navigation();
                }
                break;

            case R.id.ll_fans:
                dismiss();
                if (shell != null) {
                    ARouter.getInstance().build("/main/fans")
                            .withInt("novel_id", shell.getNovel_id())
                            .navigation();
                }
                break;

            case R.id.tv_author:
                if (shell != null) {
                    ARouter.getInstance().build("/main/author").withInt("author",shell.getAuthor_id()).navigation();
                }
                break;
            case R.id.tv_top:
                if (listener != null) {
                    // shell is not changed here; the listener gets the inverted state, and setTop
                    // is what stores it and reselects tvTop.
                    if (shell.isTop()) {
                        listener.onTopChanged(false);
                    } else {
                        listener.onTopChanged(true);
                    }

                }
                break;

            case R.id.tv_retrospective:
                if (listener != null) {
                    listener.onRetrospective();

                }
                break;

            case R.id.tv_subscribe:
                if (listener != null) {
                    listener.onSubscribe();
                }
                break;

            case R.id.tv_group:
                if (listener != null) {
                    listener.onGroup();

                }
                dismiss();
                break;
            case R.id.tv_update:
                if (shell != null) {
                    // This toggle is applied locally before the listener is notified. If isPush
                    // was true it becomes false, tvUpdate is deselected and onPushChanged(false)
                    // is sent.
                    shell.setPush(!shell.isPush());
                    tvUpdate.setSelected(shell.isPush());
                    if (listener != null) {
                        listener.onPushChanged(shell.isPush());
                    }
                }
                break;
            case R.id.iv_month:
                dismiss();
                if (listener != null) {
                    listener.onMonth();
                }
                break;
            case R.id.iv_recommend:
                dismiss();
                if (listener != null) {
                    listener.onRecommend();
                }
                break;
            case R.id.iv_reward:
                dismiss();
                if (listener != null) {
                    listener.onReward();
                }
                break;
            case R.id.iv_gift:
                dismiss();
                if (listener != null) {
                    listener.onGift();
                }
                break;
            case R.id.iv_hurry:
                dismiss();
                if (listener != null) {
                    listener.onHurry();
                }
                break;
            case R.id.tv_download:
                dismiss();
                if (listener != null) {
                    listener.onDownload();
                }
                break;

            case R.id.tv_share:
                if (listener != null) {
                    listener.onShare();
                }
                break;

            case R.id.tv_report:
                dismiss();
                if (listener != null) {
                    listener.onReport();
                }
                break;

            case R.id.tv_delete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
        }
    }

    /**
     * Can be set after construction; any click before this finds listener null, and only the
     * navigation, dismiss and local push toggle parts run.
     */
    public void setOnShellClickListener(OnShellClickListener onShellClickListener) {
        this.listener = onShellClickListener;
    }

    public interface OnShellClickListener {


        void onRecommend();


        void onReward();

        void onGift();

        void onMonth();

        /**
         * Receives the requested new pin state, the inverse of shell.isTop() at click time.
         */
        void onTopChanged(boolean top);

        void onRetrospective();

        void onSubscribe();

        void onGroup();

        /**
         * Receives the push state already written into shell.
         */
        void onPushChanged(boolean autoUpdate);

        void onHurry();

        void onDownload();

        void onShare();

        void onReport();

        void onDelete();

    }

    /**
     * Needs initPopupContent to have run, since tvTop is used; only the selected state changes
     * here, not the label.
     */
    public void setTop(boolean isTop) {
        shell.setTop(isTop);
        if (shell.isTop()) {
            tvTop.setSelected(true);
        } else {
            tvTop.setSelected(false);
        }
    }


    /**
     * Writes the boolean isAutoSubscribe flag, not the integer auto_subscribe that
     * setRetrospective uses.
     */
    public void setAuto(boolean auto) {
        shell.setAutoSubscribe(auto);
        if (shell.isAutoSubscribe()) {
            tvSubscribe.setSelected(true);
        } else {
            tvSubscribe.setSelected(false);
        }
    }

    public void setRetrospective(boolean auto) {
        // true is stored as 1 and false as 0, matching the == 1 test used when the dialog was
        // filled.
        shell.setAuto_subscribe(auto?1:0);
        if (shell.getAuto_subscribe()==1) {
            tvRetrospective.setSelected(true);
        } else {
            tvRetrospective.setSelected(false);
        }
    }



    /**
     * Same pattern as setTop: write to shell, then mirror the value into tvUpdate's selected
     * state.
     */
    public void setPush(boolean isPush) {
        shell.setPush(isPush);
        if (shell.isPush()) {
            tvUpdate.setSelected(true);
        } else {
            tvUpdate.setSelected(false);
        }
    }

}
