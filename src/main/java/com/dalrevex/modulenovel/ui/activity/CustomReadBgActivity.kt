/*
 * Lets the reader pick a reading background from two grids: bundled themes read from assets, and
 * the user's own pictures, whose paths are saved as one comma-joined string under
 * custom_bg_gson_key. Choosing either kind writes a background string into
 * ReadBookConfig.config.bgStr and posts true on upSkinChange. Picking a custom picture clears the
 * theme grid's mark. The custom list keeps an empty entry last as the add button, and adding,
 * picking and deleting go through the two extension click handlers.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.GSON
import com.dalrevex.libfeatures.reader.ext.ParameterizedTypeImpl
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomReadBgBinding
import com.dalrevex.modulenovel.ui.adapter.CustomBgAdapter
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.ReadTheme
import app.util.Success
import util.dp
import app.util.hasText

@Route(path = "/novel/activity/custom_read_bg")
class CustomReadBgActivity : BaseBindingActivity<NovelActivityCustomReadBgBinding>() {

    override fun initView() {
        binding.apply {
            styleRv.layoutManager = GridLayoutManager(this@CustomReadBgActivity, 4)
            styleRv.addItemDecoration(SpaceItemDecoration(15.dp))
            styleRv.adapter = styleAdapter.apply {
                // 初始化选择的默认模式
                val index = themeBeanList.indexOfFirst {
                    val s = if (it?.bg?.type == 1 || it?.bg?.type == 2) {
                        "theme/${it.themeName}/readBg.png"
                    } else {
                        it?.colors?.background
                    }
                    s == ReadBookConfig.config.bgStr
                }
                setSelectedPosition(index)
                setList(themeBeanList)
            }

            explainTv.setOnClickListener {
                showExplain(it)
            }

            selfBgRv.apply {
                layoutManager = GridLayoutManager(this@CustomReadBgActivity, 3)
                addItemDecoration(SpaceItemDecoration(7.dp))
                adapter = customBgAdapter.apply {
                    // 初始化自定义本地背景的缓存数据
                    val cache = StorageUtil.getString("custom_bg_gson_key", "")
                    // The list is saved with joinToString, whose separator is ", ", so each piece
                    // is trimmed. For example "a.png, b.png, " splits to ["a.png", " b.png", " "]
                    // and becomes ["a.png", "b.png", ""], keeping the trailing add entry. With no
                    // cache, the list is just that entry.
                    val list = (if (cache.hasText()) {
                        cache?.split(",")?.toMutableList() ?: mutableListOf("")
                    } else {
                        mutableListOf("")
                    }).map { move -> move.trim().toString() }
                        .toMutableList()
                    setList(list)
                    // 定位选中
                    val position = list.indexOf(ReadBookConfig.config.bgStr)
                    setSelectedPositionAndRefresh(position)
                }
            }
        }

    }

    /**
     * Lazy, so assets is first read in initView, after the activity has its context. index.json is
     * parsed as a list of theme folder names, and a parse failure gives an empty list. A
     * theme.json that fails to parse leaves a null entry, which is why the items are nullable.
     */
    private val themeBeanList by lazy {
        // 从assets获取主题模式
        val indexJson = String(assets.open("theme/index.json").use { it.readBytes() }, Charsets.UTF_8)
        val themeNames = runCatching {
            GSON.fromJson<Any?>(indexJson, ParameterizedTypeImpl(String::class.java)) as? List<String>
        }.getOrNull() ?: emptyList()
        themeNames.map {
            val themeJson = String(assets.open("theme/$it/theme.json").use { s -> s.readBytes() }, Charsets.UTF_8)
            runCatching {
                GSON.fromJson<Any?>(themeJson, ThemeBeanTypeToken().type) as? ReadTheme
            }.getOrNull()
        }.toMutableList()
    }

    /**
     * ThemeStyleAdapterProvider is itself a () -> ThemeStyleAdapter, so it serves directly as the
     * lazy initializer.
     */
    private val styleAdapter by lazy(ThemeStyleAdapterProvider)


    private val customBgAdapter by lazy {
        CustomBgAdapter().apply {
            // Registers the delete icon so its taps reach the child click listener and not the
            // item click.
            addChildClickViewIds(R.id.delete_iv)
            setOnItemChildClickListener { adapter, view, position ->
                onDeleteClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onBgItemClick(adapter, view, position)
            }
        }
    }

    /**
     * item点击事件
     */
    private fun CustomBgAdapter.onBgItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The last item is the add entry. data.size counts it, so each limit is one more than the
        // allowed picture count: level 2 allows 1, level 3 allows 3, level 4 allows 5, level 5
        // allows 7, and any other level or no user allows 0. For example, level 3 with three
        // pictures has size 4; 4 < 4 is false, so the limit toast shows.
        if (position == data.size - 1) {
            // 先按用户等级判断是否还能添加图片，最后一项为添加入口
            val canAdd = when (MyUtils.getUserInfo()?.userFinanceLevel) {
                2 -> { // 高级会员
                    data.size < 1 + 1
                }
                3 -> { // 初级VIP
                    data.size < 3 + 1
                }
                4 -> { // 高级VIP
                    data.size < 5 + 1
                }
                5 -> { // 超级VIP
                    data.size < 7 + 1
                }
                else -> {
                    data.size < 0 + 1
                }
            }
            val result = if (canAdd) {
                // 打开图片选择器
                SmartPictureSelector.openGallery2(
                    this@CustomReadBgActivity,
                    enableCrop = true,
                    ratio = listOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()),
                ) {
                    // 选中的图片插入到添加入口之前
                    addData(data.size - 1, it)
                    // Inserting at data.size - 1 puts the new picture just before the add entry.
                    // The whole list, add entry included, is then saved again.
                    StorageUtil.put("custom_bg_gson_key", data.joinToString())
                }
                Success(Unit)
            } else {
                Otherwise
            }
            when (result) {
                // 当前级别最大上传张数
                is Otherwise -> ToastUtils.showShort("已达到当前等级最大张数")
                is Success -> result.data
            }
        } else {
            // Clears the theme grid's mark before marking this picture, so only the custom grid
            // shows a selection.
            styleAdapter.setSelectedPosition(-1)
            setSelectedPositionAndRefresh(position)
            ReadBookConfig.config.bgStr = data[position]
            // Announces the new bgStr on upSkinChange so subscribers can apply it.
            LiveEventBus.get<Boolean>("upSkinChange")
                .post(true)
        }
    }

    private fun CustomBgAdapter.onDeleteClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.delete_iv) {
            // Deletes the picture file at the stored path, then drops the entry and saves the
            // shorter list.
            FileUtils.delete(data[position])
            removeAt(position)
            StorageUtil.put(
                "custom_bg_gson_key",
                data.joinToString()
            )
            // 删除的是当前背景时，恢复为与当前配置匹配的主题背景
            if (selectedPosition == position) {
                // When the removed picture was the current background, this falls back to the
                // first theme whose backgroundLight equals the config's, using the same type rule.
                // If no theme matches, bgStr is left unchanged.
                styleAdapter.data.find {
                    it?.colors?.backgroundLight ==
                            ReadBookConfig.config.backgroundLight
                }?.let {
                    ReadBookConfig.config.bgStr =
                        if (it.bg.type == 1 || it.bg.type == 2) "theme/${it.themeName}/readBg.png"
                        else it.colors.background
                    LiveEventBus.get<Boolean>("upSkinChange")
                        .post(true)
                }
                // In both cases the custom grid loses its mark.
                setSelectedPositionAndRefresh(-1)
            } else if (selectedPosition > position) {
                // Entries after the removed one shift down by one, so the mark follows its item;
                // for example, selected 3 with 1 deleted becomes 2.
                setSelectedPositionAndRefresh(selectedPosition - 1)
            }
        }
    }

    /**
     * Opens the shared text screen through ARouter, passing a title and the rules text for custom
     * backgrounds.
     */
    private fun showExplain(view: View) {
        ARouter.getInstance()
            .build("/my/activity/text_content")
            .withString("mTitle", "说明")
            .withString(
                "mContent",
                "1、个人背景目前为内测模式，仅针对部分会员有效，更换设备需重新设置。\n2、已完成实名认证的用户可按等级不同设定不同的自定义背景，其中，高级会员1张；初级VIP会员3张；高级VIP会员，5 张；超级VIP 会员，8张。 \n3、为保证自定义背景有效，格式请设定为PNG，尺寸不小于750×1000，体积不大于 1M。"
            )
            .navigation()
    }
}
