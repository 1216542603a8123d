/*
 * Shows saved receiving addresses in a refreshable list that works in one of two modes, picking an
 * address or editing one. AddressListViewModel loads the list; its LiveData result fills the count
 * text and the list and ends pull-to-refresh. A reload is requested at start, on pull-to-refresh
 * and on each address_update event.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.databinding.MallActivityAddressListBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel

/**
 * 收货地址
 */
@Route(path = "/mall/activity/address_list")
class AddressListActivity : BaseBindingActivity<MallActivityAddressListBinding>() {
    companion object {
        /**
         * Other screens post on this key to make the list reload; the Boolean payload is ignored.
         */
        const val ADDRESS_UPDATE_EVENT = "address_update"
    }

    private val viewModel: AddressListViewModel by viewModels()

    /**
     * In picking mode, a tap posts the tapped item on select_address and closes this screen;
     * otherwise it opens the add-address page with the item as addressItemBean.
     */
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(R.layout.mall_item_mall_address).apply {
            this.setOnItemClickListener { _, _, position ->
                if (mIsSelected) {
                    LiveEventBus.get<AddressItemBean>("select_address")
                        .post(this.data[position])
                    finish()
                } else {
                    ARouter.getInstance()
                        .build("/mall/activity/add_address")
                        .withObject("addressItemBean", this.data[position])
                        .navigation()
                }
            }
        }
    }

    /**
     * ARouter fills this from the launching extra of the same name; when that extra is absent it
     * stays false, which means editing mode.
     */
    @JvmField
    @Autowired
    var mIsSelected = false


    override fun initEarly() {
        super.initEarly()
        showLoading()

        viewModel.reloadAddresses()

        observeDataWithStateView(viewModel.addressListLiveData, true, false, {
            binding.addressSrv.setRefreshing(false)
        }, null) { result ->
            result.getOrNull()?.let {
                // The count is the size of the loaded list, so 3 entries give 共3条; nothing here
                // enforces the limit of 10.
                binding.tvNumber.text = "共${it.data.dataList.size}条,最多保存10条"
                binding.addressSrv.updateData(
                    it.data.dataList,
                    it.data.totalCount
                )
            }
        }
    }

    override fun initView() {
        binding.addressSrv.setAdapter(adapter)
        binding.addressSrv.setOnRefreshListener {
            viewModel.reloadAddresses()
        }

        binding.btnAdd.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/add_address")
                .navigation()
        }

        addressUpdate()
    }

    private fun addressUpdate() {
        LiveEventBus.get(ADDRESS_UPDATE_EVENT, Boolean::class.javaObjectType).observe(this) {
            viewModel.reloadAddresses()
        }
    }

}
