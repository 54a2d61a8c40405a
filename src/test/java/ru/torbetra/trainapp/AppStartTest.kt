package ru.torbetra.trainapp

import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A2, A3: the start chain. The activity that the manifest resolves a tap to (the splash) waits for TrainApplication's
 * initialization and then opens MainActivity, which comes up with its tabs; a tapped link reaches its tab.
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

    @Test
    fun launcherOpensMainActivityOnTheSearchTab() {
        val main = startProgram(tapIntent(null))

        assertFalse(main.isFinishing)
        assertNotNull(main.findViewById<View>(R.id.am_bottom_navigation))
        assertEquals(0, main.findViewById<ViewPager>(R.id.am_viewpager).currentItem)
    }

    @Test
    fun ordersLinkOpensTheOrdersTab() {
        val main = startProgram(tapIntent("tutupoezdaapp://orders"))

        assertEquals(1, main.findViewById<ViewPager>(R.id.am_viewpager).currentItem)
    }
}
