package app.forum

import b5.c_2

/**
 * Two beans with the same fileName, filePath and id compare equal.
 */
data class ImageBean(
    @c_2("file_name")
    val fileName:String,
    @c_2("file_path")
    val filePath:String,
    @c_2("id")
    val id:Int
)
