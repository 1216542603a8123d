/*
 * Builds one reader page from three parts: a header with the chapter title, a content view that
 * draws and hit-tests the page text, and a footer with page progress, battery and clock, and a
 * chapter comment count label. Colors, paddings and visibility come from ReadBookConfig and are
 * applied in init through applyTheme, and again whenever applyTheme is called. Touch handlers take
 * coordinates in this view's space and subtract headerHeight before passing them to the content
 * view. setPage pushes a new TextPage in, and the content view reports page changes back through
 * upView, which reruns updateProgress.
 */
package com.dalrevex.libfeatures.reader.page

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowInsets

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.blankj.utilcode.util.BarUtils
import com.dalrevex.libfeatures.databinding.ViewBookPageBinding
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.constant.AppConst
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.libfeatures.reader.page.entities.TextPage
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider
import com.dalrevex.libfeatures.reader.page.provider.PageFactory
import com.dalrevex.libfeatures.reader.widget.BatteryView
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.logger.LoggerManager

import app.util.DensityUtils
import app.util.Success

import java.util.Date

class PageView(context: Context, pageFactory: PageFactory) : ConstraintLayout(context) {
  private val binding = ViewBookPageBinding.inflate(LayoutInflater.from(context), this)
  /**
   * Top inset of the display cutout in pixels, 0 until insets arrive or below API 28; it is added
   * to the header's top padding unless showArea is 2.
   */
  private var safeInsetTop = 0

  init {
    // Layout previews skip the config-dependent styling.
    if (!isInEditMode) {
      setBackgroundColor(ReadBookConfig.bgMeanColor)
      applyTheme()
    }
    with(binding) {
      contentView.pageFactory = pageFactory
      // Whenever the content view reports a page change, the footer progress is rebuilt from that
      // page.
      contentView.upView = { updateProgress(it) }
    }
  }

  private fun initBattery(): BatteryView {
    binding.batteryView.tag = null
    // The footer is made gone rather than invisible, so a hidden footer gives its space to the
    // content.
    binding.llFooter.isGone = !ReadBookConfig.showFooterView
    binding.tvChapterComment.apply {
      // Recovers the count from the label text written by setChapterCount by removing its suffix;
      // text that is not a number counts as 0, so the label stays invisible.
      val isEmpty = (this.text.toString()
          .replace("条章评", "").toIntOrNull() ?: 0) <= 0
      isInvisible = isEmpty || !ReadBookConfig.showChapter
    }
    return binding.batteryView.apply {
      tag = ReadBookConfig.timeBattery
      setBattery(true)
      setTypeface(ChapterProvider.getTypeface())
      setTextSize(10f)
    }
  }

  fun releasePage() {
    runCatching {
      binding.contentView.release()
    }
  }

  fun handleChapterCommentClick(
    x: Float,
    y: Float, clickChapterComment: () -> Unit
  ): Boolean {
    // The content view is tried first, with y moved into its coordinates by headerHeight.
    var isClick = binding.contentView.checkChapterCommentClick(x,
        y - headerHeight, clickChapterComment)
    if (isClick) {
      Otherwise
    } else {
      val chapterComment = binding.tvChapterComment
      // Fallback hit test against the footer label's bounds, using the raw coordinates without the
      // header offset.
      if (ReadBookConfig.showChapter && chapterComment.isVisible && Rect(chapterComment.left, chapterComment.top,
              chapterComment.right, chapterComment.bottom).contains(x.toInt(), y.toInt())) {
        clickChapterComment.invoke()
        isClick = true
      }
      Success(Unit)
    }
    return isClick
  }

  fun handleChipClick(
    x: Float,
    y: Float,
    clickChipInId: (chipId: Int) -> Unit
  ): Boolean {
    // Like the other tap handlers, returns whether the content view consumed the tap at the
    // header-adjusted y.
    return binding.contentView.handleChipIn(x, y - headerHeight, clickChipInId)
  }

