/*
 * Attached list popup offering seven mall shortcuts. mTitleList and mImgList are parallel lists
 * read by position. onCreate hands both to the list view and sends each selection's position to
 * onItemClick, whose cases use the same positions. Reordering one list without the others changes
 * which icon and action a label gets. Actions open order screens through intents or other screens
 * through ARouter paths, or show a contact confirm dialog.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.ui.activity.OrderIndexActivity
import com.dalrevex.union_basic.utils.StorageUtil

class MallOptionDialog(context: Context) :
    AttachListPopupView(context, 0, 0) {

    private val mTitleList: List<String> by lazy {
        listOf(
            "我的订单",
            "门票订单",
            "收货地址",
            "在线客服",
            "我的收藏",
            "书币账户",
            "返回首页"
        )
    }
    /**
     * The icon at position i belongs to title i; the first two entries share one icon.
     */
    private val mImgList: List<Int> by lazy {
        listOf(
            R.mipmap.icon_mall_option_order,
            R.mipmap.icon_mall_option_order,
            R.mipmap.icon_mall_option_address,
            R.mipmap.icon_mall_option_service,
            R.mipmap.icon_mall_option_collect,
            R.mipmap.icon_mall_option_account,
            R.mipmap.icon_mall_option_home
        )
    }

    private fun onItemClick(index: Int, text: String) {
        when (index) {
            0 -> {
                context.startActivity(
                    Intent(
                        context,
                        OrderIndexActivity::class.java
                    )
                )
            }
            // Opens the same screen as position 0, with an extra orderType of 1.
            1 -> {
                context.startActivity(
                    Intent(
                        context,
                        OrderIndexActivity::class.java
                    ).putExtra("orderType", 1)
                )
            }
            2 -> {
                ARouter.getInstance().build("/mall/activity/address_list").navigation()
            }
            3 -> {
                // The stored night-mode flag chooses the dialog theme and is false when it was
                // never saved.
                val isNight = StorageUtil.getBoolean("skin_model_night", false)

                XPopup.Builder(context)
                    .isDarkTheme(isNight)
                    .asConfirm(
                        "客服联系方式",
                        "客服邮箱：kf@service.example\n客服电话：10000000000",
                        null
                    )
                    .show()
            }
            4->{
                // Reuses the product list screen with adSn "collected" and a fixed title.
                ARouter.getInstance().build("/mall/activity/product_list").withString("adSn", "collected")
                    .withString("title", "收藏夹").navigation()
            }
            5 -> {
                ARouter.getInstance().build("/my/activity/account").navigation()

            }
            6 -> {
                ARouter.getInstance().build("/home/activity/main").navigation()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Converts both lists to the arrays setStringData takes; because the lists are lazy, they
        // are first built here.
        setStringData(mTitleList.toTypedArray(), mImgList.toIntArray())

        setOnSelectListener { position: Int, text: String ->
            onItemClick(position, text)
        }
    }
}
