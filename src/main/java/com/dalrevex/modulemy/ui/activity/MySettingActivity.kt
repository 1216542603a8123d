/*
 * Builds the settings screen: it loads the user's server-side flags and the latest version record,
 * then wires each row to a local preference, a server update, cache cleanup, a site switch or
 * another route. initEarly starts the user-info and version requests and subscribes to the
 * preference bus. initView reads the stored skin, follow-system, recommend and style values to set
 * labels and click handlers. updateInfo is written by the version observer and read by
 * checkUpdate, so tapping update before that response arrives reports the app as current.
 * onActivityResult takes the recommend-setting result, which is requested with code 101.
 */
package com.dalrevex.modulemy.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.VersionBean
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityConfigBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.logic.viewmodel.SettingModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil

@Route(path = "/my/activity/my_setting")
class MySettingActivity : BaseBindingActivity<MyActivityConfigBinding>() {

    private val viewModel by viewModels<SettingModel>()

    /**
     * Stays null until fetchVersionInfo delivers data; a failed request leaves it null, and
     * checkUpdate treats null as "already latest".
     */
    private var updateInfo: VersionBean? = null

    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.triggerUserInfo()
        // A failed result gives null from getOrNull, so the rows keep their default state. A flag
        // equal to 1 selects its row; any other value deselects it.
        viewModel.userInfoResult.observeKt {
            it.getOrNull()?.let {
                binding.tvShell.isSelected = it.data.shelfPrivacySet == 1
                binding.tvPush.isSelected = it.data.pushStatus == 1
                binding.tvPrefer.setRightString(it.data.secondTypeSet)
            }
        }

        // Another screen can post a new preference label on the "preference_set" channel. The
        // subscription is tied to this activity's lifecycle, so the label updates without
        // reloading user info.
        LiveEventBus.get("preference_set", String::class.java).observe(this) {
            binding.tvPrefer.setRightString(it)
        }

