/*
 * Runs one form in two modes, chosen by whether list was supplied. Without it, a tap sends the
 * trimmed title and description to addList. With it, the title field is filled and locked, and
 * only the description goes to updateList under the list's id. On success either request shows a
 * toast and closes the screen; on failure it shows the error message and stays open.
 */
package com.zenleno.ireader.community.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.ext.WidgetExtKt;
import com.zenleno.libbase.widget.BarView;

/**
 * 创建书单 (from my lists' header), or, opened with the user's own list as "list" (its detail's
 * 编辑), its description changed; the title is the list's own then.
 */
@Route(path = "/main/community_list_add")
public class ListAddActivity extends BaseRxActivity {
    BarView barView;
    EditText etTitle;
    EditText etDesc;
    QMUIRoundButton tvConfirm;
    TextView tvCount;

    @Autowired(name = "list")
    BookList list;

    private final CommunityServer server = new CommunityServer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_add;
    }

    @Override
    protected void initView() {
        barView.setTitle(list == null ? "创建书单" : "编辑书单");
        WidgetExtKt.addAfterTextChangedListener(etDesc, text -> {
            // Shows the description's current length over 200, so 37 characters read "37/200". The
            // lambda returns Unit because the listener is a Kotlin function type.
            tvCount.setText(text.length() + "/200");
            return kotlin.Unit.INSTANCE;
        });
        if (list != null) {
            etTitle.setText(list.getTitle());
            etTitle.setEnabled(false);
            etDesc.setText(list.getInfo());
        }
    }

    public void onClick(View view) {
        String title = etTitle.getText().toString().trim();
        String info = etDesc.getText().toString().trim();
        // A whitespace-only title counts as empty after trim. In edit mode the title comes from
        // the list, so this check passes whenever that title is not blank.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入书单标题");
            return;
        }
        if (list == null) {
            server.api().addList(title, info)
                    .compose(server.<BookList>applyScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(r -> done("创建成功"), e -> ToastUtils.showShort(e.getMessage()));
        } else {
            server.api().updateList(list.getBooklist_id(), info)
                    .compose(server.<String>applyScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(r -> done("修改成功"), e -> ToastUtils.showShort(e.getMessage()));
        }
    }

    /**
     * Shared success path for both modes: the toast comes first, then finish returns to the screen
     * that opened this one.
     */
    private void done(String message) {
        ToastUtils.showShort(message);
        finish();
    }
}
