/*
 * Shows a centered consent popup that lists how user data is handled. Two tappable spans in its
 * last paragraph open the shared webview route, one with the user-service URL and one with the
 * privacy URL. The binding is created in addInnerContent and only read in onCreate, so that order
 * must hold or the lateinit access throws. Agree records the choice, runs the callback and
 * dismisses the popup, while disagree only runs the cancel callback.
 */
package com.dalrevex.modulehome.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setClickable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulehome.databinding.HomeDialogWelcomeBinding
import com.dalrevex.union_basic.utils.StorageUtil

class WelcomeDialog(
    context: Context,
    private val agree: () -> Unit,
    private val cancel: () -> Unit,
) : CenterPopupView(context) {
    /**
     * Assigned only by addInnerContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeDialogWelcomeBinding
    override fun onCreate() {
        binding.apply {
            contentTv.text = "1、为切实保护${AppUtils.getAppName()}用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。\n" +
                "2、为了更好地为了提供小说阅读服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息。\n" +
                "3、我们会收集您设备的 Android ID 用于确保您账户的安全性，包括但不限于防止未经授权的访问和异地登录等。\n" +
                "4、摄像头、电话、位置等敏感权限不会默认开启，你有权拒绝或取消这类授权。"
            tvPrivacy.apply {
                text = "5、你可阅读《用户服务协议》和《隐私协议》了解详细信息，如你同意，请点击“同意”开始接受我们的服务。"
                // the two ranges cover the two agreement titles in the text above
                setClickable(range = 6..14, color = UnionColorUtils.getPrimaryColor()) {
                    ARouter.getInstance()
                        .build("/common/activity/webview")
                        .withString("mUrl", CommonBean.userServiceUrl)
                        .navigation()
                }
                setClickable(range = 15..21, color = UnionColorUtils.getPrimaryColor()) {
                    ARouter.getInstance()
                        .build("/common/activity/webview")
                        .withString("mUrl", CommonBean.privacyPolicyUrl)
                        .navigation()
                }
            }
        }

        binding.apply {
            tvAgree.setOnClickListener {
                // The false value is written before agree() runs, so the stored flag is already
                // set by the time the callback does its work.
                StorageUtil.put("mmkv_first_key", false)
                agree()
                dialog.dismiss()
            }
            // Unlike agree, this path neither stores anything nor dismisses; the popup stays open
            // unless cancel closes it.
            tvDisagree.setOnClickListener {
                cancel()
            }
        }
    }

    override fun addInnerContent() {
        // the binding is inflated reflectively and attached straight to the popup container
        val method = HomeDialogWelcomeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // inflate is static, hence the null receiver; passing true makes it add the layout to
        // centerPopupContainer itself, and the returned binding is cast back.
        binding = method.invoke(
            null,
            LayoutInflater.from(centerPopupContainer.context),
            centerPopupContainer,
            true
        ) as HomeDialogWelcomeBinding
    }
}
