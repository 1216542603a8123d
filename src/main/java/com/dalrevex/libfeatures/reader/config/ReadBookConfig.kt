/*
 * Holds the reader's appearance settings as one process-wide object, built around a Config data
 * class that is read from StorageUtil as JSON when the object initializes and again on initConfig.
 * Most typed properties read and write straight through to whichever Config instance is current,
 * so a change is kept in memory only until save writes the whole object back on a coroutine.
 * Colors are stored as "#" hex strings and parsed on every read. upBg turns bgStr into the page
 * background drawable, updates bgMeanColor from it and recycles the previous bitmap.
 */
package com.dalrevex.libfeatures.reader.config

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.blankj.utilcode.util.FileUtils
import com.google.gson.reflect.TypeToken
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.ext.getColorCompat
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.libfeatures.reader.ext.logError
import com.dalrevex.libfeatures.reader.utils.BitmapProcessor
import com.dalrevex.libfeatures.reader.utils.BitmapUtils
import com.dalrevex.libfeatures.reader.utils.ColorHexUtils
import com.dalrevex.union_basic.utils.StorageUtil
import splitties.init.appCtx

@Keep
@Suppress("MemberVisibilityCanBePrivate")
object ReadBookConfig {

    /**
     * Unlike the config-backed properties, this setter writes to storage at once, and the stored
     * value (default 60) is read only when the object initializes.
     */
    var autoReadSpeed = StorageUtil.getInt("auto_read_key", 60)
        set(value) {
            field = value
            StorageUtil.put("auto_read_key", value)
        }


    /**
     * Replaced as a whole when a stored JSON string parses; the delegating properties below always
     * go through the current instance, so a reference to an older Config held elsewhere stops
     * tracking them after initConfig.
     */
    var config = Config()
    var titleSize = 9F

    //背景颜色
    var bgMeanColor: Int = Color.parseColor("#f6f6f6")

    //背景透明度
    var bgAlpha =  100

    //段前的段落缩进字符串，一般为全角空格
    var paragraphIndent = "　　"

    //时间电池占的行高
    var timeBattery = 8


