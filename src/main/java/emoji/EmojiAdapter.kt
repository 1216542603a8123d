package emoji

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.bean.Emoji
import com.dalrevex.modulecommon.ext.loadImage

/**
 * One emoji image per cell of the emoji grid. The cell is a plain ImageView, so no layout file is
 * needed; the image path goes through loadImage, which puts the image host in front.
 */
class EmojiAdapter(data: MutableList<Emoji>) : BaseQuickAdapter<Emoji, BaseViewHolder>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(32)
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return createBaseViewHolder(imageView)
    }

    override fun convert(holder: BaseViewHolder, item: Emoji) {
        (holder.itemView as ImageView).loadImage(context, item.path)
    }
}
