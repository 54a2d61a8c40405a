package ru.torbetra.trainapp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.design.core.util.getStatusBarHeight
import ru.torbetra.trainapp.ui.main.TrainOnboardingActivity

/**
 * The start chain. The activity that the manifest resolves a tap to (the splash) waits for TrainApplication's
 * initialization and then opens MainActivity, which comes up with its tabs at the bottom of the screen, the first page
 * above them; a finger on a tab reaches it, and a tapped link reaches its tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** Where [view] lies on the screen: its top and bottom. */
    private fun rows(view: View): IntRange = IntArray(2).also(view::getLocationOnScreen)[1].let { it until it + view.height }

    @Test
    fun launcherOpensMainActivityOnTheSearchTab() {
        val main = startProgram(tapIntent(null))

        assertFalse(main.isFinishing)
        val bar = main.findViewById<View>(R.id.am_bottom_navigation)
        val pager = main.findViewById<ViewPager>(R.id.am_viewpager)
        val screen = rows(main.findViewById<View>(R.id.am_root))
        val pages = pager.children.map(::rows).toList()
        assertEquals(0, pager.currentItem)
        assertTrue("the bar ${rows(bar)} lies at the bottom of $screen", bar.height > 0 && rows(bar).last == screen.last)
        assertTrue("the pages $pages lie above the bar ${rows(bar)}", pages.isNotEmpty() && pages.all { it.first == screen.first && it.last + 1 == rows(bar).first })

        // A finger on "Заказы" reaches the tab, not a page.
        val orders = bar.allViews.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "Заказы" }
        val at = IntArray(2).also(orders::getLocationOnScreen).let { floatArrayOf(it[0] + orders.width / 2f, it[1] + orders.height / 2f) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0))
        }
        settle()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun ordersLinkOpensTheOrdersTab() {
        val main = startProgram(tapIntent("tutupoezdaapp://orders"))

        assertEquals(1, main.findViewById<ViewPager>(R.id.am_viewpager).currentItem)
    }

    @Test
    fun onboardingsCloseCrossLiesBelowTheStatusBar() {
        awaitInitialization()
        val onboarding = Robolectric.buildActivity(TrainOnboardingActivity::class.java).setup().get()
        val cross = onboarding.findViewById<View>(ru.torbetra.onboarding.R.id.skip)
        val statusBar = onboarding.resources.getStatusBarHeight()
        assertTrue("the cross's top ${cross.top} lies below the status bar ($statusBar)", statusBar > 0 && cross.top >= statusBar)
    }
}
