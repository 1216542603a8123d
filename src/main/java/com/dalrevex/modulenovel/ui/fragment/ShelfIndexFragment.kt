/*
 * Shows a bookshelf screen with two view-pager pages, taken from the "/novel/fragment/shelf" and
 * "/novel/fragment/listener_shelf" routes in that order. initData wires the header controls. The
 * filter label opens a dialog whose chosen ids go to the first page when it is a ShelfFragment.
 * The option button builds a new menu on each tap from per-tab storage keys; the tab is picked by
 * the pager's current item. Menu items that change a setting write the new value, then post an
 * UpToDataEvent carrying that tab's route.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.setFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfIndexBinding
import com.dalrevex.modulenovel.ui.dialog.ShelfFilterdialog
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatTextView
import app.util.DensityUtils

/**
 * 小说书架
 */
@Route(path = "/novel/fragment/shelf_index")
class ShelfIndexFragment : BaseBindingFragment<NovelFragmentShelfIndexBinding>() {
    /**
     * 书架菜单
     */
    private val popup by lazy {
        // Built once on first use and reused. Each showShelfMenu call swaps in a new content view,
        // and each menu item dismisses it.
        QMUIPopups
            .popup(context)
            .animStyle(3)
            .preferredDirection(0)
            .bgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .dimAmount(
                0.6f
            )
            .radius(
                DensityUtils.dp2px(5)
            ).arrowSize(
                DensityUtils.dp2px(15),
                DensityUtils.dp2px(8)
            )
            .edgeProtection(
                DensityUtils.dp2px(5)
            ).skinManager(QMUISkinManager.defaultInstance(context))
    }

    /**
     * 筛选对话框
     */
    private val filterDialog by lazy {
        // Needs an attached context when first read; the dialog and its callback are then created
        // once and reused.
        context?.let {
            ShelfFilterdialog(it).apply {
                // Type 1 adds the count to the label, so two ids show "筛选(2)". The ids are passed
                // as their string form minus the brackets, so a list [3, 7] becomes "3, 7". The
                // safe cast skips filtering if page 0 is not a ShelfFragment.
                novelIdsSelected = { ids, type ->
                    this@ShelfIndexFragment.binding.filterTv.text = "筛选${if (type == 1) "(${ids.size})" else ""}"
                    val shelfFragment = fragments[0] as? ShelfFragment
                    shelfFragment?.filterNovels(
                        ids.toString().replace("[", "").replace("]", ""), type
                    )
                }
            }
        }
    }

    /**
     * The order is relied on everywhere: index 0 is the novel shelf and index 1 the listening
     * shelf. This matches the tab titles and every currentItem == 0 check below.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/shelf")
                .navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listener_shelf")
                .navigation() as Fragment
        )
    }

    /**
     * 创建菜单Item
     */
    private fun createMenuItem(
        text: String,
        @DrawableRes iconId: Int,
        clickBlock: (() -> Unit)? = null
    ) = SkinCompatTextView(context).apply {
        textSize = 14f
        this.text = text
        setCompoundDrawableRes(iconId, 0)
        compoundDrawablePadding = DensityUtils.dp2px(5)
        setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        // The same 10dp value is used for all four padding sides.
        DensityUtils.dp2px(10).apply {
            setPadding(this, this, this, this)
        }
        setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
        // With no clickBlock, a tap does nothing.
        setOnClickListener { clickBlock?.invoke() }
    }

    private fun showFilterDialog(view: View) {
        // Shows the lazily built filter dialog, sliding in from the left.
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
            .asCustom(filterDialog)
            .show()
    }

    /**
     * 打开搜索
     */
    private fun switchHomeStyle(view: View) {
        // The flag passed is whether the current skin name is "lh".
        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
    }

    /**
     * 签到
     */
    private fun openSignIndex(view: View) {
        ARouter.getInstance().build("/my/activity/sign_index")
            .navigation()
    }

