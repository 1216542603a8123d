/*
 * Builds and sends a report. Tapping the reason line opens `BlogReportDialog`, and its pick sets
 * both `reasonType` and the `reason` text shown on the screen. Tapping submit refuses until a
 * reason has been picked. It then sends the ids held in `reportRequest`, together with the reason
 * and `type`, through `BookServer`, toasts on success and closes the screen.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.ReportInfo;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.community.component.dialog.BlogReportDialog;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libservice.manager.UserManager;

/**
 * 举报: what is reported (a book, column, thread, comment, reply or chapter: "type", with the ids in
 * "reportRequest" and its text in "title"), a reason picked in BlogReportDialog, then sent.
 */
@Route(path = "/main/new_report")
public class ReportActivity extends BaseRxActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    @Autowired(name = "type")
    int type;
    @Autowired(name = "reportRequest")
    ReportRequestBean reportRequest;
    @Autowired(name = "title")
    String title;

    private final BookServer server = new BookServer();
    /** The dialog's reason kind (7 others, with words; 8 ad; 9 foul; 10 abuse or flooding); 0 none yet. */
    private int reasonType;
    /**
     * Text sent with the report: a fixed phrase for kinds 8 to 10, otherwise the dialog's own
     * words.
     */
    private String reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_report;
    }

    @Override
    protected void initView() {
        if (reportRequest == null) {
            // An empty bean lets submit call its getters without a null check. The ids then come
            // from the bean's defaults.
            reportRequest = new ReportRequestBean();
        }
        tvTitle.setText(title);
    }

    @OnClick({R.id.tv_reason, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_reason) {
            new XPopup.Builder(this)
                    .asCustom(new BlogReportDialog(this, this::onReasonPicked))
                    .show();
        } else if (view.getId() == R.id.tv_submit) {
            // 0 is the starting value of `reasonType`, so this blocks submitting before any pick.
            if (reasonType == 0) {
                ToastUtils.showShort("请选择举报理由");
                return;
            }
            ReportRequestBean r = reportRequest;
            // The user id comes from `UserManager`. The zeros and the empty string are fixed in
            // every report sent from this screen.
            server.api().report(UserManager.getInstance().getUserId(), r.getThread_id(), r.getPost_id(), r.getZhuanlan_id(),
                    r.getComment_type(), r.getComment_id(), 0, 0, 0, 0, r.getReply_id(), 0, reasonType, reason, "", type)
                    .compose(server.<ReportInfo>applyScheduler())
                    .compose(bindUntilDestroy())
                    .subscribe(info -> {
                        ToastUtils.showShort("举报成功");
                        finish();
                    }, e -> ToastUtils.showShort(e.getMessage()));
        }
    }

    private void onReasonPicked(int kind, String words) {
        reasonType = kind;
        // Example: kind 9 sets `reason` to its fixed phrase. Kind 7, or any kind other than 8 to
        // 10, takes `words` unchanged.
        switch (kind) {
            case 8:
                reason = "广告";
                break;
            case 9:
                reason = "色情低俗";
                break;
            case 10:
                reason = "人身攻击或刷屏";
                break;
            default:
                reason = words;
                break;
        }
        tvReason.setText(reason);
    }
}
