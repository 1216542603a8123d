/*
 * The view properties the Kotlin Android Extensions plugin generates for layout activity_release_list
 * (generated code as source): each looks its view up in the fragment's view.
 */
package kotlinx.android.synthetic.main.activity_release_list

import androidx.fragment.app.Fragment
import com.zenleno.ireader.R
import com.zenleno.libbase.widget.BarView
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

val Fragment.barview: BarView get() = requireView().findViewById(R.id.barview)
val Fragment.stateView: StateView get() = requireView().findViewById(R.id.stateView)
val Fragment.mFreshView: MyRefreshLayout get() = requireView().findViewById(R.id.mFreshView)
val Fragment.rvList: MyRecyclerView get() = requireView().findViewById(R.id.rvList)
