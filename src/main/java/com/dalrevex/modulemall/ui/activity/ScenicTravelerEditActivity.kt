/*
 * Lets the user add a new scenic-spot traveler, or edit or delete the one passed in as
 * travelerBean, and returns the outcome to the caller through setResult. initEarly asks the view
 * model for the trip data, and tripResult supplies the ID-type list held in titleList; that list
 * feeds the chooser dialog and preselects the current type when editing. Text watchers and the
 * dialog both call updateSubmitButton, which reads the fields and selectedTitle. Save sends the
 * form through setTravelerForm and delete sends the id through setTravelerId; the matching result
 * observers then set a result and finish.
 */
package com.dalrevex.modulemall.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.bean.ScenicTravelerBean
import com.dalrevex.modulemall.databinding.MallActivityScenicTravelerEditBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.dialog.ScenicIdCardChooseDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.refund.ScenicIdentityListBean
import kotlin.jvm.JvmField

class ScenicTravelerEditActivity : BaseBindingActivity<MallActivityScenicTravelerEditBinding>() {

    /**
     * Injected by ARouter; null means a new traveler is being added, non-null means edit mode. It
     * decides whether delete is shown, which fields are prefilled, and which travelerId is passed
     * on save.
     */
    @Autowired
    @JvmField
    var travelerBean: ScenicTravelerBean? = null

    private val viewModel by viewModels<MallScenicSpotViewModel>()

    /**
     * Stays null until tripResult arrives, and the ID-type button ignores taps while it is null.
     */
    private var titleList: List<ScenicIdentityListBean.IdType>? = null
    /**
     * Must be set for save to proceed, either by the dialog or by the edit-mode preselect.
     */
    private var selectedTitle: ScenicIdentityListBean.IdType? = null

    /**
     * Built on first tap, which only happens once titleList is non-null, so the dialog copies that
     * list once; later reassignments of titleList do not reach it.
     */
    private val idCardDialog by lazy {
        ScenicIdCardChooseDialog(this).apply {
            titleList = this@ScenicTravelerEditActivity.titleList
            setOnSelectListener { position, text ->
                // The dialog's own list is the one the position refers to
                selectedTitle = titleList?.get(position)
                binding.btnIdCardType.text = text
                updateSubmitButton()
            }
        }
    }

    override fun initView() {
        viewModel.travelerResult.observeResult { result ->
            val intent = Intent()
            // The returned data is cast to Parcelable and stored under "travelerData" for the
            // caller.
            intent.putExtra("travelerData", result.getOrNull()?.data as Parcelable?)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewModel.tripResult.observeResult { result ->
            titleList = result.getOrNull()?.data?.idTypeList
            // When editing, preselect the ID type the traveler already has
            travelerBean?.let {
                // Matches on idType; if nothing matches, the button text is left alone and
                // selectedTitle stays null, so save remains disabled until the user picks a type.
                val title = titleList?.find { item ->
                    item.idType == it.idType
                }
                title?.let {
                    binding.btnIdCardType.text = title.idTypeName
                    selectedTitle = title
                    updateSubmitButton()
                }
            }
        }

        // Only a data value of true closes the screen and hands back the deleted traveler's id
        // under "deleteId"; false or a failed result leaves the screen open.
        viewModel.travelerCheckResult.observeResult { result ->
            result.getOrNull()?.let {
                if (it.data == true) {
                    val intent = Intent()
                    intent.putExtra("deleteId", travelerBean?.travelerId)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()

        // Requests the data whose idTypeList fills titleList.
        viewModel.refreshTrips()
    }

    override fun initLate() {
        super.initLate()
        binding.apply {
            // Only afterTextChanged does work in each watcher, re-checking whether save may be
            // enabled.
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })
            etIdNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

            })
            // The popup is anchored under the button and uses the dark theme when the stored
            // "skin_model_night" flag is true.
            btnIdCardType.setOnClickListener {
                if (titleList == null) return@setOnClickListener
                XPopup.Builder(this@ScenicTravelerEditActivity)
                    .atView(binding.btnIdCardType)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .hasShadowBg(false)
                    .asCustom(idCardDialog)
                    .show()
            }

            btnDelete.visibility = if (travelerBean == null) View.GONE else View.VISIBLE
            // setText fires the watchers above, so the save state is recomputed, though it stays
            // off until an ID type is selected.
            travelerBean?.let { bean ->
                etName.setText(bean.name)
                etPhone.setText(bean.mobile)
                etIdNumber.setText(bean.idNo)
            }

            btnSave.setOnClickListener {
                // Without a chosen ID type there is nothing to send, so the tap does nothing.
                val title = selectedTitle ?: return@setOnClickListener
                showLoading()
                // travelerId is null for a new traveler and set when editing an existing one.
                viewModel.setTravelerForm(
                    binding.etName.text.toString(),
                    binding.etPhone.text.toString(),
                    title.idType,
                    binding.etIdNumber.text.toString(),
                    travelerBean?.travelerId
                )
            }
            btnDelete.setOnClickListener {
                val deleteId = travelerBean?.travelerId
                if (deleteId == null) {
                    "删除失败".showToast()
                    return@setOnClickListener
                }
                showLoading()
                viewModel.setTravelerId(deleteId)
            }
        }
    }

    // Save is only enabled once every field is filled and an ID type is chosen
    private fun updateSubmitButton() {
        // For example, name "A", phone "1", a chosen type and an empty ID number give false;
        // typing one ID character makes it true.
        val isReady = binding.etName.getText().length > 0 &&
                binding.etPhone.getText().length > 0 &&
                selectedTitle != null &&
                binding.etIdNumber.getText().length > 0
        // selected drives the enabled look, and clickable follows it.
        binding.btnSave.isSelected = isReady
        binding.btnSave.isClickable = binding.btnSave.isSelected
    }
}
