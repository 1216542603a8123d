/*
 * Shows the role list for one novel. initEarly requests the novel's info by mNovelId. initView
 * observes novelInfoResult and, on a successful response, shows the role count and fills the
 * adapter. Tapping a role opens RoleDetailActivity for that role.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulenovel.databinding.NovelActivityRolesListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelDetailModel
import com.dalrevex.modulenovel.ui.adapter.RolesListAdapter
import app.model.NovelRoleBean
import kotlin.jvm.JvmField

class NovelRolesListActivity : BaseBindingActivity<NovelActivityRolesListBinding>() {

    /**
     * Marked for ARouter injection; if nothing sets it, the default 0 is the id sent to
     * requestNovelInfo.
     */
    @Autowired
    @JvmField
    var mNovelId: Int = 0

    /**
     * 获取小说情信息
     */
    private val viewModel by viewModels<NovelDetailModel>()

    /**
     * 适配器相关
     */
    private val adapter = RolesListAdapter()

    override fun initView() {
        //返回上一页
        binding.backIbtn.setOnClickListener(::onBackClick)
        //角色列表适配器
        binding.recyclerView.adapter = adapter.getConcatAdapter()
        //角色点击事件
        adapter.setOnItemClickListener(::onRoleItemClick)
        //获取小说详情
        viewModel.novelInfoResult.observeKt { result ->
            val response = result.getOrNull()
            // A failed result gives a null response and leaves the count and list unchanged; with
            // three roles the label reads "3个".
            if (response != null) {
                //角色个数
                binding.smallTitleTv.text = "${response.data.dataList.size}个"
                //角色列表
                adapter.submitList(response.data.dataList)
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        //获取小说详情
        viewModel.requestNovelInfo(mNovelId)
    }

    /**
     * 返回上一页
     */
    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 角色详情
     */
    private fun onRoleItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The nullable cast means a missing item passes a null role id under the key mRoleId
        // instead of throwing.
        val item = adapter.getItem(position) as NovelRoleBean?
        startActivity(
            Intent(this, RoleDetailActivity::class.java)
                .putExtra("mRoleId", item?.roleId)
        )
    }
}
