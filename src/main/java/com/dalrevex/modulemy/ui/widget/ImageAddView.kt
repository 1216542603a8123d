/*
 * Lets the user pick up to maxImageCount images and shows them as thumbnails in a horizontal row.
 * The row always ends with a single tap-to-add tile. Tapping the tile checks storage permission,
 * asking through a dialog when needed, and then opens the gallery for the remaining slots. Picked
 * paths go through addImages, which appends each thumbnail and path in the same order, so a
 * child's index in mImgLL matches its path's index in mImgPathList. Deleting a thumbnail removes
 * both, and the add tile is hidden once the cap is reached and restored when there is room again.
 */
package com.dalrevex.modulemy.ui.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulemy.R
import com.dalrevex.union_basic.image.selector.SmartPictureSelector
import app.util.DensityUtils
import app.util.hasText

/**
 * Des: 添加图片的控件
 */
class ImageAddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup only happens after initLayout has inflated the layout.
     */
    val mImgLL: LinearLayout by lazy {
        findViewById(R.id.img_ll)
    }

    val mTitleTv: TextView by lazy {
        findViewById(R.id.title_tv)
    }

    private val mImgPathList = mutableListOf<String>()
    /**
     * Returns the backing list itself, so callers see later additions and removals.
     */
    fun getImageFilePathList() = mImgPathList
    /**
     * Upper bound on selected images; pickDish asks the gallery for only maxImageCount minus the
     * current count.
     */
    var maxImageCount = 3

    /**
     * One shared add tile that is detached and reattached rather than recreated.
     */
    private val mAddViewLazy by lazy {
        ImageFilterView(getContext()).apply {
            setRound(DensityUtils.dp2pxF(4f))
            setBackgroundResource(R.drawable.my_add_img_bg)
            setOnClickListener {
                onAddPointClicked(this, this@ImageAddView)

            }

        }
    }

    init {
        initLayout(context, attrs, defStyleAttr)
    }

    private fun initLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ViewGroup.inflate(getContext(), R.layout.my_layout_add_img, this)
        // The add tile starts as the only child, 90dp square.
        mImgLL.addView(mAddViewLazy, DensityUtils.dp2px(90), DensityUtils.dp2px(90))
    }


    companion object {
        private fun onAddPointClicked(mAddViewLazy: ImageFilterView, imageAddView: ImageAddView) {
            // Without READ_EXTERNAL_STORAGE, a PermissionDialog is shown first, and the gallery
            // opens only if its callback reports true.
            if (!PermissionX.isGranted(
                    mAddViewLazy.context, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                val permissionDialog = PermissionDialog(mAddViewLazy.context).apply {
                    tipString = "当你选择图片时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"
                    callBack = { isOpenPermission ->
                        if (isOpenPermission) {
                            imageAddView.pickDish()
                        }
                    }
                }
                XPopup.Builder(mAddViewLazy.context)
                    .borderRadius(10f)
                    .asCustom(permissionDialog)
                    .show()
            } else {
                imageAddView.pickDish()
            }
        }

        private fun removeImageItem(imageAddView: ImageAddView, view: View) {
            // The child index doubles as the list index, which holds because thumbnails sit before
            // the add tile in the same order as the paths.
            val indexOfChild = imageAddView.mImgLL.indexOfChild(view)
            imageAddView.mImgPathList.removeAt(indexOfChild)
            imageAddView.mImgLL.removeView(view)
            if (imageAddView.mImgPathList.size < imageAddView.maxImageCount) {
                // The -1 check keeps the tile from being added twice; a view that already has a
                // parent cannot be added again.
                if (imageAddView.mImgLL.indexOfChild(imageAddView.mAddViewLazy) == -1) {
                    imageAddView.mImgLL.addView(
                        imageAddView.mAddViewLazy, DensityUtils.dp2px(90), DensityUtils.dp2px(90)
                    )
                }
            }
        }
    }

    private fun pickDish() {
        // The host context must be an AppCompatActivity, or this cast throws.
        SmartPictureSelector.openGallery2(
            getContext() as AppCompatActivity,
            maxImageCount - mImgPathList.size
        ) {
            addImages(it)
        }
    }

    fun addImages(list: List<String>) {
        list.forEach {
            // With a null root the item gets LinearLayout default params on addView, which are
            // MarginLayoutParams, so the cast below holds.
            val inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.my_item_img_add, null)
            val button = inflate.findViewById<ImageButton>(R.id.delete_bg_ibtn)

            mImgPathList.add(it)
            inflate.findViewById<ImageView>(R.id.bg_img_iv).apply {
                loadImage(inflate.context, it)
            }
            button.setOnClickListener {
                removeImageItem(this@ImageAddView, inflate)
            }
            // Inserting at childCount - 1 places each new thumbnail just before the add tile; with
            // only the tile present that is index 0.
            mImgLL.addView(inflate, mImgLL.childCount - 1)

            (inflate.layoutParams as ViewGroup.MarginLayoutParams).let { p ->
                p.marginEnd = DensityUtils.dp2px(10)
                inflate.layoutParams = p
            }
        }
        // At the cap the add tile is removed, so no further picks can start.
        if (mImgPathList.size >= maxImageCount) {
            mImgLL.removeView(mAddViewLazy)
        }
    }

    fun setTitle(text: CharSequence) {
        // Blank text leaves the title's visibility as it was.
        if (text.hasText()) {
            mTitleTv.visibility = View.VISIBLE
            mTitleTv.text = text
        }
    }
}
