/*
 * Binds a two-level chapter catalogue in a sticky-section list, where each section header is a
 * volume and each item is a chapter. Headers show the volume name and an arrow whose selected
 * state follows the fold state. Items show the title, time, download and pay-state buttons, and a
 * divider. Callers set selectedChapterId before binding to highlight the current chapter. They set
 * downloadClickListener to receive a BookChapter built from the tapped row, together with its
 * adapter position.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.utils.BookHelp
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean

class BookChapterSectionAdapter : QMUIDefaultStickySectionAdapter<ChapterBean, Chapter>() {
    var downloadClickListener: ((BookChapter, Int) -> Unit)? = null
        set(value) {
            field = value
        }
    /**
     * Chapter id to highlight in the primary colour; 0 means none, so a chapter whose id is 0 is
     * never highlighted. A change only shows once rows are rebound.
     */
    var selectedChapterId = 0
    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.novel_item_node_title_layout, viewGroup, false)
        )
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.novel_item_chapter_layout, viewGroup, false)
        )

    }


    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>
    ) {
        val contentView = holder.itemView
        contentView.findViewById<TextView>(R.id.node_title_tv).text =
            section.header.volume_name.toString()
        // Selected while the section is expanded, so the arrow drawable can show open versus
        // folded.
        contentView.findViewById<ImageView>(R.id.arrow_iv).isSelected = !section.isFold

    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>,
        index: Int
    ) {
        val contentView = holder.itemView
        // index counts within this section, while position is the adapter-wide position later
        // handed to the download callback.
        val chapter = section.getItemAt(index)
        // The colour is set in both cases on every bind, so a recycled row that was highlighted
        // goes back to the title colour.
        val chapterTitleTv = contentView.findViewById<TextView>(R.id.chapter_title_tv).apply {
            text = chapter.chapter_name
            setTextColor(
                UnionColorUtils.getColor(
                    if (
                        selectedChapterId != 0 && selectedChapterId == chapter.chapter_id
                    ) com.dalrevex.modulecommon.R.color.common_colorPrimary
                    else com.dalrevex.modulecommon.R.color.common_title_color
                )
            )
        }
        // The download and pay-state buttons both depend on chapter_ispay, so at most one of them
        // is visible: 1 shows the pay state, and any other value may show download. The local
        // check gets a Book with only bookId set, plus a BookChapter mapped the same way
        // onDownloadClick maps it.
        contentView.findViewById<ImageButton>(R.id.download_ibtn).apply {
            setColorFilter(UnionColorUtils.getPrimaryColor())
            setOnClickListener {
                onDownloadClick(chapter, position, it)
            }
            // 未付费且本地未缓存的章节才显示下载按钮
            visibility =
                if (
                    chapter.chapter_ispay != 1
                    && !BookHelp.isChapterDownloaded(
                        book = Book(
                            bookId = chapter.chapter_nid
                        ),
                        BookChapter(
                            chapterId = chapter.chapter_id,
                            title = chapter.chapter_name,
                            wordNumber = chapter.chapter_number,
                            price = chapter.price.toInt(),
                            isSubscribe = chapter.is_subscribe == 1,
                            upDateTime = chapter.chapter_uptime,
                            segmentCommentNumber = chapter.segment_comment_number,
                            chapterCommentNumber = chapter.chapter_comment_number
                        )
                    )
                ) View.VISIBLE
                else View.GONE
        }
        // chapter_time is in seconds and is scaled to milliseconds (90 becomes 90000) before
        // TimeUtils formats it with its default pattern.
        contentView.findViewById<TextView>(R.id.time_tv).text =
            TimeUtils.millis2String(chapter.chapter_time * 1000L)


        contentView.findViewById<ImageButton>(R.id.pay_state_ibtn).apply {
            visibility = if (chapter.chapter_ispay == 1) View.VISIBLE else View.GONE
            // Selected when is_subscribe is 1, so the drawable can tell subscribed chapters from
            // unsubscribed ones.
            isSelected = chapter.is_subscribe == 1
        }
        contentView.findViewById<View>(R.id.divider_view).apply {
            // Hides the divider only on the section's last item. With itemCount 3, index 0 and
            // index 1 give 2 > index and show it, while index 2 gives 2 > 2, which is false.
            // INVISIBLE still takes layout space, so the last row keeps the same height.
            visibility = if (section.itemCount - 1 > index) View.VISIBLE else View.INVISIBLE
        }
    }



    /**
     * Builds the BookChapter from the same fields the visibility check uses and passes the
     * position captured at bind time; nothing happens when no listener is set.
     */
    private fun onDownloadClick(chapter: Chapter, position: Int, view: View) {
        downloadClickListener?.invoke(
            BookChapter(
                chapterId = chapter.chapter_id,
                title = chapter.chapter_name,
                wordNumber = chapter.chapter_number,
                price = chapter.price.toInt(),
                isSubscribe = chapter.is_subscribe == 1,
                upDateTime = chapter.chapter_uptime,
                segmentCommentNumber = chapter.segment_comment_number,
                chapterCommentNumber = chapter.chapter_comment_number
            ),
            position
        )
    }
}
