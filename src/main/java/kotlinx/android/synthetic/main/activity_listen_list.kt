/*
 * The view properties the Kotlin Android Extensions plugin generates for layout activity_listen_list
 * (generated code as source): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_listen_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zenleno.ireader.R
import com.zenleno.libbase.widget.BarView
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView

val Activity.mBarView: BarView get() = findViewById(R.id.mBarView)
val Activity.mStateView: StateView get() = findViewById(R.id.mStateView)
val Activity.listen_list_mrl: MyRefreshLayout get() = findViewById(R.id.listen_list_mrl)
val Activity.listen_list_rv: RecyclerView get() = findViewById(R.id.listen_list_rv)
