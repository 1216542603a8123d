/*
 * View helpers: ViewPager2 adapters backed by a fixed fragment list, an EditText listener that
 * reports only the finished text, and a bridge that forwards ViewPager2 page callbacks to a
 * MagicIndicator. Nothing here sends indicator events back to the pager.
 */
package com.dalrevex.modulecommon.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

fun ViewPager2.setFragments(fragment: Fragment, fragments: List<Fragment>) {
    // FragmentStateAdapter(fragment) works on the host fragment's child FragmentManager and
    // lifecycle.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Hands back the list's own instance rather than a new one, and position ranges from 0
            // up to fragments.size.
            return fragments[position]
        }
    }
}

fun ViewPager2.setFragmentsActivity(
    fragmentActivity: FragmentActivity,
    fragments: List<Fragment>,
) {
    // Same adapter as above, but scoped to the activity's fragment manager and lifecycle.
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

fun EditText.addAfterTextChangedListener(listener: (text: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The string template turns a null Editable into the text "null".
            listener.invoke("$s")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun MagicIndicator.bindViewPager(viewPager: ViewPager2, listener: ((Int) -> Unit)? = null) {
    // Each call adds another callback, so binding the same pager twice forwards every event twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
            // listener runs after the indicator has been updated, and it receives the selected
            // page index.
            listener?.invoke(position)
        }
    })
}
