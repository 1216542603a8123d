/*
 * A no-argument function object that yields a new column post adapter over a new empty list on
 * each call.
 */
package com.zenleno.ireader.user.ui.fragment

import com.zenleno.ireader.user.ui.adatper.MyPostZhuanLanListAdapter
import java.util.ArrayList

object ZhuanLanAdapterSupplier: () -> MyPostZhuanLanListAdapter {
    override fun invoke(): MyPostZhuanLanListAdapter {
        return MyPostZhuanLanListAdapter(ArrayList())
    }
}
