/*
 * Adapters that hook widgets to plain callbacks. The EditText adapter hands the whole text to a
 * lambda after each edit, as a String. The indicator adapter registers a ViewPager2 page-change
 * callback that passes scroll state, offsets and selection straight to the MagicIndicator, so the
 * indicator follows paging. Each call adds a fresh listener, so calling either one twice delivers
 * every event twice.
 */
package com.zenleno.libbase.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * crossinline is required because the lambda is called from inside an anonymous TextWatcher, not
 * directly in the inlined body.
 */
inline fun EditText.addAfterTextChangedListener(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        // Only the final text matters here, so the before and during hooks do nothing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    })
}

/**
 * 将ViewPager2和MagicIndicator绑定
 */
fun MagicIndicator.bindViewPager(viewPager: ViewPager2) {
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // The fractional offset lets the indicator draw between tabs: position 1 with offset
            // 0.5 is midway between tabs 1 and 2.
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager.onPageSelected(position)
        }

    })
}
