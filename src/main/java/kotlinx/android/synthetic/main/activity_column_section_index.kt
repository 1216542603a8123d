/*
 * The view properties the Kotlin Android Extensions plugin generates for layout
 * activity_column_section_index (generated code as source): each looks its view up by id.
 */
package kotlinx.android.synthetic.main.activity_column_section_index

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.zenleno.ireader.R
import com.zenleno.libbase.widget.BarView
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.barView: BarView get() = findViewById(R.id.barView)
val Activity.viewpager: ViewPager2 get() = findViewById(R.id.viewpager)
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
