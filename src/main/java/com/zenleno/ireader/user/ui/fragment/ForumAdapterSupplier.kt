/*
 * A no-argument function object that builds a new forum post adapter over a new empty list on
 * every call.
 */
package com.zenleno.ireader.user.ui.fragment

import com.zenleno.ireader.user.ui.adatper.MyPostForumListAdapter
import java.util.ArrayList

object ForumAdapterSupplier: () -> MyPostForumListAdapter {
    override fun invoke(): MyPostForumListAdapter {
        return MyPostForumListAdapter(ArrayList())
    }
}
