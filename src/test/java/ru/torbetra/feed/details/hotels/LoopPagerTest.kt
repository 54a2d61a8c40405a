/*
 * Composes a three-page looping pager in a bare Robolectric activity, runs the main looper until
 * it is idle, and checks the pager state: it sits on page 0 and reports that it can still scroll
 * forward.
 */
package ru.torbetra.feed.details.hotels

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.HorizontalLoopPager
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.LoopPagerState
import ru.torbetra.kite.resumeComposeDispatcher

/** The endless pager of the hotel screens starts on its first page and can be swiped on past its last. */
@RunWith(RobolectricTestRunner::class)
class LoopPagerTest {

    @Test
    fun loopPagerStartsOnFirstPageAndScrollsOn() {
        // Called first, before any activity or composed content exists, so composition can run
        // under Robolectric's paused main looper.
        resumeComposeDispatcher()
        val state = LoopPagerState(pageCount = 3)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HorizontalLoopPager(state) { page -> BasicText("page $page") } }
        // Runs the queued main-looper work so the first composition and layout happen before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // A fresh state with pageCount 3 starts on index 0.
        assertEquals(0, state.currentPage)
        assertTrue(state.canScrollForward)
    }
}
