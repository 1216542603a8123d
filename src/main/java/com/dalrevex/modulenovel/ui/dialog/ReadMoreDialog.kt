/*
 * Builds the attached popup shown in the reader that lists eight actions for the current book and
 * runs the tapped one. Each time it opens, onShow reads ReadBook.curBook and ReadBookConfig to
 * rebuild the option list and tint the views. It also queries bookmarks so the first option can
 * show whether the current page is marked. Taps are routed by list position, so the order of items
 * added in onShow must match the when branches in the click listener. Repository calls return
 * LiveData whose results update curBook flags, show toasts and post refresh events after the popup
 * has already closed.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.ext.showToast
import app.model.NovelListItem
import org.greenrobot.eventbus.EventBus
import util.dp

/*
* 说明：章节阅读更多操作弹窗
* */
class ReadMoreDialog(context: Context) : AttachPopupView(context) {

    private val mParentView by lazy {
        findViewById<LinearLayout>(R.id.readLL)
    }

    private val mCoverIfv by lazy {
        findViewById<ImageFilterView>(R.id.cover_ifv)
    }

    private val mLineView by lazy {
        findViewById<View>(R.id.line_view)
    }

    private val mTitleTv by lazy {
        findViewById<TextView>(R.id.title_tv)
    }

    private val mAuthoTv by lazy {
        findViewById<TextView>(R.id.author_tv)
    }

    private val mDetailsTv by lazy {
        findViewById<TextView>(R.id.details_tv)
    }

    private val mRv by lazy {
        findViewById<RecyclerView>(R.id.rv)
    }

