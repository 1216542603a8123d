/*
 * The view properties the Kotlin Android Extensions plugin generates for layout fragment_refresh_layout
 * (generated code as source): each looks its view up in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_refresh_layout

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.zenleno.ireader.R
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

val Fragment.stateview: StateView get() = requireView().findViewById(R.id.stateview)
val Fragment.mrv: MyRecyclerView get() = requireView().findViewById(R.id.mrv)
val Fragment.mark_select_rg: RadioGroup get() = requireView().findViewById(R.id.mark_select_rg)
