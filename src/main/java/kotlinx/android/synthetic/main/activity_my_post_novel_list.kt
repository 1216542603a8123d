/*
 * The view properties the Kotlin Android Extensions plugin generates for layout
 * activity_my_post_novel_list (generated code as source): each looks its view up in the activity.
 */
package kotlinx.android.synthetic.main.activity_my_post_novel_list

import android.app.Activity
import com.zenleno.ireader.R
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

val Activity.stateView: StateView get() = findViewById(R.id.stateView)
val Activity.mFreshView: MyRefreshLayout get() = findViewById(R.id.mFreshView)
val Activity.rvList: MyRecyclerView get() = findViewById(R.id.rvList)