  fun handleCommentListClick(
    x: Float,
    y: Float,
    clickCommentList: (chapterId: Int) -> Unit
  ): Boolean {
    return binding.contentView.clickCommentList(x,
        y - headerHeight, clickCommentList)
  }

  fun handleSegmentClick(
    x: Float,
    y: Float,
    clickSegmentId: (segmentId: Int) -> Unit
  ): Boolean {
    return binding.contentView.clickSegment(x,
        y - headerHeight, clickSegmentId)
  }

  fun handleSelect(
    x: Float,
    y: Float,
    select: (relativePagePos: Int, lineIndex: Int, charIndex: Int) -> Unit
  ) {
    // The callback receives the page position, line and character under the point, which
    // updateSelection and updateSelectionRange later extend.
    binding.contentView.selectAt(x, y - headerHeight, select)
  }

  fun getPageAt(index: Int) = binding.contentView.getPage(index)

  fun clearSelect() {
    binding.contentView.clearSelection()
  }

  fun selectPage(relativePagePos: Int) {
    binding.contentView.selectPage(relativePagePos)
  }

  fun updateSelection(
    relativePagePos: Int,
    lineIndex: Int,
    charIndex: Int
  ) {
    binding.contentView.setSelectionEnd(relativePagePos, lineIndex,
        charIndex)
  }

  fun updateSelectionRange(
    relativePagePos: Int,
    begin: Int,
    end: Int
  ) {
    binding.contentView.updateSelectionRange(relativePagePos, begin, end)
  }

  fun setPage(textPage: TextPage, clearSelection: Boolean = true) {
    // Pages with a nonzero pageStyle hide the header and footer but keep their space; a disabled
    // footer is left alone because initBattery already made it gone.
    binding.llHeader.isInvisible = textPage.pageStyle != 0
    if (ReadBookConfig.showFooterView) binding.llFooter.isInvisible = textPage.pageStyle != 0
    binding.tvTitle.text = textPage.title
    updateProgress(textPage)
    // The old selection is cleared before the new content is set, so it is not carried over to the
    // new page.
    if (clearSelection) clearSelect()
    binding.contentView.setContent(textPage)
  }

  @SuppressLint("SetTextI18n")
  fun updateProgress(textPage: TextPage): TextPage {
    binding.tvTitle.text = textPage.title
    var level = 0
    var levelBefore = 0
    val chapter: BookChapter2? = ReadBook.curPage
    // level counts every special page (pageStyle not 0) in the current chapter, and levelBefore
    // counts those before this page's index; a null chapter or page list leaves both at 0, so the
    // label is plain index + 1 over pageSize.
    if (chapter != null)level = (chapter.pages?.count {
      (it.pageStyle != 0)
    } ?: 0)
    if (chapter != null) levelBefore = chapter.pages?.take(textPage.index)?.count {
      (it.pageStyle != 0)
    } ?: 0
    // Example: 10 pages with 2 special ones before index 4 gives "3/8".
    binding.tvPageProgress.text = textPage.run {
      "${index - levelBefore + 1}/${pageSize - level}  ${getProgressPercent()}"
    }
    // The page is returned unchanged so callers can chain on it.
    return textPage
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The background drawable is reapplied from ReadBookConfig after every size change.
    updateBackground()
  }

  fun updateBackground() {
    binding.root.background = ReadBookConfig.bg
  }

