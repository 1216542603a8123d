/*
 * Holds the title, text, link, image path and novel id for sharing.
 */
package com.dalrevex.libfeatures.share

data class ShareBean constructor(
    var title: String,
    var content: String,
    var link: String,
    var imagUrl: String,
    var novelId: Int
)