        CommonUtilsRepository.fetchVersionInfo().observeKt {
            it.getOrNull()?.let {
                updateInfo = it.data
                // The "new" marker appears only when the server's version number is greater than
                // the value returned by AppUtils.getAppVersionCode(). checkUpdate uses the same comparison.
                if (it.data.androidVersionNumber > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
                    binding.tvNew.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun initView() {
        binding.apply {
            // 标题栏日夜模式切换
            barview.setRightSrcImageResource(R.drawable.my_bg_daynight_selector)
            // The night button's selected state mirrors the stored "skin_model_night" flag, which
            // defaults to day.
            barview.mRightIbtn.isSelected = StorageUtil.getBoolean("skin_model_night", false)
            barview.setOnRightSrcViewClickListener {
                barview.mRightIbtn.isSelected = !barview.mRightIbtn.isSelected
                StorageUtil.put("skin_model_night", barview.mRightIbtn.isSelected)
                // A manual day/night choice also turns off the stored follow-system flag, so the
                // two preferences cannot both drive the skin.
                StorageUtil.put("follow_system_model", false)
                SkinUtils.switchSkin(barview.mRightIbtn.isSelected)
            }

            // 跟随系统
            tvSkin.isSelected = StorageUtil.getBoolean("follow_system_model", false)
            tvSkin.setOnClickListener {
                tvSkin.isSelected = !tvSkin.isSelected
                StorageUtil.put("follow_system_model", tvSkin.isSelected)

                // Only turning follow-system on applies the system mode; turning it off keeps
                // whatever skin is active.
                if (tvSkin.isSelected) {
                    // The uiMode bits are masked to the night field. For example, a system set to
                    // night gives nightMode true; if the stored flag is false, it is set to true
                    // and the skin switches. When the two already agree, nothing is switched.
                    val nightMode =
                        AppUtils.getCurrentApplication().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

                    if (nightMode != StorageUtil.getBoolean("skin_model_night", false)) {
                        StorageUtil.put("skin_model_night", nightMode)
                        SkinUtils.switchSkin(nightMode)
                    }
                }
            }

            tvXr.apply {
                setLeftString("关于${com.blankj.utilcode.util.AppUtils.getAppName()}")
                setRightString(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                setOnClickListener { openAbout() }
            }

            tvResign.setOnClickListener {
                openLogin()
            }

            tvAutoSubscription.setOnClickListener { openWuhenSubIndex() }
            tvAutoRetrospective.setOnClickListener { openAutoSubIndex() }
            tvReadSetting.setOnClickListener { openNovelReadSetting() }

            // 清除缓存
            val cacheFile = Glide.getPhotoCacheDir(AppUtils.getCurrentApplication())
            tvClear.apply {
                setRightString(FileUtils.getSize(cacheFile))
                setOnClickListener {
                    // Both Glide's directory and the external app cache are cleared, but the row's
                    // size label measures only Glide's directory.
                    CleanUtils.cleanCustomDir(cacheFile?.path)
                    CleanUtils.cleanCustomDir(PathUtils.getExternalAppCachePath())
                    setRightString(FileUtils.getSize(cacheFile))
                }
            }
            tvOverseas.setOnClickListener {
                showSiteSwitchDialog(it)
            }

            tvShell.setOnClickListener {
                // The request sends the opposite of the current state: selected sends 0,
                // unselected sends 1. The row flips only after a successful result, so a failure
                // leaves it unchanged.
                UserRepository.setUserPrivacy("shelf_privacy_set", if (tvShell.isSelected) 0 else 1).observeKt {
                    it.getOrNull()?.let { tvShell.isSelected = !tvShell.isSelected }
                }
            }
            tvPhone.apply {
                setRightString(MyUtils.getUserInfo()?.userTel ?: "")
                setOnClickListener { openBindPhoneForgetPassword() }
            }
            tvOther.setOnClickListener { openOtherBind() }
            tvCode.setOnClickListener { openForgetPassword() }

            userInfoXr.setOnClickListener { openWebviewFirst() }
            sdkXr.setOnClickListener { openWebviewSecond() }
            serviceAgreementXr.setOnClickListener { openWebviewThird() }
            privacyXr.setOnClickListener { openWebviewFourth() }

            tvPush.setOnClickListener {
                // Push uses 1 for on and 2 for off, unlike the 0/1 of the shelf flag. The row
                // flips only after success, as with the shelf toggle.
                UserRepository.userSetPushStatus(if (tvPush.isSelected) 2 else 1).observeKt {
                    it.getOrNull()?.let { tvPush.isSelected = !tvPush.isSelected }
                }
            }

            // The stored index must fall inside getTabNames(), because it is used directly as a
            // list index here and in onActivityResult.
            val index = StorageUtil.getInt("recommend_index_set", 0)
            tvRecommendSetting.apply {
                setRightString(RecommendSettingActivity.getTabNames()[index])
                setOnClickListener { openRecommendSetting(index) }
            }

            // The site key picks the default style: "yd_app" gives 1, "zs_app" gives 2 and any
            // other site gives 0. This default applies only when no style is stored.
            var index1 = 0
            // 根据站点确定默认风格
            if (CommonBean.currentSiteKey == "yd_app") {
                index1 = 1
            } else if (CommonBean.currentSiteKey == "zs_app") {
                index1 = 2
            }
            var index2 = StorageUtil.getInt("skin_style_key ", index1)
            tvStyleSetting.apply {
                // Values 1, 2 and 3 map to their own names, and any other value, including 0,
                // shows the last name.
                setRightString(
                    if (index2 == 1) "青柠风格"
                    else if (index2 == 2) "云帆风格"
                    else if (index2 == 3) "星河风格"
                    else "松石风格"
                )
                setOnClickListener { openStyleSetting(index2) }
            }

            tvPrefer.setOnClickListener { openNovelPreference() }

            rlUpdate.setOnClickListener {
                checkUpdate()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 101, which openRecommendSetting starts, updates the label.
        // The returned intent is assumed present, and a missing "index" extra falls back to the
        // first tab.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val index = data!!.getIntExtra("index", 0)
            binding.tvRecommendSetting.setRightString(RecommendSettingActivity.getTabNames()[index])
        }
    }

    private fun openAbout() {
        ARouter.getInstance().build("/my/activity/my_about").navigation()
    }

    private fun openWebviewFourth() {
        ARouter.getInstance()
            .build("/common/activity/webview")
            .withString(
                "mUrl",
                CommonBean.privacyPolicyUrl
            )
            .navigation()
    }

    private fun openWebviewThird() {
        ARouter.getInstance()
            .build("/common/activity/webview")
            .withString(
                "mUrl",
                CommonBean.userServiceUrl
            )
            .navigation()
    }

    private fun openWebviewSecond() {
        ARouter.getInstance()
            .build("/common/activity/webview")
            .withString(
                "mUrl",
                CommonBean.sdkAgreementUrl
            )
            .navigation()
    }

    private fun openWebviewFirst() {
        ARouter.getInstance()
            .build("/common/activity/webview")
            .withString(
                "mUrl",
                CommonBean.infoTableUrl
            )
            .navigation()
    }

    private fun openForgetPassword() {
        ARouter.getInstance().build("/my/activity/forget_password").navigation()
    }

    private fun openOtherBind() {
        ARouter.getInstance().build("/my/activity/other_bind").navigation()
    }

    /**
     * This uses the same route as openForgetPassword, but the mBindPhone flag set to true tells
     * the target screen it was opened for phone binding.
     */
    private fun openBindPhoneForgetPassword() {
        ARouter.getInstance()
            .build("/my/activity/forget_password")
            .withBoolean(
                "mBindPhone", true
            )
            .navigation()
    }

    private fun openNovelReadSetting() {
        ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
    }

    private fun openNovelPreference() {
        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
    }

    private fun openStyleSetting(index: Int) {
        ARouter.getInstance().build("/my/activity/style_setting").withInt("style", index)
            .navigation()
    }

    private fun openRecommendSetting(index: Int) {
        ARouter.getInstance().build("/my/activity/recommend_setting").withInt("index", index)
            .navigation(this, 101)
    }

    private fun openAutoSubIndex() {
        ARouter.getInstance().build("/my/activity/auto_sub_index").navigation()
    }

    private fun openWuhenSubIndex() {
        ARouter.getInstance().build("/my/activity/wuhen_sub_index").navigation()
    }

    private fun openLogin() {
        ARouter.getInstance().build("/my/activity/login").navigation()
    }

    private fun showSiteSwitchDialog(view: View) {
        // A stored "2" makes isDomestic true, so the prompt offers the domestic version. Any other
        // value, including the default "1", offers overseas. Confirming writes the other key: "2"
        // becomes "1" and vice versa.
        val isDomestic = StorageUtil.getString("site_key", "1") == "2"
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm(
                if (isDomestic) "是否切换到国内版?" else "是否切换到海外版",
                "切换后会重启APP",
                "取消",
                "确定",
                { switchSiteAndRestart(isDomestic) },
                null,
                false,
                com.dalrevex.modulecommon.R.layout.common_dialog_common
            )
            .show()
    }

    private fun switchSiteAndRestart(isDomestic: Boolean) {
        // The key is saved before relaunch so the restarted process reads the new site.
        StorageUtil.put("site_key", if (isDomestic) "1" else "2")
        com.blankj.utilcode.util.AppUtils.relaunchApp()
    }

    private fun checkUpdate() {
        val updateData = updateInfo
        // This is the same comparison that shows the "new" marker. For example, server 120 against
        // installed 118 opens the dialog, while 118 against 118, or no data yet, shows the toast.
        if (updateData != null && updateData.androidVersionNumber > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            showUpdateDialog(updateData)
        } else {
            "当前已经是最新版本".showToast()
        }
    }

    private fun showUpdateDialog(data: VersionBean) {
        // A forced update (flag 1) turns off both dismissal by outside touch and by back press, so
        // the user cannot close the dialog that way.
        val forceFlag = data.forceUpdateFlag == 1
        val updateDialog = UpdateDialog(this).apply {
            mTitle = data.updateTitleValue
            mContent = data.updateInfoValue
            mIsForcibly = forceFlag
            // The download URL is the storage host address followed by the app path, joined with
            // no separator added.
            mUrl = "${data.ossAddress}${data.appUrlValue}"
            mVersionName = data.updateTitleValue
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(!forceFlag)
            .dismissOnBackPressed(!forceFlag)
            .asCustom(updateDialog).show()
    }
}