  fun setSelectable(selectable: Boolean) {
    binding.contentView.selectAble = selectable
  }

  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Cutouts are reported only from API 28; on earlier versions the inset stays 0.
      safeInsetTop = insets?.displayCutout?.safeInsetTop ?: 0
    }
    return super.onApplyWindowInsets(insets)
  }

  fun applyTheme() {
    LoggerManager.logDebug("mSafeInsetTop_run")
    initBattery()
    val c = ReadBookConfig
    with(binding) {
      tvTitle.setTextColor(c.tipColor)
      tvPageProgress.setTextColor(c.tipColor)
      batteryView.setColor(c.tipColor)
      tvChapterComment.setTextColor(c.tipColor)
      // mutate keeps the tint from spreading to other drawables that share the same state.
      tvChapterComment.background.mutate().setTint(c.backgroundLight)
      llFooter.setPadding(
          DensityUtils.dpToPx(c.footerPaddingLeft),
          DensityUtils.dpToPx(c.footerPaddingTop),
          DensityUtils.dpToPx(c.footerPaddingRight),
          DensityUtils.dpToPx(c.footerPaddingBottom)
      )
      // While no cutout inset is known on API 28+, header padding waits for the next insets; once
      // this listener is set, it receives insets in place of the onApplyWindowInsets override.
      if (safeInsetTop == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        setOnApplyWindowInsetsListener { _, insets ->
          safeInsetTop = insets.displayCutout?.safeInsetTop ?: 0
          LoggerManager.logDebug("mSafeInsetTop:" + safeInsetTop)
          llHeader.setPadding(
              DensityUtils.dpToPx(c.headerPaddingLeft),
              DensityUtils.dpToPx(c.headerPaddingTop) + if (c.showArea != 2) safeInsetTop else 0,
              DensityUtils.dpToPx(c.headerPaddingRight),
              DensityUtils.dpToPx(c.headerPaddingBottom)
          )
          return@setOnApplyWindowInsetsListener insets
        }
      } else {
        // With a known inset or an older API, the header is padded at once, adding the inset
        // unless showArea is 2.
        llHeader.setPadding(
            DensityUtils.dpToPx(c.headerPaddingLeft),
            DensityUtils.dpToPx(c.headerPaddingTop) + if (c.showArea != 2) safeInsetTop else 0,
            DensityUtils.dpToPx(c.headerPaddingRight),
            DensityUtils.dpToPx(c.headerPaddingBottom)
        )
      }
    }
    with(binding.contentView) {
      updateStyle()
    }
    // Refreshes the footer clock with a battery level of 100 until a real level is passed.
    updateBatteryTime(100)
  }

  @SuppressLint("SetTextI18n")
  fun updateBatteryTime(batteryLevel: Int) {
    // The time text is formatted at the moment of the call, so it changes only when this is called
    // again.
    binding.batteryView.updateBattery(batteryLevel,
        AppConst.timeFormat.format(Date(System.currentTimeMillis())))
  }

  val headerHeight: Int
    get() {
      var height = 0
      // The status bar height counts only when the bar is shown. For example, a 24 px bar and a 60
      // px header give 84, so a tap at y 100 reaches the content view at 16; before layout the
      // header height is 0.
      if (!ReadBookConfig.hideStatusBar) {
        height += BarUtils.getStatusBarHeight()
      }
      return height + binding.llHeader.height
    }
  val textPage: TextPage
    get()=binding.contentView.getTextPage()

  fun setChapterCount(count: Int) {
    binding.tvChapterComment.apply {
      // Invisible keeps the footer layout stable, and the text is written even when hidden so
      // initBattery can read the count back.
      isInvisible = count <= 0 || !ReadBookConfig.showChapter
      text = "${count}条章评"
    }
  }

  /**
   * Scrolls the page text by [offset] pixels (scroll mode and auto paging).
   */
  fun scroll(offset: Int) {
    binding.contentView.scrollBy(offset)
  }

  fun resetPageOffset() {
    binding.contentView.resetScrollOffset()
  }

  fun setPageEnabled(enabled: Boolean) {
    // Only this container's enabled flag changes; the content view's flag is not touched here.
    isEnabled = enabled
  }

  fun setContentDescription(content: String) {
    // A String argument resolves to this overload, so the description goes to the content view
    // instead of this layout.
    binding.contentView.setContentDescription(content)
  }
}
