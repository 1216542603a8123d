/*
 * A reading-settings panel that lets the user change font size, font face, screen brightness and
 * color theme. Each change is written into the shared ReadBookConfig and announced on LiveEventBus
 * channels such as "upConfig", "upSkinChange" and "hideSettingView". Construction inflates the
 * binding, wires the listeners, and loads the theme catalog from assets into ThemeAdapter,
 * preselecting the theme whose backgroundLight matches the config. Picking a theme goes through
 * applyTheme, which also saves the style; switchModel swaps between theme 1 for night and a stored
 * day style or theme 0. updateColors repaints the panel from ReadBookConfig, and
 * setScreenBrightness pushes brightness to the hosting Activity window.
 */
package com.dalrevex.modulenovel.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.ParameterizedTypeImpl
import com.dalrevex.libfeatures.reader.ext.getGson
import com.dalrevex.libfeatures.reader.utils.ColorUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.ColorPickerDialog
import com.dalrevex.modulenovel.ui.dialog.FontDialog
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil

import app.model.ReadTheme
import util.dp2px
import app.util.hasText

class ReadSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before any listener can fire, so every click handler may read it directly.
     */
    lateinit var binding: NovelLayoutReadSettingBinding

    /**
     * The dialog callback's argument is shown in the label in the same "name >" form that init
     * uses for textFontName, after the config-change event is posted.
     */
    private val mFontDialog by lazy {
        FontDialog(context) {
            LiveEventBus.get<Boolean>("upConfig").post(true)
            binding.fontStyleTv.text = "$it >"
        }
    }

    // 自定义背景
    private val mCustomBG by lazy {
        // Only updateColors reads this property, so the click listener that opens the
        // custom-background screen is attached only once updateColors has run.
        customView.findViewById<TextView>(R.id.tv_custom_bg).apply {
            setOnClickListener {
                MyUtils.runIfLoggedIn {
                    ARouter.getInstance().build("/novel/activity/custom_read_bg").navigation()
                }
            }
        }
    }

    /**
     * Inflated with no parent and reused as the adapter footer; it holds both tv_custom_bg and
     * tv_font_color, which the lazy properties above and below look up.
     */
    private val customView by lazy {
        LayoutInflater.from(context)
            .inflate(
                R.layout.novel_layout_read_color_foot, null
            )
    }

    /**
     * mColorSelected writes one picked color into text, tip and tint alike. resetClickListener
     * restores those three fields from the selected theme.
     */
    private val mColorPickerDialog by lazy {
        ColorPickerDialog(context).apply {
            mColorSelected = {
                val j = ReadBookConfig
                j.config.textColor = ColorUtils.toColorStr(it)
                j.config.tipColor = ColorUtils.toColorStr(it)
                j.config.tint = ColorUtils.toColorStr(it)
                LiveEventBus.get<Boolean>("upSkinChange").post(true)
            }
            // getOrNull makes reset a no-op when selectedPosition is -1 (no theme matched at
            // startup) or past the end of the list.
            resetClickListener = {
                mStyleAdapter.data.getOrNull(mStyleAdapter.selectedPosition)?.let {
                    val j = ReadBookConfig
                    j.config.textColor = it.colors.font
                    j.config.tipColor = it.colors.tipColor
                    j.config.tint = it.colors.tint
                    LiveEventBus.get<Boolean>("upSkinChange").post(true)
                }
            }
        }
    }

    /**
     * The settings panel is hidden first, then the picker popup is shown.
     */
    private val mFontColor: TextView by lazy {
        customView.findViewById<TextView>(R.id.tv_font_color).apply {
            setOnClickListener {
                LiveEventBus.get<Boolean>("hideSettingView").post(true)
                XPopup.Builder(context)
                    .asCustom(mColorPickerDialog)
                    .show()
            }
        }
    }

    private val mStyleAdapter by lazy {
        ThemeAdapter(R.layout.novel_theme_item_layout).apply {
            customView?.let { addFooterView(it, -1, 0) }
            // Tapping the already-selected theme does nothing. If the stored night flag is on, the
            // skin is switched to day and both the night and follow-system flags are cleared
            // before the theme is applied.
            setOnItemClickListener { adapter, _, position ->
                if (selectedPosition != position) {
                    selectedPosition = position
                    // Entries are nullable because themes that fail to parse stay in the list as
                    // null. Tapping one still moves the selection highlight but applies nothing.
                    val td = adapter.data[position] as? ReadTheme
                    if (td != null) {
                        if (StorageUtil.getBoolean("skin_model_night")) {
                            SkinUtils.switchSkin(false)
                            StorageUtil.put("skin_model_night", false)
                            StorageUtil.put("follow_system_model", false)
                        }
                        applyTheme(td)
                    }
                }
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent true, so the inflated layout becomes this view's child.
        binding = NovelLayoutReadSettingBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, this, true) as NovelLayoutReadSettingBinding

        // Font size is kept within 12..40. For example, 13 goes to 12, and the next tap returns
        // early. The bound is checked on ReadBookConfig.textSize while the change is written to
        // config.textSize.
        binding.fontReduceTv.setOnClickListener {
            val j = ReadBookConfig
            if (j.textSize <= 12) return@setOnClickListener
            j.config.textSize -= 1
            binding.fontTv.text = "${j.textSize}"
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }

        ReadBookConfig.run {
            binding.fontTv.text = "$textSize"
            binding.fontStyleTv.text = "$textFontName >"
        }
        binding.fontAddTv.setOnClickListener {
            val j = ReadBookConfig
            if (j.textSize >= 40) return@setOnClickListener
            j.config.textSize += 1
            binding.fontTv.text = "${j.textSize}"
            LiveEventBus.get<Boolean>("upConfig").post(true)
        }
        binding.moreSettingTv.setOnClickListener {
            LiveEventBus.get<Boolean>("hideSettingView").post(true)
            ARouter.getInstance().build("/novel/activity/novel_read_setting").navigation()
        }
        // Only onStopTrackingTouch commits, so brightness changes once the drag ends. Dragging
        // turns off auto brightness, deselects the follow label, saves the value and applies it.
        binding.sunSeekbar.progress = ReadBookConfig.brightness
        binding.sunSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) = Unit

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit

            override fun onStopTrackingTouch(p0: SeekBar) {
                binding.followLightTv.isSelected = false
                val j = ReadBookConfig
                j.brightnessAuto = false
                j.brightness = p0.progress
                j.save()
                setScreenBrightness(p0.progress)
            }
        })
        binding.followLightTv.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        // index.json is parsed as a list of theme folder names, and each folder's theme.json is
        // parsed as a ReadTheme. A bad index yields an empty list; a bad theme becomes a null
        // entry, which keeps positions aligned with index.json.
        val themeInfosJson = context.assets.open("theme/index.json").use { it.readBytes() }
            .toString(kotlin.text.Charsets.UTF_8)
        val themeInfos = kotlin.runCatching {
            getGson().fromJson<List<String?>>(
                themeInfosJson,
                ParameterizedTypeImpl(String::class.java)
            )
        }.getOrNull().orEmpty()
        val mThemes = themeInfos.map {
            val themeInfo = context.assets.open("theme/$it/theme.json").use { s -> s.readBytes() }
                .toString(kotlin.text.Charsets.UTF_8)
            kotlin.runCatching {
                getGson().fromJson<ReadTheme>(
                    themeInfo,
                    object : com.google.gson.reflect.TypeToken<ReadTheme?>() {}.type
                )
            }.getOrNull()
        }.toMutableList()
        binding.styleRv.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Is -1 when no theme's backgroundLight equals the config's, and then no item is drawn
            // selected. It is set before setList, so the setter's notify calls run on an empty
            // adapter.
            val selectedPosition = mThemes.indexOfFirst {
                it?.colors?.backgroundLight == ReadBookConfig.config.backgroundLight
            }
            mStyleAdapter.selectedPosition = selectedPosition
            mStyleAdapter.setList(mThemes)
            adapter = mStyleAdapter
        }
        ReadBookConfig.run {
            binding.fontStyleTv.text = "$textFontName >"
        }
        // The settings panel is hidden before the font dialog popup is shown.
        binding.fontStyleTv.setOnClickListener {
            LiveEventBus.get<Boolean>("hideSettingView").post(true)
            XPopup.Builder(context).asCustom(mFontDialog).show()
        }
        binding.followLightTv.isSelected = ReadBookConfig.brightnessAuto
        // Replaces the earlier listener on this view. It toggles auto brightness, saves it and
        // re-applies the stored brightness, which setScreenBrightness ignores while auto is on.
        binding.followLightTv.setOnClickListener {
            val isSelected = !it.isSelected
            it.isSelected = isSelected
            ReadBookConfig.brightnessAuto = isSelected
            ReadBookConfig.save()
            setScreenBrightness(ReadBookConfig.brightness)
        }
    }

    /**
     * Theme thumbnails; a row is drawn selected when its position equals selectedPosition.
     */
    class ThemeAdapter(layoutResId: Int) :
        BaseQuickAdapter<ReadTheme?, BaseViewHolder>(
            layoutResId
        ) {
        /**
         * The setter notifies both the old and the new position, so only those two rows rebind
         * when the selection moves.
         */
        var selectedPosition: Int = 0
            set(value) {
                notifyItemChanged(field)
                field = value
                notifyItemChanged(value)
            }

        override fun convert(holder: BaseViewHolder, item: ReadTheme?) {
            val iv_theme = holder.getView<ImageFilterView>(R.id.theme_iv)
            // Uses layoutPosition; no header is added here, so it matches the data index.
            iv_theme.isSelected = holder.layoutPosition == selectedPosition
            // View foreground needs API 23. The drawable is mutated before its first state
            // drawable gets a 2dp tint-colored stroke, so the change stays off other views that
            // share it.
            if (Build.VERSION.SDK_INT >= 23) {
                (iv_theme.foreground.mutate() as? StateListDrawable)?.getStateDrawable(0)?.let {
                    (it as? GradientDrawable)?.setStroke(dp2px(2), ReadBookConfig.tint)
                }
            }
            // The thumbnail is read from the theme's folder and decoded on every bind.
            val byteArray =
                iv_theme.context.assets.open("theme/${item?.themeName}/slice_bg.png").use { it.readBytes() }
            iv_theme.background =
                BitmapDrawable(iv_theme.resources, BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))
        }
    }

    /**
     * Copies the theme's four colors into the config and derives bgStr from the background type.
     * With isSave false, skinIndex and saveStyle are skipped; the posted upSkinChange value equals
     * isSave.
     */
    private fun applyTheme(it: ReadTheme, isSave: Boolean = true) {
        val j = ReadBookConfig
        j.config.textColor = it.colors.font
        j.config.backgroundLight = it.colors.backgroundLight
        j.config.tipColor = it.colors.tipColor
        j.config.tint = it.colors.tint
        // background types 1 and 2 use the theme's bundled image, others the plain background value
        j.config.bgStr = if (it.bg.type != 1 && it.bg.type != 2) {
            it.colors.background
        } else {
            "theme/${it.themeName}/readBg.png"
        }
        // skinIndex comes from the adapter, so callers must set selectedPosition before calling,
        // as both the item click and the day fallback in switchModel do.
        if (isSave) {
            j.config.skinIndex = mStyleAdapter.selectedPosition
            j.saveStyle()
        }
        LiveEventBus.get<Boolean>("upSkinChange").post(isSave)
    }

    /**
     * 切换模式
     */
    fun switchModel(isNight: Boolean, saveCofing: Boolean = false) {
        // Re-reads the whole theme catalog from assets on each call. Indexing mThemes[1] requires
        // at least two entries in index.json.
        LoggerManager.logDebug("saveCofing_switch:$isNight")
        //主题列表
        val themeInfos =
            context.assets.open("theme/index.json").use { it.readBytes() }.toString(kotlin.text.Charsets.UTF_8)
        val themeInfos2 = kotlin.runCatching {
            getGson().fromJson<List<String?>>(
                themeInfos,
                ParameterizedTypeImpl(String::class.java)
            )
        }.getOrNull().orEmpty()
        val mThemes = themeInfos2.map {
            val themeInfo = context.assets.open("theme/$it/theme.json").use { s -> s.readBytes() }
                .toString(kotlin.text.Charsets.UTF_8)
            kotlin.runCatching {
                getGson().fromJson<ReadTheme>(
                    themeInfo,
                    object : com.google.gson.reflect.TypeToken<ReadTheme?>() {}.type
                )
            }.getOrNull()
        }.toMutableList()

        // Night applies theme 1 unsaved unless bgStr already equals its background. Day acts only
        // when theme 1's background is showing while skinIndex is not 1. That is the state the
        // unsaved night apply leaves behind, since it keeps the day theme's skinIndex. A theme 1
        // the user picked and saved is left alone.
        if (isNight && ReadBookConfig.config.bgStr != mThemes[1]?.colors?.background) {
            //夜间模式:
            val td = mThemes[1]
            if (td != null) {
                applyTheme(td, isSave = false)
            }
        } else if (!isNight && ReadBookConfig.config.bgStr == mThemes[1]?.colors?.background && ReadBookConfig.config.skinIndex != 1) {
            //白天模式 且 当前模式为夜间模式:
            //读取之前的日间模式设置
            val configJson = StorageUtil.getString("dayStyleKey")
            LoggerManager.logDebug("saveCofing_configJson:$configJson")
            // Restores the five color and background fields from the stored day config without
            // saving them. If the JSON fails to parse, the config stays unchanged, but
            // upSkinChange is still posted.
            if (configJson.hasText()) {
                val config =
                    runCatching {
                        getGson().fromJson<ReadBookConfig.Config>(
                            configJson,
                            object : com.google.gson.reflect.TypeToken<ReadBookConfig.Config?>() {}.type
                        )
                    }.getOrNull()
                if (config != null) {
                    val j = ReadBookConfig
                    j.config.textColor = config.textColor
                    j.config.backgroundLight = config.backgroundLight
                    j.config.tipColor = config.tipColor
                    j.config.tint = config.tint
                    j.config.bgStr = config.bgStr
                }
                LiveEventBus.get<Boolean>("upSkinChange").post(true)
            } else {
                // With no stored day style, theme 0 is selected and applied with saving, so
                // skinIndex becomes 0.
                mThemes[0]?.let {
                    mStyleAdapter.selectedPosition = 0
                    applyTheme(it)
                }
            }
        }
    }

    /**
     * 主题、皮肤改变
     */
    fun updateColors() {
        // The first access here creates the footer views and attaches their click listeners.
        // compoundDrawables index 2 is the right drawable and index 0 the left one. Mutating first
        // keeps tints off other views sharing the same drawable.
        mCustomBG.background.mutate().setTint(ReadBookConfig.bgMeanColor)
        mCustomBG.setTextColor(ReadBookConfig.tint)
        mCustomBG.compoundDrawables[2].mutate().setTint(ReadBookConfig.tint)
        mFontColor.background.mutate().setTint(ReadBookConfig.bgMeanColor)
        mFontColor.setTextColor(ReadBookConfig.tint)
        mFontColor.compoundDrawables[2].mutate().setTint(ReadBookConfig.tint)
        binding.contentLayout.setBackgroundColor(ReadBookConfig.backgroundLight)
        binding.sunLeftIv.setColorFilter(ReadBookConfig.tint)
        binding.sunRightIv.setColorFilter(ReadBookConfig.tint)
        (binding.fontReduceTv.background.mutate() as? GradientDrawable)?.setStroke(
            dp2px(1),
            ReadBookConfig.tint
        )
        binding.fontReduceTv.setTextColor(ReadBookConfig.tint)
        binding.fontTv.setTextColor(ReadBookConfig.tint)
        (binding.fontAddTv.background.mutate() as? GradientDrawable)?.setStroke(
            dp2px(1),
            ReadBookConfig.tint
        )
        binding.fontAddTv.setTextColor(ReadBookConfig.tint)
        (binding.fontStyleTv.background.mutate() as? GradientDrawable)?.setStroke(
            dp2px(1),
            ReadBookConfig.tint
        )
        binding.fontStyleTv.setTextColor(ReadBookConfig.tint)
        binding.moreSettingTv.setTextColor(ReadBookConfig.tint)
        binding.divider1.setBackgroundColor(ReadBookConfig.tint)
        binding.divider2.setBackgroundColor(ReadBookConfig.tint)
        binding.followLightTv.setTextColor(ReadBookConfig.tint)
        binding.followLightTv.compoundDrawables[0].mutate()
            .setTint(ReadBookConfig.tint)
        // Layers 0 and 1 of the progress LayerDrawable are tinted by their ids, and the drawable
        // is then assigned back to the seekbar.
        binding.sunSeekbar.let {
            val fillProgress = it.progressDrawable as? LayerDrawable
            fillProgress?.apply {
                findDrawableByLayerId(getId(0)).setTint(ReadBookConfig.tint)
                findDrawableByLayerId(getId(1)).setTint(ReadBookConfig.tint)
            }
            it.progressDrawable = fillProgress
        }
    }

    /**
     * 调整亮度
     */
    fun setScreenBrightness(value: Int) {
        // Auto uses BRIGHTNESS_OVERRIDE_NONE to follow the system. Manual maps 0..255 onto the
        // 0..1 window scale with a floor of 1. For example, 0 gives 1/255≈0.004, 128 gives ≈0.502
        // and 255 gives 1.0.
        val brightness = if (ReadBookConfig.brightnessAuto) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            value.coerceAtLeast(1) / 255f
        }
        // If the context is not an Activity, lp is null and nothing changes. The attributes are
        // assigned back to the window so the new brightness is applied.
        val lp = (context as? Activity)?.window?.attributes
        lp?.screenBrightness = brightness
        ((context as? Activity)?.window)?.attributes = lp
    }
}
