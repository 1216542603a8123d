/*
 * A no-argument function object that returns a new post adapter with an empty list each time.
 */
package com.zenleno.ireader.user.ui.fragment

import com.zenleno.ireader.user.ui.adatper.MyPostListAdapter
import java.util.ArrayList

object PostAdapterSupplier: () -> MyPostListAdapter {
    override fun invoke(): MyPostListAdapter {
        return MyPostListAdapter(ArrayList())
    }
}