    /**
     * If the stored string is absent or malformed, any exception from parsing or from casting the
     * result to a non-null Config is swallowed by runCatching, and the defaults stay in place.
     */
    init {
        val content = StorageUtil.getString("readCofigKey")
        runCatching {
            config = gson().fromJson(content, object : TypeToken<Config?>() {}.type) as Config
        }
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
     * use it, which lets fields missing from older stored JSON keep these defaults. Color fields
     * hold strings that Color.parseColor must accept.
     */
    @Keep
    data class Config(
        var textSize: Int = 18,
        var textColor: String = "#262626",
        var tipColor: String = "#8a8a8a",
        var bgStr: String = "#f6f6f6",
        var backgroundLight: String = "#ffffff",
        var tint: String = "#666666",
        var hideStatusBar: Boolean = true,
        var paddingBottom: Int = 16,
        var paddingLeft: Int = 24,
        var simpTra: Int = 0,
        var paddingRight: Int = 24,
        var paddingTop: Int = 18,
        var pageAnim: Int = 6,
        var titleMode: Int = 0,
        var textFont: String = "",
        var textFontName: String = "系统字体",
        var letterSpacing: Float = 0.01f,
        var lineSpacingExtra: Int = 13,
        var paragraphSpacing: Float = 7.5f,
        var titleTopSpacing: Int = 15,
        var titleBottomSpacing: Int = 36,
        var headerPaddingBottom: Int = 0,
        var headerPaddingLeft: Int = 24,
        var headerPaddingRight: Int = 24,
        var headerPaddingTop: Int = 15,
        var footerPaddingBottom: Int = 10,
        var footerPaddingLeft: Int = 24,
        var footerPaddingRight: Int = 24,
        var footerPaddingTop: Int = 6,
        var screenOrientation: Int = 0,
        var showFooterView: Boolean = true,
        var showHeaderRight: Boolean = false,
        var brightnessAuto: Boolean = true,
        var showChapter: Boolean = true,
        var showSegment: Boolean = true,
        var isSignClick: Boolean = false,
        var volumeKeys: Boolean = true,
        var showArea: Int = 0,
        var brightness: Int = 125,
        var skinIndex: Int = 0
    )

    /**
     * Repeats the init load; on a failed parse the config already in memory is kept, not reset to
     * defaults.
     */
    fun initConfig() {
        val content = StorageUtil.getString("readCofigKey")
        runCatching {
            config =
                gson().fromJson(content, object : TypeToken<Config?>() {}.type) as Config
        }
    }


    /**
     * toJson runs inside the launched block, so it captures config as it is when the block runs,
     * not as it was when save was called.
     */
    fun save() {
        Coroutine.launch {
            StorageUtil.put("readCofigKey", gson().toJson(config))
        }
    }

    /**
     * Writes the same config under a separate key; nothing in this object reads that key back.
     */
    fun saveStyle() {
        Coroutine.launch {
            StorageUtil.put("dayStyleKey", gson().toJson(config))
        }
    }

    /**
     * Each read parses config.textColor again, so an invalid stored string makes Color.parseColor
     * throw here. The setter keeps the "#" prefix that parsing needs in front of
     * ColorHexUtils.toHex(value).
     */
    var textColor: Int
        get() = Color.parseColor(config.textColor)
        set(value) {
            config.textColor = "#" + ColorHexUtils.toHex(value)
        }

    /**
     * Same string round trip as textColor, for config.backgroundLight.
     */
    var backgroundLight: Int
        get() = Color.parseColor(config.backgroundLight)
        set(value) {
            config.backgroundLight = "#" + ColorHexUtils.toHex(value)
        }

    /**
     * Same string round trip as textColor, for config.tipColor.
     */
    var tipColor: Int
        get() = Color.parseColor(config.tipColor)
        set(value) {
            config.tipColor = "#" + ColorHexUtils.toHex(value)
        }

    //主题颜色
    var tint: Int
        get() = Color.parseColor(config.tint)
        set(value) {
            config.tint = "#" + ColorHexUtils.toHex(value)
        }

    /**
     * Either a "#" color, a file path or another string passed on as a URI, as curBgDrawable
     * decides; setting it does not rebuild bg until upBg is called.
     */
    var bgStr: String
        get() = config.bgStr
        set(value) {
            config.bgStr = value
        }

    var textSize: Int
        get() = config.textSize
        set(value) {
            config.textSize = value
        }

    var hideStatusBar: Boolean
        get() = config.hideStatusBar
        set(value) {
            config.hideStatusBar = value
        }

    var paddingBottom: Int
        get() = config.paddingBottom
        set(value) {
            config.paddingBottom = value
        }

    var paddingLeft: Int
        get() = config.paddingLeft
        set(value) {
            config.paddingLeft = value
        }

    var simpTra: Int
        get() = config.simpTra
        set(value) {
            config.simpTra = value
        }

    var paddingRight: Int
        get() = config.paddingRight
        set(value) {
            config.paddingRight = value
        }

    var pageAnim: Int
        get() = config.pageAnim
        set(value) {
            config.pageAnim = value
        }

    var paddingTop: Int
        get() = config.paddingTop
        set(value) {
            config.paddingTop = value
        }

    var titleMode: Int
        get() = config.titleMode
        set(value) {
            config.titleMode = value
        }

    var textFont: String
        get() = config.textFont
        set(value) {
            config.textFont = value
        }

    var textFontName: String
        get() = config.textFontName
        set(value) {
            config.textFontName = value
        }

    var letterSpacing: Float
        get() = config.letterSpacing
        set(value) {
            config.letterSpacing = value
        }

    var lineSpacingExtra: Int
        get() = config.lineSpacingExtra
        set(value) {
            config.lineSpacingExtra = value
        }

    var paragraphSpacing: Float
        get() = config.paragraphSpacing
        set(value) {
            config.paragraphSpacing = value
        }

    var titleTopSpacing: Int
        get() = config.titleTopSpacing
        set(value) {
            config.titleTopSpacing = value
        }

    var titleBottomSpacing: Int
        get() = config.titleBottomSpacing
        set(value) {
            config.titleBottomSpacing = value
        }

    var headerPaddingBottom: Int
        get() = config.headerPaddingBottom
        set(value) {
            config.headerPaddingBottom = value
        }

    var headerPaddingLeft: Int
        get() = config.headerPaddingLeft
        set(value) {
            config.headerPaddingLeft = value
        }

    var headerPaddingRight: Int
        get() = config.headerPaddingRight
        set(value) {
            config.headerPaddingRight = value
        }

    var headerPaddingTop: Int
        get() = config.headerPaddingTop
        set(value) {
            config.headerPaddingTop = value
        }

    var footerPaddingBottom: Int
        get() = config.footerPaddingBottom
        set(value) {
            config.footerPaddingBottom = value
        }

    var footerPaddingLeft: Int
        get() = config.footerPaddingLeft
        set(value) {
            config.footerPaddingLeft = value
        }

    var footerPaddingRight: Int
        get() = config.footerPaddingRight
        set(value) {
            config.footerPaddingRight = value
        }

    var footerPaddingTop: Int
        get() = config.footerPaddingTop
        set(value) {
            config.footerPaddingTop = value
        }

    var screenOrientation: Int
        get() = config.screenOrientation
        set(value) {
            config.screenOrientation = value
        }

    var showHeaderRight: Boolean
        get() = config.showHeaderRight
        set(value) {
            config.showHeaderRight = value
        }

    var showFooterView: Boolean
        get() = config.showFooterView
        set(value) {
            config.showFooterView = value
        }

    var showChapter: Boolean
        get() = config.showChapter
        set(value) {
            config.showChapter = value
        }

    var showSegment: Boolean
        get() = config.showSegment
        set(value) {
            config.showSegment = value
        }

    var isSignClick: Boolean
        get() = config.isSignClick
        set(value) {
            config.isSignClick = value
        }

    var volumeKeys: Boolean
        get() = config.volumeKeys
        set(value) {
            config.volumeKeys = value
        }

    /**
     * The type is inferred from Config, so this is an Int; like the other delegates, the setter
     * does not persist.
     */
    var brightness
        get() = config.brightness
        set(value) {
            config.brightness = value
        }

    var brightnessAuto
        get() = config.brightnessAuto
        set(value) {
            config.brightnessAuto = value
        }

    var showArea
        get() = config.showArea
        set(value) {
            config.showArea = value
        }

    /**
     * Set only by upBg; its bitmap is recycled on the next upBg, so a caller must not keep drawing
     * an earlier value.
     */
    var bg: Drawable? = null

    /**
     * The new drawable is built and bgMeanColor updated before the old bitmap is recycled, so bg
     * never points at a recycled bitmap. For a "#f6f6f6" background, bgMeanColor becomes that
     * color directly; for an image it is the mean color BitmapProcessor computes.
     */
    fun upBg(viewWidth: Int, viewHeight: Int) {
        val oldBg = bg
        bg = curBgDrawable(viewWidth, viewHeight)
        when (val curBg = bg) {
            is BitmapDrawable -> {
                val bitmap = curBg.bitmap
                bgMeanColor = BitmapProcessor.meanColor(bitmap)
            }
            is ColorDrawable -> {
                bgMeanColor = curBg.color
            }
        }
        (oldBg as? BitmapDrawable)?.bitmap?.recycle()
    }

    /**
     * Checks run in order: a leading "#" wins, then an existing file, and anything else is decoded
     * as a URI. Decoding is sized to the view and the bitmap is fitted to viewWidth by viewHeight.
     */
    private fun curBgDrawable(viewWidth: Int, viewHeight: Int): Drawable {
        val resources = appCtx.resources
        var drawable: Drawable? = null
        try {
            drawable = when {
                // The check uses the bgStr property while the parse uses config.bgStr; both read
                // the same value.
                bgStr.startsWith("#") -> {
                    ColorDrawable(Color.parseColor(config.bgStr))
                }
                FileUtils.isFileExists(bgStr) -> {
                    val bitmap = BitmapUtils.decodeFile(bgStr, viewWidth, viewHeight)
                    // A null decode leaves drawable null, which falls through to the default color
                    // below.
                    bitmap?.let {
                        BitmapDrawable(resources, BitmapProcessor.fitToSize(it, viewWidth, viewHeight))
                    }
                }
                else -> {
                    val bitmap = BitmapUtils.decodeUri(appCtx, bgStr, viewWidth, viewHeight)
                    bitmap?.let {
                        BitmapDrawable(resources, BitmapProcessor.fitToSize(it, viewWidth, viewHeight))
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
            // the fallback below.
            logError(e)
        } catch (e: Exception) {
            // Also covers Color.parseColor rejecting a malformed "#" string.
            logError(e)
        }
        // Always returns a drawable: when nothing could be decoded, the app's background color
        // resource is used, so upBg always sets bgMeanColor.
        return drawable ?: ColorDrawable(appCtx.getColorCompat(R.color.background))
    }

}