    /**
     * The click handler maps each position to an action and treats the item's isSeleted flag as
     * the option's current on/off state.
     */
    private val mGridAdapter = ReadMoreItemAdapter(R.layout.novel_item_novel_bottom_layout).apply {
        setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            // Positions follow the add order in onShow: 0 bookmark, 1 share, 2 segment comments, 3
            // report, 4 auto subscribe, 5 update reminder, 6 shelf, 7 back to shelf.
            when (position) {
                0 -> {
                    // The item is selected only when onShow found a bookmark on this page, so
                    // mMarkId holds that bookmark's id and removal sends it as a string.
                    if (item.isSeleted) {
                        //移除书签
                        NovelRepository.removeBookmark(
                            mMarkId.toString()
                        ).observeForever {
                            if (it.getOrNull() != null) {
                                "移除书签".showToast()
                            }
                        }
                    } else {
                        val curPage = ReadBook.curPage
                        // The new bookmark is anchored to the first entry of the current page's
                        // segmentMap; with no page or no segments it falls back to key 0 and empty
                        // text.
                        val first = curPage?.segmentMap?.entries?.firstOrNull()
                        //添加书签
                        NovelRepository.addBookmark(
                            ReadBook.curBook?.bookId ?: 0,
                            ReadBook.durChapterId,
                            first?.key ?: 0,
                            first?.value ?: ""
                        ).observeForever {
                            if (it.getOrNull() != null) {
                                "加入书签".showToast()
                            }
                        }
                    }

                }
                1 -> {
                    //分享
                    NovelRepository.getShareInfo(
                        ReadBook.curBook?.bookId ?: 0
                    ).observeForever {
                        // Only a successful result opens the share dialog; the same lazily created
                        // ShareDialog instance is refilled and reused on every share.
                        it.getOrNull()?.let { it ->
                            mShareDialog.mShareBean = ShareBean(
                                it.data.title,
                                it.data.content,
                                it.data.link,
                                it.data.image,
                                ReadBook.curBook?.bookId ?: 0
                            )
                            XPopup.Builder(context).asCustom(mShareDialog).show()
                        }
                    }

                }
                2 -> {
                    //段评
                    item.isSeleted = !item.isSeleted
                    data[position] = item
                    // The new state is stored in the reader config and broadcast on the
                    // isShowSegment channel; the list entry is updated in place without a redraw,
                    // because the popup closes right after.
                    ReadBookConfig.showSegment = item.isSeleted
                    (if (item.isSeleted) "显示段评" else "隐藏段评").showToast()
                    LiveEventBus.get<Boolean>("isShowSegment").post(ReadBookConfig.showSegment)
                }
                3 -> {
                    //举报
                    ARouter.getInstance()
                        .build("/my/activity/my_report")
                        .withString("mObjType", "novel")
                        .withInt("mObjId", ReadBook.curBook?.bookId ?: 0)
                        .withString("mObjContent", "《${ReadBook.curBook?.name}》")
                        .navigation()
                }
                // isSeleted reflects auto_subscribe == 1 from onShow, so the request sends the
                // opposite value: 0 when selected, otherwise 1. The item itself is not changed;
                // curBook is updated on success, and the next onShow rebuilds the label from it.
                4 -> {
                    //自动追订
                    NovelRepository.setAutoSubscribe(
                        ReadBook.curBook?.bookId.toString(),
                        if (item.isSeleted) 0 else 1
                    ).observeForever {
                        if (it.getOrNull() != null) {
                            (if (item.isSeleted) "取消自动追订" else "开启自动追订").showToast()
                            ReadBook.curBook?.auto_subscribe = if (item.isSeleted) 0 else 1
                        }
                    }
                }
                // This uses the same toggle pattern as position 4, applied to coll_push. On
                // success, an UpToDataEvent typed with the shelf route is posted so shelf
                // listeners can reload.
                5 -> {
                    //更新提醒
                    NovelRepository.setCollPush(
                        ReadBook.curBook?.bookId ?: 0,
                        if (item.isSeleted) 0 else 1
                    ).observeForever {
                        if (it.getOrNull() != null) {
                            (if (item.isSeleted) "取消更新提醒" else "开启更新提醒").showToast()
                            ReadBook.curBook?.coll_push = if (item.isSeleted) 0 else 1
                            EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                        }
                    }
                }
                // isSeleted mirrors curBook.isSelf and chooses between delete and add; either
                // success flips isSelf and posts the same shelf refresh event.
                6 -> {
                    if (item.isSeleted) {
                        //移除书架
                        NovelRepository.delBookshelf(ReadBook.curBook?.bookId.toString()).observeForever {
                            if (it.getOrNull() != null) {
                                "移除书架".showToast()
                                ReadBook.curBook?.isSelf = false
                                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                            }
                        }
                    } else {
                        //加入书架
                        NovelRepository.addBookshelf(ReadBook.curBook?.bookId ?: 0).observeForever {
                            if (it.getOrNull() != null) {
                                "加入书架".showToast()
                                ReadBook.curBook?.isSelf = true
                                EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
                            }
                        }
                    }
                }
                7 -> {
                    //返回书架
                    ARouter.getInstance().build("/home/activity/main").withInt("mIndex", 0).navigation()
                }
            }
            // Runs for every position right after the action starts, so the popup closes before
            // any network result arrives; results are handled only by the observers above.
            this@ReadMoreDialog.dismiss()//关闭弹窗
        }
    }

    private val mShareDialog by lazy {
        ShareDialog(context)
    }

    /**
     * Holds the id of the bookmark on the current page, or -1 when none was found; each onShow
     * resets and refills it, and the remove-bookmark branch reads it.
     */
    var mMarkId = -1

    var mChapterId = 0

    //初始化操作列表
    override fun onCreate() {
        super.onCreate()
        // Four columns lay the eight options out in two rows.
        mRv.layoutManager = GridLayoutManager(context, 4)
        // The check keeps the spacing decoration from being added again when the RecyclerView
        // already has a decoration.
        if (mRv.itemDecorationCount <= 0) {
            mRv.addItemDecoration(SpaceItemDecoration(12.dp))
        }
        mRv.adapter = mGridAdapter
        mDetailsTv.setOnClickListener {
            // Tapping the details text marks the current book as a favorite, passing id 0 when no
            // book is loaded.
            NovelUtils.markFavorite(ReadBook.curBook?.bookId ?: 0)
        }
    }

    override fun getImplLayoutId() = R.layout.novel_dialog_read_more_layout

    //显示时刷新书籍信息、配色及书签状态
    override fun onShow() {
        super.onShow()
        // The option list is rebuilt only when a current book exists; otherwise the adapter keeps
        // its previous list.
        ReadBook.curBook?.let { it ->
            mCoverIfv.loadImage(context, it.coverUrl)
            mTitleTv.text = it.name
            mAuthoTv.text = it.author
            mGridAdapter.setList(
                mutableListOf<NovelListItem>().apply {
                    // The bookmark item starts unselected; the bookmark query below may switch it
                    // to selected.
                    add(NovelListItem("加入书签", R.mipmap.read_mark_icon, false))
                    add(NovelListItem("分享本书", R.mipmap.novel_share_icon))
                    add(
                        NovelListItem(
                            "段评开关",
                            R.drawable.novel_selector_switch_image_read, ReadBookConfig.showSegment
                        )
                    )
                    add(NovelListItem("举报", R.mipmap.novel_report_icon))
                    // Toggle items take their selected state and label from the book's current
                    // flags, which the click handlers update after successful requests.
                    add(
                        NovelListItem(
                            if (it.auto_subscribe == 1) "已开启自动追订" else "自动追订",
                            R.drawable.novel_selector_read_autosub, it.auto_subscribe == 1
                        )
                    )
                    add(
                        NovelListItem(
                            if (it.coll_push == 1) "已开启更新提醒" else "更新提醒",
                            R.drawable.novel_selector_update_tips_read, it.coll_push == 1
                        )
                    )
                    add(
                        NovelListItem(
                            if (it.isSelf) "已在书架" else "加入书架",
                            R.drawable.novel_selector_addshelf_read, it.isSelf
                        )
                    )
                    add(NovelListItem("返回书架", R.mipmap.read_back_icon))
                }
            )
        }

        // mutate() gives each tinted drawable its own state, so recoloring to the reader theme
        // does not alter other views that share the same drawable resource.
        popupContainer.getChildAt(0)?.background?.mutate()?.setTint(ReadBookConfig.backgroundLight)
        (mDetailsTv.background.mutate() as? GradientDrawable)?.setStroke(
            1.dp,
            ReadBookConfig.tint
        )
        mDetailsTv.setTextColor(ReadBookConfig.tint)
        mLineView.background.mutate().setTint(ReadBookConfig.tint)
        mTitleTv.setTextColor(ReadBookConfig.tint)
        mAuthoTv.setTextColor(ReadBookConfig.tint)

        // Cleared before the query so a mark id from an earlier showing is not reused when no
        // match comes back.
        mMarkId = -1
        NovelRepository.getMarkList(
            ReadBook.curBook?.bookId ?: 0, 1
        ).observe(this) {
            it.getOrNull()?.let { it ->

                //当前书签
                val segments = ReadBook.curPage?.segmentMap
                // A bookmark counts as current when its chapter is the reader's current chapter
                // and its segment id is a key of the current page's segmentMap. For example, with
                // durChapterId 12 and page keys {3, 4}, a mark with chapter 12 and segment 4
                // matches, while one with segment 7 does not. The first match supplies mMarkId.
                it.data.dataList.firstOrNull { item ->
                    item.chapter_id == ReadBook.durChapterId && segments?.containsKey(item.segment_id) ?: false
                }.let { firstOrNull ->
                    mMarkId = firstOrNull?.id ?: -1
                }
                LogUtils.d("markId:$mMarkId")
                // Only a found bookmark changes item 0: it flips to selected, is relabelled, and
                // just that cell is redrawn.
                if (mMarkId != -1) {
                    mGridAdapter.data[0].isSeleted = true
                    mGridAdapter.data[0].title = "已加入书签"
                    mGridAdapter.notifyItemChanged(0)
                }
            }
        }
    }
}
