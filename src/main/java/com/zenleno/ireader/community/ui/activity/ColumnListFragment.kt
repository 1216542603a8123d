/*
 * Shows one column's details in a fragment whose layout comes from the base class through
 * layoutId. The state view stays in loading mode from showLoading until bindColumn fills the
 * title, description, article count, cover and formatted creation time and switches it to content.
 * Tapping the column row opens the column-user screen for that column's id.
 */
package com.zenleno.ireader.community.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenleno.ireader.R
import com.zenleno.ireader.community.server.entity.column.Column
import com.zenleno.libbase.base.fragment.BaseFragment
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libbase.utils.image.MyGlideApp
import com.zenleno.libbase.widget.StateView
import kotlinx.android.synthetic.main.fragment_author_column_list.*

@Route(path = "/main/fragment_author_column_list")
class ColumnListFragment : BaseFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_author_column_list

    // Puts the state view into loading mode; it stays there until bindColumn calls showContent.
    override fun showLoading() {
        stateview.showLoading()
    }
    fun bindColumn(column: Column) {
        stateview.showContent()
        tv_title.text = column.title
        tv_desc.text = column.description
        // This view shows the column's article count followed by a fixed text suffix, not an
        // author name.
        tv_author.text = "${column.article_count}篇文章"

        MyGlideApp.with(context).load(column.cover).into(iv_poster)
        tv_time.text = TimeUtils.formatMinute(column.create_time)

        // Each bind replaces the listener, so a tap always opens the column from the latest
        // bindColumn call.
        ll_column.setOnClickListener { openColumnUsers(column,it) }
    }

    private fun openColumnUsers(column: Column,view: View) {
        // The target screen receives the column id as the int extra "column_id".
        ARouter.getInstance().build("/main/community_column_user").withInt("column_id",column.id).navigation()
    }


}
