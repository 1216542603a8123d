/*
 * The view properties the Kotlin Android Extensions plugin generates for layout activity_custom_read_bg
 * (generated code as source): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_custom_read_bg

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenleno.ireader.R

val Activity.style_rv: RecyclerView get() = findViewById(R.id.style_rv)
val Activity.explain_tv: TextView get() = findViewById(R.id.explain_tv)
val Activity.self_bg_rv: RecyclerView get() = findViewById(R.id.self_bg_rv)
