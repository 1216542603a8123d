package imageloader

import android.content.Context
import android.widget.ImageView

/**
 * What an image loader does; GlideLoader is the one in use (set through ImageLoaderHelper).
 * 0 for radius, placeholder or error means none.
 */
interface ImageLoader {

    fun loadByteArray(
        context: Context,
        imageView: ImageView,
        bytes: ByteArray?,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    )

    fun loadUrl(
        context: Context,
        imageView: ImageView,
        url: String?,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    )

    fun loadResource(
        context: Context,
        imageView: ImageView,
        resId: Int,
        radius: Int = 0,
        placeholder: Int = 0,
        error: Int = 0
    )
}
