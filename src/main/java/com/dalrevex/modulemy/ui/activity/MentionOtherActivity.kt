/*
 * Lets the user search for other users, tick any number of them in a paged list, and return the
 * ticked ones to the previous screen. Typing stores the keyword and reloads page 1 through
 * MentionOtherModel. The adapter's load-more callback requests later pages, and every result is
 * passed to srv. Confirming posts an AtUserEvent with the selected ids and nicknames on the
 * default EventBus, then finishes.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.AtUserEvent
import com.dalrevex.modulemy.databinding.MyActivityMentionOtherBinding
import com.dalrevex.modulemy.logic.viewmodel.MentionOtherModel
import com.dalrevex.modulemy.ui.adapter.MentionListAdapter
import org.greenrobot.eventbus.EventBus

/**
 * @describe 提到其他人
 */
@Route(path = "/my/activity/mention_other")
class MentionOtherActivity: BaseBindingActivity<MyActivityMentionOtherBinding>() {

    /**
     * Created lazily on first use in initView. Tapping a row flips that item's selected flag and
     * redraws only that row.
     */
    private val adapter by lazy {
        MentionListAdapter().apply {
            setLoadMoreListener {
                loadData(it)
            }
            this.setOnItemClickListener { adapter, view, position ->
                this.data[position].setSelected(!this.data[position].isSelectedValue)
                this.notifyItemChanged(position)
            }
        }
    }
    private val viewModel by viewModels<MentionOtherModel>()

    private var keyword = ""

    /**
     * Walks the loaded adapter items in order and returns their pairs in list order. The result is
     * empty if nothing is ticked.
     */
    private fun collectSelected(): MutableList<Pair<Int, String>>{
        val selectedUserList: MutableList<Pair<Int, String>> = mutableListOf()
        adapter.data.forEach {
            if(it.isSelectedValue){
                selectedUserList.add(Pair(it.userId, it.userNickname))
            }
        }
        return selectedUserList
    }


    override fun initLate() {
        super.initLate()
        loadData()
        // Every response, for the first or a later page, goes to updateData with its list and
        // total count.
        viewModel.mentionResult.observeKt {
            it.getOrNull()?.let {
                binding.srv.updateData(it.data!!.dataList,it.data!!.totalCount)
            }
        }
    }

    /**
     * Defaults to page 1, so a call without an argument restarts the list, for example after the
     * keyword changes.
     */
    private fun loadData(page: Int = 1){
        if(page == 1){
            //第一页时设置为重新加载
            binding.srv.mReload = true
        }
        viewModel.setMentionArgs(keyword,page)
    }

    override fun initView() {
        binding.cancelTv.setOnClickListener {
            finish()
        }
        binding.srv.setAdapter(this.adapter)
        binding.ensureIbtn.setOnClickListener {
            //将选中的用户发送给上一级页面，并关闭页面
            EventBus.getDefault().post(AtUserEvent(mentionUserList = this.collectSelected()))
            finish()
        }
        binding.deleteContentIv.setOnClickListener {
            binding.searchEt.setText("")
        }
        binding.searchEt.addTextChangedListener(
            object : TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    keyword = p0.toString()
                    // The clear icon shows only while the query is non-empty. Tapping it sets
                    // empty text, which runs this watcher again and reloads page 1 with no
                    // keyword.
                    binding.deleteContentIv.visibility = if(keyword.isNotEmpty()){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                    //加载数据，请求第一页
                    loadData()
                }
            })
    }
}