    /**
     * 展示设置菜单
     */
    private fun showShelfMenu(
        binding: NovelFragmentShelfIndexBinding,
        view: View
    ) {
        // Built fresh on each tap so the labels reflect the storage values at that moment.
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        //批量管理
        layout.addView(createMenuItem("批量管理", R.mipmap.icon_shell_adjust) {
            popup.dismiss()
            // Batch management opens a different group activity for each tab, both with mIsAll set
            // to true.
            if (binding.shelfViewPager.currentItem == 0) {
                ARouter.getInstance().build("/novel/activity/activity_group").withBoolean("mIsAll", true).navigation()
            } else {
                ARouter.getInstance().build("/novel/activity/activity_listen_group").withBoolean("mIsAll", true).navigation()
            }
        })
        //展示模式
        val isGride =
            StorageUtil.getBoolean(
                if (binding.shelfViewPager.currentItem == 0) "shelf_is_gride_key" else "listen_shelf_is_gride_key",
                false
            )
        // The label and icon name the mode to switch to. If grid is stored as true, the item
        // offers list mode with the vertical icon.
        layout.addView(
            createMenuItem(
                if (isGride) "列表模式" else "网格模式",
                if (isGride) R.mipmap.icon_shell_vertical else R.mipmap.icon_shell_grid
            ) {
                // Writes the opposite of the value read when the menu was built, for the tab that
                // is current at click time.
                StorageUtil.put(
                    if (binding.shelfViewPager.currentItem == 0) "shelf_is_gride_key" else "listen_shelf_is_gride_key",
                    !isGride
                )
                // The route in the event names which shelf page should refresh.
                EventBus.getDefault().post(
                    UpToDataEvent(
                        false,
                        if (binding.shelfViewPager.currentItem == 0) "/novel/fragment/shelf" else "/novel/fragment/listener_shelf"
                    )
                )
                popup.dismiss()
            })
        //排序方式
        val type =
            StorageUtil.getInt(
                if (binding.shelfViewPager.currentItem == 0) "shelf_sort_type_key" else "listen_shelf_sort_type_key",
                1
            )
        // Sort type defaults to 1 when nothing is stored.
        layout.addView(
            createMenuItem(
                if (type == 1) "阅读时间" else "更新时间",
                R.mipmap.icon_shell_sort
            ) {
                // Toggles the stored sort type: 1 becomes 2, and any other value becomes 1.
                StorageUtil.put(
                    if (binding.shelfViewPager.currentItem == 0) "shelf_sort_type_key" else "listen_shelf_sort_type_key",
                    if (type == 1) 2 else 1
                )
                EventBus.getDefault().post(
                    UpToDataEvent(
                        type = if (binding.shelfViewPager.currentItem == 0) "/novel/fragment/shelf" else "/novel/fragment/listener_shelf"
                    )
                )
                popup.dismiss()
            })
        //浏览记录
        layout.addView(
            createMenuItem("浏览记录", R.mipmap.icon_shell_history) {
                ARouter.getInstance().build("/novel/activity/history_index")
                    .navigation()
                // The history screen is opened first, then the menu is closed.
                popup.dismiss()
            })
        // Reads the background colour again on every show instead of keeping the value set at the
        // lazy build, then anchors the popup to the option button.
        popup.bgColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .view(layout)
            .show(
                binding.shelfOptionIbtn
            )
    }

    override fun initData() {
        //yd皮肤背景
        binding.ydTopBg.isVisible = SkinUtils.getSkinName() == "yd"
        binding.filterTv.setOnClickListener { showFilterDialog(it) }
        binding.shelfSearchIbtn.setOnClickListener { switchHomeStyle(it) }
        //标题
        binding.shelfTab.setMargins(
            top = QMUIStatusBarHelper.getStatusbarHeight(
                activity
            )
        )
        //列表
        binding.shelfViewPager.apply {
            // Attaches the two lazily created pages to the pager.
            setFragments(this@ShelfIndexFragment, fragments)
        }
        //指示器
        binding.shelfTab.bindViewPager(
            binding.shelfViewPager, listOf("小说", "有声"),
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    padding = DensityUtils.dp2px(30)
                }
            }) {
            // Receives the selected page index. The filter label is hidden on every page except 0,
            // the only page the filter callback targets.
            binding.filterTv.isGone = it != 0
        }
        binding.signDateIbtn.setOnClickListener { openSignIndex(it) }
        // Passes this fragment's binding so the menu can read the pager's current item.
        binding.shelfOptionIbtn.setOnClickListener { showShelfMenu(binding, it) }
    }
}
