/*
 * Builds the adapter for GrideImageView and wires its item clicks. invoke() creates an
 * ImageAdapter on the grid item layout and listens for clicks on the image and the delete button.
 * Tapping an image opens a full-screen viewer over every item in the list. Tapping delete removes
 * the item, reports its position through the grid's deletePicture callback and hides the grid once
 * it is empty. The grid passes this factory to `lazy`, so invoke() runs once, on the first use of
 * the adapter.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.UrlPrefix

internal class AdapterFactory(private val view: GrideImageView) : () -> ImageAdapter {
    override fun invoke(): ImageAdapter {
        return ImageAdapter(
            view = view,
            layoutResId = R.layout.common_item_gride_imageview
        ).apply {
            addChildClickViewIds(R.id.item_ifv, R.id.delte_ibtn)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, childView: View, position: Int ->
                when (childView.id) {
                    R.id.item_ifv -> {
                        // The viewer starts at the tapped position, and its source-view callback
                        // runs on each page change, so the closing animation can aim at the
                        // matching thumbnail.
                        XPopup.Builder(context)
                            .asImageViewer(
                                childView as? ImageView,
                                position,
                                //本地文件直接使用，否则拼接地址前缀
                                adapter.data.map { data ->
                                    if (FileUtils.isFileExists(data as? String))
                                        data
                                    else UrlPrefix.IMAGE_URL + data
                                },
                                { popupView, index ->
                                    onPreviewImage(view, popupView, index)
                                },
                                SmartGlideImageLoader(
                                    true,
                                    com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            )
                            .isShowSaveButton(false)
                            .show()
                    }

                    R.id.delte_ibtn -> {
                        // The item is removed before the callback runs, so deletePicture sees the
                        // list without it, and the size check after removal hides the grid on the
                        // last delete.
                        adapter.removeAt(position)
                        view.deletePicture?.invoke(position)
                        if (adapter.data.size <= 0) {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * getChildAt counts the grid's attached child views, not adapter positions, and the source
     * view changes only when that child is itself an ImageFilterView; otherwise the viewer keeps
     * its current source view.
     */
    private fun onPreviewImage(view:GrideImageView,popupView: ImageViewerPopupView, position: Int) {
        if (view.getChildAt(position) is ImageFilterView) {
            popupView.updateSrcView(view.getChildAt(position) as ImageFilterView)
        }
    }

}
