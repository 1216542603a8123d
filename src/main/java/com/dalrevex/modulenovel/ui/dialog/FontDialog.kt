/*
 * Shows a bottom popup listing reader fonts from NovelRepository, headed by a built-in entry with
 * an empty url. Tapping a row either downloads the font into fontDir or applies an existing file
 * at once. A download hands its progress and completion to FontDownloadListener, which then calls
 * back into applyFont. applyFont is where the selection changes: it saves the path and title in
 * ReadBookConfig.config, redraws the list and passes the title to onSelected.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.hasText
import app.model.FontItemBean
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.DownloadUtil
import com.dalrevex.union_basic.utils.AppUtils
import java.io.File

class FontDialog(context: Context, private val onSelected: (title: String) -> Unit) :
    BottomPopupView(context) {
    private val fontTitleTv by lazy { findViewById<TextView>(R.id.title_tv) }

    private val dividerView by lazy { findViewById<View>(R.id.divider_view) }

    private val fontLL by lazy { findViewById<LinearLayout>(R.id.font_ll) }

    private val fontAdapter by lazy {
        FontAdapter(R.layout.novel_item_font_layout).apply {
            setOnItemClickListener { _, _, position ->
                val item = this@apply.data[position]
                // The file name is the text after the last slash, so "fonts/a.ttf" gives "a.ttf".
                // The built-in entry's empty url gives an empty name, and its path then ends with
                // fontDir, which getFontList checks for.
                val fileName = item.url.substring(item.url.lastIndexOf("/") + 1)
                val fontFile = File(fontDir, fileName)

                // A download starts only for a real url whose file is not yet on disk. Every other
                // tap applies the local path directly.
                if (item.url.isNotEmpty() && !fontFile.exists()) {
                    val downloadUrl = UrlPrefix.resourceUrl + item.url
                    DownloadUtil.download(
                        url = downloadUrl,
                        path = "$fontDir/$fileName",
                        downloadListener = FontDownloadListener(
                            context = context,
                            item = item,
                            adapter = this@apply,
                            position = position,
                            dialog = this@FontDialog,
                            fileName = fileName
                        )
                    )
                } else {
                    applyFont(position, fontFile.path)
                }
            }
        }
    }

    /**
     * Clears every flag first, so only the tapped row ends up selected. It then saves the choice
     * before telling the caller. position must index the adapter's current data. The method is
     * internal so that FontDownloadListener can call it after a download.
     */
    internal fun applyFont(position: Int, path: String) {
        fontAdapter.data.forEach {
            it.isSelected = false
        }
        val item = fontAdapter.data[position]
        item.isSelected = true
        ReadBookConfig.config.textFont = path
        ReadBookConfig.config.textFontName = item.title
        fontAdapter.notifyDataSetChanged()
        onSelected(item.title)
    }

    private fun getFontList() {
        NovelRepository.getFontList().observe(this) { result ->
            result.getOrNull()?.let {
                val textFont = ReadBookConfig.textFont
                // The built-in entry is inserted at index 0 and preselected. Adapter positions are
                // therefore one ahead of the repository's list.
                it.data.fontList.add(
                    0, FontItemBean(
                        title = "系统字体",
                        url = "",
                        isSelected = true
                    )
                )
                // mark the font currently in use as selected
                if (textFont.hasText() && !textFont.endsWith(fontDir)) {
                    val fileName = textFont.substring(textFont.lastIndexOf("/") + 1)
                    it.data.fontList.map { font ->
                        font.isSelected = font.url.contains(fileName)
                    }
                }
                fontAdapter.setList(it.data.fontList)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The observer fills fontAdapter through setList each time the repository result arrives.
        getFontList()
        findViewById<RecyclerView>(R.id.font_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fontAdapter
        }

    }

    override fun getImplLayoutId(): Int = R.layout.novel_dialog_font_layout

    /**
     * Tints are re-read on every show, and the full refresh lets rows pick up a tint changed since
     * the last show.
     */
    override fun onShow() {
        super.onShow()
        fontTitleTv.setTextColor(ReadBookConfig.tint)
        dividerView.setBackgroundColor(ReadBookConfig.tint)
        fontLL.background.mutate().setTint(ReadBookConfig.backgroundLight)
        fontAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Evaluated once, from the application's external files directory.
         */
        val fontDir = "${AppUtils.getCurrentApplication().getExternalFilesDir("")}/new_fonts"
    }
}
