/*
 * A screen for adding a new shipping address or editing or deleting an existing one, opened
 * through an ARouter route that may carry an AddressItemBean. If a bean arrives, initView fills
 * the form from it and adds a delete action. Otherwise it creates an empty bean, so later writes
 * always have a target. The text fields, default toggle and city picker write into that bean as
 * the user acts, and save reads it back. Each of the three view-model results, when successful,
 * shows a toast, posts true on "address_update" and finishes the screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.databinding.MallActivityAddAddressBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import app.util.Success

@Route(path = "/mall/activity/add_address")
class AddAddressActivity : BaseBindingActivity<MallActivityAddAddressBinding>() {

    /**
     * Set by ARouter when the caller passes an address; null means a new address, and initView
     * then replaces null with a fresh bean.
     */
    @Autowired
    @JvmField
    var addressItemBean: AddressItemBean? = null

    private val viewModel by viewModels<AddressListViewModel>()

    /**
     * The picker is built when the activity is constructed but only bound to it by init(this) in
     * initView, which must run before showCityPicker.
     */
    private val cityPicker = CityPickerView().apply {
        setConfig(
            CityConfig.Builder()
                .confirTextColor(ColorUtils.int2RgbString(ColorUtils.getColor(R.color.common_colorPrimary)))
                .setShowGAT(true)
                .visibleItemsCount(10)
                .build()
        )
        setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                // The bean is read when a selection happens, so the choice goes into whichever
                // bean is current at that moment.
                addressItemBean?.run {
                    // A missing name becomes an empty string, but a missing code stays null; save
                    // later turns null codes into "".
                    this.province = province?.name ?: ""
                    provinceCode = province?.id
                    this.city = city?.name ?: ""
                    cityCode = city?.id
                    this.county = district?.name ?: ""
                    countyCode = district?.id
                    // For example, picking A, B and C shows "A B C".
                    binding.tvArea.text = "${this.province} ${this.city} ${this.county}"
                }
            }

            override fun onCancel() {
            }
        })
    }

    override fun initEarly() {
        super.initEarly()
        // Only successful results act, because getOrNull is null on failure. Failed results are
        // not handled in this observer.
        viewModel.refundDetailLiveData.observeKt {
            it.getOrNull()?.let {
                // A confirmed delete calls loadDetail, so its success arrives here.
                showToast("删除成功")
                // Any screen listening on "address_update" is told to refresh before this one
                // closes.
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }
        viewModel.addAddressLiveData.observeKt {
            it.getOrNull()?.let {
                showToast("添加成功")
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }

        viewModel.updateAddressLiveData.observeKt {
            it.getOrNull()?.let {
                showToast("更新成功")
                LiveEventBus.get<Boolean>("address_update").post(true)
                finish()
            }
        }
    }

    override fun initView() {
        val binding = binding
        cityPicker.init(this)
        addressItemBean?.let { item ->
            binding.titleBar.setRightText("删除")
            binding.etName.setText(item.receiverRealname)
            binding.etPhone.setText(item.receiverMobile)
            binding.tvArea.setText("${item.province} ${item.city} ${item.county}")
            binding.etAddress.setText(item.address)
            // The default flag is stored as 1 or 0, and only 1 selects the icon.
            binding.ivDefault.isSelected = item.isDefault == 1

            binding.titleBar.setOnRightTextViewClickListener {
                XPopup.Builder(this).asConfirm(
                    "确定要删除收货地址吗？",
                    "",
                    "取消",
                    "确定",
                    {
                        showLoading()
                        // The delete confirmation sends the existing id. Its result comes back on
                        // refundDetailLiveData, which initEarly observes.
                        viewModel.loadDetail(item.id)
                    },
                    null,
                    false,
                    R.layout.common_dialog_common
                )
                    .show()
            }

        } ?: kotlin.run {
            // A fresh bean goes down the save branch as long as its id is not positive.
            addressItemBean = AddressItemBean()
        }

        binding.apply {
            ivDefault.setOnClickListener { toggleDefault(it) }
            tvSave.setOnClickListener { onSaveClicked(this, it) }
            tvArea.setOnClickListener { onCityPickerClicked(it) }
            // keep the bean in sync with what is typed
            etName.textChanges().subscribe {
                // RxBinding's textChanges emits the current text right after subscribing, so the
                // bean is overwritten at once with what the field shows, and again on every edit.
                addressItemBean?.receiverRealname = etName.text.toString()
            }

            etPhone.textChanges().subscribe {
                addressItemBean?.receiverMobile = etPhone.text.toString()
            }

            etAddress.textChanges().subscribe {
                addressItemBean?.address = etAddress.text.toString()
            }
        }
    }

    private fun toggleDefault(view: View) {
        // The icon's selected state is the source of truth, and the bean mirrors it as 1 or 0.
        view.isSelected = !view.isSelected
        addressItemBean?.isDefault = if (view.isSelected) 1 else 0
    }

    private fun onSaveClicked(binding: MallActivityAddAddressBinding, view: View) {
        // Only the three text fields are checked. An area that was never picked is sent as empty
        // strings.
        if (validateInput(binding)) {
            Success(addressItemBean?.let { item ->
                // an existing address has a positive id
                if (item.id > 0) {
                    // An update sends the id. Null fields are replaced with "" before the call.
                    viewModel.updateAddress(
                        id = item.id,
                        receiverRealname = item.receiverRealname,
                        receiverMobile = item.receiverMobile,
                        province = item.province ?: "",
                        city = item.city ?: "",
                        county = item.county ?: "",
                        provinceCode = item.provinceCode ?: "",
                        cityCode = item.cityCode ?: "",
                        countyCode = item.countyCode ?: "",
                        address = item.address ?: "",
                        isDefault = item.isDefault
                    )
                } else {
                    // A new address is sent without an id, and the server response is observed
                    // through addAddressLiveData.
                    viewModel.saveAddress(
                        receiverRealname = item.receiverRealname,
                        receiverMobile = item.receiverMobile,
                        province = item.province ?: "",
                        city = item.city ?: "",
                        county = item.county ?: "",
                        provinceCode = item.provinceCode ?: "",
                        cityCode = item.cityCode ?: "",
                        countyCode = item.countyCode ?: "",
                        address = item.address ?: "",
                        isDefault = item.isDefault
                    )
                }
            })
        } else {
            Otherwise
        }
    }


    private fun onCityPickerClicked(view: View) {
        // The result of this picker comes back through the listener set up in cityPicker.
        cityPicker.showCityPicker()
    }

    private fun validateInput(binding: MallActivityAddAddressBinding): Boolean {
        // The fields are checked in order: name, then phone, then address. The first empty one
        // shows its own toast and stops the check, so the user sees only one message at a time.
        return when {
            binding.etName.text.isNullOrEmpty() -> {
                showToast("请填写收货人")
                false
            }
            binding.etPhone.text.isNullOrEmpty() -> {
                showToast("请填写手机号")
                false
            }
            binding.etAddress.text.isNullOrEmpty() -> {
                showToast("请填写详细地址")
                false
            }
            else -> true
        }
    }

}
