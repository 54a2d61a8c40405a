// Stand-in for AppIntro's (AndroidX, 5.x) slide pager; the served AppIntro 4.1.0 is built on the old
// support library. Only what the project calls.
package com.github.paolorotolo.appintro

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class AppIntroViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    fun goToNextSlide() {
        setCurrentItem(currentItem + 1, true)
    }
}
