/*
 * Shows a related column's title and, when tapped, opens the column user route with the column's
 * numeric id. The column is supplied after construction and must be set before bindData runs or a
 * tap arrives, since both read it directly.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.libbase.base.view.BaseView;

public class RelationColumnView extends BaseView {
    @BindView(R.id.tv_column)
    TextView tvColumn;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;
    private Column column;

    public RelationColumnView(Context context, Column column) {
        this(context, null, 0);
        this.column = column;
    }

    private void openColumnUser(View view) {
        // The id is passed as an int extra under the key column_id.
        ARouter.getInstance().build("/main/community_column_user").withInt("column_id",column.getId())
                .navigation();
    }

    @Override
    protected void bindData() {
        tvColumn.setText(column.getTitle());

        rlColumn.setOnClickListener(v -> openColumnUser(v));
    }

    public RelationColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_relation_column;
    }


}
