/*
 * Kotlin extension helpers used by the reader UI for views, radio groups, seek bars, bitmaps and
 * popups. Each call stands alone. The visibility setters write visibility only when it differs
 * from the current value. The radio helpers map between a child's index and its view id. The
 * bitmap helpers either capture a view or load and rescale images through Glide. Two helpers reach
 * private framework fields by reflection: one silently ignores failure and the other passes it to
 * toastOnUi.
 */
package com.dalrevex.libfeatures.reader.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrevex.libfeatures.reader.config.AppConfig
import com.dalrevex.libfeatures.reader.theme.TintHelper
import com.dalrevex.union_basic.utils.AppUtils

/**
 * With no background a solid color is set; an existing background drawable keeps its shape and is
 * tinted through TintHelper instead.
 */
fun View.setBackgroundOrTint(@ColorInt color: Int, isReverse: Boolean = AppConfig.isNightModel()) {
  if (background == null) {
    setBackgroundColor(color)
  } else {
    TintHelper.setBackgroundTintList(this, color, true, isReverse)
  }
}

fun View.setTintColor(@ColorInt color: Int, isReverse: Boolean = AppConfig.isNightModel(context)) {
  TintHelper.setBackgroundTintList(this, color, false, isReverse)
}

fun RadioGroup.checkRadioAt(position: Int) {
  // this[position] throws IndexOutOfBoundsException when position is outside 0 until childCount,
  // and the child needs a real id for check to select it.
  check(this[position].id)
}

fun View.disableAutofill() {
  // Autofill flags exist only from API 26, so older versions are left unchanged; the chosen flag
  // also excludes every descendant view.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
  }
}

fun EditText.disableKeyListener() {
  // With no key listener, typing from the keyboard has no effect, while the text can still be set
  // in code.
  this.keyListener = null
}

val View.activity: AppCompatActivity?
  get() = getCompatActivity(context)

// Unwraps theme wrappers until an AppCompatActivity is found
private tailrec fun getCompatActivity(context: Context?): AppCompatActivity? {
  // Null and any other context type, including a plain ContextWrapper, end the search with null.
  return when (context) {
    is AppCompatActivity -> context
    is ContextThemeWrapper -> getCompatActivity(context.baseContext)
    is android.view.ContextThemeWrapper -> getCompatActivity(context.baseContext)
    else -> null
  }
}

val RadioGroup.checkedRadioIndex: Int
  get() {
    // Scans children in order and returns the first whose id equals the checked id; with nothing
    // checked or no match it returns 0, the same as the first child.
    for (i in 0 until childCount) {
      val v: View = this[i]
      if (checkedRadioButtonId == v.id) {
        return i
      }
    }
    return 0
  }

/**
 * Same scan for an arbitrary id, so an unknown id also yields 0.
 */
fun RadioGroup.indexOfId(id: Int): Int {
  for (i in 0 until childCount) {
    val v: View = this[i]
    if (id == v.id) {
      return i
    }
  }
  return 0
}

fun View.setGone() {
  if (visibility != View.GONE) {
    visibility = View.GONE
  }
}

fun View.setGoneOrVisible(gone: Boolean) {
  if (gone) {
    setGone()
  } else {
    visibility = View.VISIBLE
  }
}

fun View.setInvisible() {
  if (visibility != View.INVISIBLE) {
    visibility = View.INVISIBLE
  }
}

fun String.loadBitmap(success: (bitmap: Bitmap) -> Unit) {
  // The request is bound to the application rather than a screen; success runs only when a bitmap
  // arrives, and a failed load calls nothing.
  Glide.with(AppUtils.getCurrentApplication()).asBitmap().load(this).into(
      object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          success.invoke(resource)
        }
      }
  )
}

fun SeekBar.increaseProgress(unit: Int) {
  // ProgressBar clamps the new value to its range, so a negative unit decreases progress and any
  // overshoot stops at the bounds.
  progress += unit
}

fun View.createViewBitmap(): Bitmap? {
  var viewBitmap: Bitmap? = null
  // A view that is not yet laid out has zero size, and then null is returned.
  if (width > 0 && height > 0) {
    // RGB_565 has no alpha channel, so transparent parts of the view come out opaque.
    viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val tempCanvas = Canvas(viewBitmap)
    // Shifting by the scroll offset puts the currently visible part of the content at the bitmap
    // origin.
    tempCanvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    // A draw that throws is ignored and leaves whatever was drawn so far.
    runCatching { draw(tempCanvas) }
    // Detaches the bitmap from the canvas before it is returned.
    tempCanvas.setBitmap(null)
  }
  return viewBitmap
}

fun RecyclerView.setEdgeColor(@ColorInt color: Int) {
  // Every edge effect the list creates, on any side, is recolored as soon as it is built.
  edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
      return super.createEdgeEffect(view, direction).apply {
        this.color = color
      }
    }
  }
}

fun ViewPager.setPagerEdgeColor(@ColorInt color: Int) {
  try {
    // Reads the pager's private left and right EdgeEffect fields; any reflection or cast failure
    // is swallowed and leaves the colors as they were.
    arrayOf("mLeftEdge", "mRightEdge").forEach {
      val declaredField = ViewPager::class.java.getDeclaredField(it)
      declaredField.isAccessible = true
      val edgeEffect = declaredField.get(this) as EdgeEffect
      edgeEffect.color = color
    }
  } catch (_: Exception) {
  }
}

fun TextView.setHtmlText(html: String) {
  // Compact mode, available from API 24, separates block elements with single newlines; older
  // versions use the one-argument form.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
  } else {
    @Suppress("DEPRECATION")
    text = Html.fromHtml(html)
  }
}

@SuppressLint("RestrictedApi")
fun PopupMenu.showPopupAt(x: Int, y: Int) {
  runCatching {
    // Reaches the private popup helper so the menu can be shown at the given offset; any failure
    // is passed to toastOnUi.
    val popupField = javaClass.getDeclaredField("mPopup")
    popupField.isAccessible = true
    (popupField[this] as MenuPopupHelper).show(x, y)
  }.onFailure {
    it.toastOnUi()
  }
}

fun View.setVisible() {
  if (visibility != View.VISIBLE) {
    visibility = View.VISIBLE
  }
}

fun View.setVisibleOrInvisible(visible: Boolean) {
  // Switches only between VISIBLE and INVISIBLE, so hiding leaves a GONE view GONE.
  if (visible) {
    if (visibility != View.VISIBLE) {
      visibility = View.VISIBLE
    }
  } else if (visibility == View.VISIBLE) {
    visibility = View.INVISIBLE
  }
}

fun Bitmap.scaleBitmap(newWidth: Float, newHeight: Float): Bitmap {
  // Scale factors are target over current size: for example, 200x100 scaled to 100x100 gives 0.5
  // and 1.0.
  val scaleWidth = newWidth / width
  val scaleHeight = newHeight / height

  val matrix = Matrix()
  matrix.postScale(scaleWidth, scaleHeight)

  val dm = DisplayMetrics()
  @Suppress("DEPRECATION")
  density = dm.densityDpi

  // A filtered copy of the whole bitmap is drawn through the matrix, giving a bitmap of about the
  // requested size.
  return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
