/*
 * Shows a three-step level strip (previous, current and next level) with two progress bars, filled
 * from a UserInfo passed to setUser. The binding inflates the layout into this view, and init then
 * sets both bars' max to 100 so progress values read as percentages. setUser picks one of two
 * layouts of labels and selection states depending on whether the level is above 1. expForLevel
 * supplies the bounds used to turn the user's experience into a percentage within the current
 * level.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dalrevex.modulemy.databinding.MyViewExpBinding
import app.model2.UserInfo

/**
 * Des: 经验
 */
class ExpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the last UserInfo given to setUser.
     */
    private var user: UserInfo? = null


    /**
     * 布局
     */
    val binding: MyViewExpBinding = MyViewExpBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, LayoutInflater.from(getContext()), this, true) as MyViewExpBinding


    /**
     * binding is declared above this block, so it is already inflated when the bars are
     * configured.
     */
    init {
        setupProgressBars(context, attrs, defStyleAttr)
    }

    /**
     * 获取等级对应的经验值
     */
    private fun expForLevel(level: Int): Int = when (level) {
        // Unlisted levels, including 1 and anything below, fall to the else value, so level 2 gets
        // 100 as its lower bound.
        2 -> 500
        3 -> 1000
        4 -> 2000
        5 -> 5000
        6 -> 10000
        7 -> 20000
        8 -> 50000
        9 -> 100000
        10 -> 1000000
        11 -> 9999999
        12 -> 99999999
        else -> 100
    }

    /**
     * 设置经验条的最大值
     */
    private fun setupProgressBars(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // A max of 100 lets the middle bar take the percentage computed in setUser directly.
        binding.progressBarLeft.max = 100
        binding.progressBarMiddle.max = 100
    }

    /**
     * 设置用户
     */
    fun setUser(userBean: UserInfo) {
        this.user = userBean
        val userLevelValue = userBean.userlevelorderValue
        // For level L above 1 the labels show L-1, L and L+1, and the left bar is drawn as full.
        if (userLevelValue > 1) {
            binding.tvLeft.text = "Lv${userLevelValue - 1}"
            binding.tvRight.text = "Lv${userLevelValue + 1}"
            binding.tvMiddle.text = "Lv${userLevelValue}"

            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = true
            binding.ivRight.isSelected = false

            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected =true
            // The percentage below is (exp - expForLevel(L-1)) * 100 / (expForLevel(L) -
            // expForLevel(L-1)), done in Long so the product fits for the high levels; e.g. L=3,
            // exp=750 gives (750-500)*100/(1000-500) = 50.
            binding.tvRight.isSelected = false
            // 当前等级左侧经验已满，设置为100%
            binding.progressBarLeft.progress = 100
            // 当前等级正处于进展中，设置为对应比例
            binding.progressBarMiddle.progress =
                ((userBean.userExp - expForLevel(userBean.userlevelorderValue - 1)).toLong() * 100 / (expForLevel(
                    userBean.userlevelorderValue
                ) - expForLevel(
                    userBean.userlevelorderValue - 1
                ))).toInt()
        } else {
            // Level 1 or lower shows fixed labels, and the raw experience goes straight into the
            // left bar, which ProgressBar clamps to its max of 100.
            binding.tvLeft.text = "Lv0"
            binding.tvMiddle.text = "Lv1"
            binding.tvRight.text = "Lv2"
            binding.progressBarLeft.progress = userBean.userExp
            binding.progressBarMiddle.progress = 0
            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = false
            binding.ivRight.isSelected = false

            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected = false
            binding.tvRight.isSelected = false
        }

    }
}
