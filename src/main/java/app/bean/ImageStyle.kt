package app.bean

// 图片样式
class ImageStyle (
    val image: String,
    val color: String,
    val level: Int
)
