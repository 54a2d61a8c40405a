// Stand-in for AppIntro's (AndroidX, 5.x) slide activity; the served AppIntro 4.1.0 is built on the
// old support library. Only what the project calls: the subclass's layout must hold the views named
// view_pager (an AppIntroViewPager), skip, next and indicator_container, which are looked up by name.
package com.github.paolorotolo.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

abstract class AppIntro2 : AppCompatActivity() {

    protected val fragments: MutableList<Fragment> = mutableListOf()

    protected lateinit var pager: AppIntroViewPager
        private set

    private var skipButton: View? = null
    private var nextButton: View? = null
    private var indicatorContainer: ViewGroup? = null
    private var indicator: LinearLayout? = null
    private var selectedIndicatorColor = 0xFF000000.toInt()
    private var unselectedIndicatorColor = 0xFF888888.toInt()
    private var wizardMode = false
    private var currentFragment: Fragment? = null

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
    }

    protected abstract fun getLayoutId(): Int

    private fun <T : View> viewNamed(name: String): T? =
        findViewById(resources.getIdentifier(name, "id", packageName))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        pager = requireNotNull(viewNamed("view_pager")) { "layout has no view_pager" }
        skipButton = viewNamed("skip")
        nextButton = viewNamed("next")
        indicatorContainer = viewNamed("indicator_container")
        indicator = LinearLayout(this).also { indicatorContainer?.addView(it) }
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                changeSlide(fragments.getOrNull(position))
            }
        })
        skipButton?.setOnClickListener { currentFragment?.let { onSkipPressed(it) } }
        nextButton?.setOnClickListener {
            if (pager.currentItem < fragments.size - 1) {
                pager.goToNextSlide()
            } else {
                currentFragment?.let { onDonePressed(it) }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The first slide counts as a change from nothing.
        if (currentFragment == null) changeSlide(fragments.getOrNull(pager.currentItem))
    }

    private fun changeSlide(newFragment: Fragment?) {
        val oldFragment = currentFragment
        currentFragment = newFragment
        updateIndicator()
        onSlideChanged(oldFragment, newFragment)
    }

    fun addSlide(fragment: Fragment) {
        fragments.add(fragment)
        adapter.notifyDataSetChanged()
        updateIndicator()
    }

    open fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {}

    open fun onSkipPressed(currentFragment: Fragment) {}

    open fun onDonePressed(currentFragment: Fragment) {}

    /** Kept for the caller; the stand-in's buttons behave the same in both modes. */
    fun setWizardMode(wizardMode: Boolean) {
        this.wizardMode = wizardMode
    }

    fun setProgressButtonEnabled(enabled: Boolean) {
        nextButton?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun showSkipButton(show: Boolean) {
        skipButton?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun showPagerIndicator(show: Boolean) {
        indicatorContainer?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        updateIndicator()
    }

    /** One dot a slide, the current one in the selected colour. */
    private fun updateIndicator() {
        val dots = indicator ?: return
        dots.removeAllViews()
        fragments.indices.forEach { index ->
            dots.addView(TextView(this).apply {
                // Each dot is a text bullet coloured per slide, where the library draws its own
                // indicator views.
                text = "\u25CF"
                setTextColor(if (index == pager.currentItem) selectedIndicatorColor else unselectedIndicatorColor)
            })
        }
    }
}
