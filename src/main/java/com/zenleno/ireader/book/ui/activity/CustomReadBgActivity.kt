/*
 * Lets the reader pick a built-in page style or one of their own background images, and manages
 * that image list. The top grid uses the tapped position as a PageStyle ordinal. The bottom grid
 * is filled from a JSON string array kept by ThemeManager, and its last entry, an empty
 * placeholder, is drawn as the add tile. Selecting, adding or deleting an image rewrites that JSON
 * and the chosen path in ThemeManager. Closing the screen posts a ReadSettingEvent.
 */
package com.zenleno.ireader.book.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zenleno.ireader.R
import com.zenleno.ireader.book.server.entity.page.PageStyle
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter
import com.zenleno.ireader.book.ui.adapter.CustomBgAdapter
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.zenleno.libbase.base.activity.BaseRxActivity
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.gson.GsonUtil
import com.zenleno.libbase.utils.image.SmartPictureSelector
import com.zenleno.libservice.manager.UserManager
import kotlinx.android.synthetic.main.activity_custom_read_bg.*
import org.greenrobot.eventbus.EventBus
import event.ReadSettingEvent
import theme.ThemeManager

/**
 *  描述：自定义阅读背景
 */
@Route(path = "/main/custom_read_bg")
class CustomReadBgActivity : BaseRxActivity() {

    /**
     * The order must match the PageStyle declaration order, because a tapped position is used
     * directly as a PageStyle ordinal and the current style's ordinal picks the highlighted
     * button.
     */
    private val drawables by lazy {
        listOf(
                getDrawable(R.drawable.bg_button_origin),
                getDrawable(R.drawable.bg_button_goat),

                getDrawable(R.drawable.bg_button_white),
                getDrawable(R.drawable.bg_button_black),

                getDrawable(R.drawable.bg_button_ink),
                getDrawable(R.drawable.bg_button_flax),

                getDrawable(R.drawable.bg_button_pink),
                getDrawable(R.drawable.bg_button_green)
        )
    }


    /**
     * Created lazily so that onStyleItemClick can clear its highlight; child clicks lead to
     * deletion, and plain item clicks lead to selection or adding.
     */
    private val customBgAdapter by lazy {
        CustomBgAdapter().apply {
            setOnItemChildClickListener{ adapter, view, position ->
                onDeleteClick(this, adapter, view, position)
            }
            setOnItemClickListener{ adapter, view, position ->
                onItemClick(this, this@CustomReadBgActivity, adapter, view, position)
            }
        }
    }

    override fun finish() {
        // The event is posted before super.finish, so it goes out whenever the screen closes.
        EventBus.getDefault().post(ReadSettingEvent(true))
        super.finish()

    }

    override fun initView() {

        // 基础套装
        style_rv.layoutManager = GridLayoutManager(this, 4)
        style_rv.addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPx(30f)))
        style_rv.adapter = BookButtonAdapter(this).apply {
            setItemSize(63)
            setNewData(drawables.toMutableList())
            setSelectedIndex(ThemeManager.getInstance().pageStyle.ordinal)
            setOnItemClickListener { adapter, view, position ->
                onStyleItemClick(this, this@CustomReadBgActivity, adapter, view, position)
            }
        }

        explain_tv.setOnClickListener {
            openExplain(it)
        }


        // 自定义
        self_bg_rv.layoutManager = GridLayoutManager(this, 3)
        self_bg_rv.addItemDecoration(SpaceItemDecoration(ScreenUtils.dpToPx(7f)))
        // Once an image has been saved, the stored JSON already holds the trailing placeholder,
        // since each save serializes the adapter data including it; if parsing gives null, an
        // empty list is used.
        val list = GsonUtil.fromJsonArray(ThemeManager.getInstance().customBgsJson(), String::class.java)
        val newList = list?.toMutableList() ?: arrayListOf()
        // With nothing stored, a lone empty entry supplies the add tile that the adapter draws at
        // the last position.
        if (newList.isEmpty()) {
            // 添加一个占位元素
            newList.add("")
        }
        self_bg_rv.adapter = customBgAdapter.apply {
            setNewData(newList)

            // 默认显示
            val selectPath = ThemeManager.getInstance().customBgPath()
            if (!TextUtils.isEmpty(selectPath)) {
                // 选中了自定义背景
                val index = newList.indexOf(selectPath)
                // indexOf gives -1 when the stored path is not in the list, which leaves nothing
                // highlighted.
                selectedIndex = index
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_custom_read_bg

    private fun openExplain(view: View) {
        ARouter.getInstance().build("/main/explain").navigation()
    }


    /**
     * Only clicks on the delete icon act: the file is removed from disk, the entry is dropped and
     * the shorter list is saved as JSON. The selection then follows the removal: with index 3
     * selected, deleting position 1 moves it to 2, and deleting the selected entry clears the
     * background path.
     */
    private fun onDeleteClick(bgAdapter: CustomBgAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.delete_iv) {
            FileUtils.delete(bgAdapter.data[position])
            bgAdapter.remove(position)
            //重设bgJson
            val gson = Gson()
            ThemeManager.getInstance().setCustomBgsJson(gson.toJson(bgAdapter.data))

            if( bgAdapter.selectedIndex == position)  {
                ThemeManager.getInstance().setBgImagePath("")
                bgAdapter.selectedIndex = -1
            } else if (bgAdapter.selectedIndex > position) {
                bgAdapter.selectedIndex = bgAdapter.selectedIndex - 1
            }
        }

    }

    /**
     * The last position is the add tile, and any other position selects that image. The limit
     * counts the placeholder in data.size, so level 3 allows three images: with three stored, size
     * is 4, 4 < 4 is false and the limit toast shows.
     */
    private fun onItemClick(bgAdapter: CustomBgAdapter, activity: CustomReadBgActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val size = bgAdapter.data.size
        if (position == size - 1) {
            val lv = UserManager.getInstance().user.user_finance_level
            val handle = when (lv) {
                2 -> bgAdapter.data.size < 2
                3 -> bgAdapter.data.size < 4
                4 -> bgAdapter.data.size < 6
                5 -> bgAdapter.data.size < 8
                else -> bgAdapter.data.size < 1
            }
            if (handle) {
                SmartPictureSelector.openSinglePicture(activity, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
                    addBgImage(bgAdapter, it)
                }
            } else {
                ToastUtils.showShort("已达到当前等级最大张数")
            }

        } else {
            // 选中了一个自定义背景
            bgAdapter.selectedIndex = position
            ThemeManager.getInstance().setBgImagePath(bgAdapter.data[position])

        }
    }

    /**
     * Inserts before the placeholder so that it stays last, then saves the whole list, placeholder
     * included, as JSON.
     */
    private fun addBgImage(bgAdapter: CustomBgAdapter, path: String) {
        bgAdapter.addData(bgAdapter.data.size - 1, path)
        //重设bgJson
        val gson = Gson()
        ThemeManager.getInstance().setCustomBgsJson(gson.toJson(bgAdapter.data))

    }

    private fun onStyleItemClick(bookButtonAdapter: BookButtonAdapter, activity: CustomReadBgActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // A built-in style replaces any custom image: the path is cleared and the background index
        // reset before the new style is stored, and the custom grid loses its highlight.
        ThemeManager.getInstance().setBgImagePath("")
        ThemeManager.getInstance().setBgIndex(0)
        ThemeManager.getInstance().pageStyle = PageStyle.values()[position]
        bookButtonAdapter.setSelectedIndex(position)
        customBgAdapter.selectedIndex = -1
    }

}
