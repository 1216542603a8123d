/*
 * Supplies a new ReleaseListAdapter backed by its own empty ArrayList on each invoke.
 */
package com.zenleno.ireader.user.ui.activity

import com.zenleno.ireader.user.ui.adatper.ReleaseListAdapter

object ReleaseListAdapterCreator : ()-> ReleaseListAdapter {

  operator override fun invoke(): ReleaseListAdapter {
    return ReleaseListAdapter(ArrayList())
  }
}
