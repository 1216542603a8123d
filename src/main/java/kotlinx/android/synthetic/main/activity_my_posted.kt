/*
 * The view properties the Kotlin Android Extensions plugin generates for layout activity_my_posted
 * (generated code as source): each looks its view up by id, in an activity or in a fragment's view.
 */
package kotlinx.android.synthetic.main.activity_my_posted

import android.app.Activity
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.zenleno.ireader.R
import com.zenleno.ireader.widget.SlidingViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.return_ibtn: ImageButton get() = findViewById(R.id.return_ibtn)
val Activity.posted_tab: MagicIndicator get() = findViewById(R.id.posted_tab)
val Activity.viewpager: SlidingViewPager get() = findViewById(R.id.viewpager)

val Fragment.return_ibtn: ImageButton get() = requireView().findViewById(R.id.return_ibtn)
val Fragment.posted_tab: MagicIndicator get() = requireView().findViewById(R.id.posted_tab)
val Fragment.viewpager: SlidingViewPager get() = requireView().findViewById(R.id.viewpager)
