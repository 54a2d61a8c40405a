/*
 * Drives BusOrderCoordinatorDelegate through BusOrderScreenIO and checks which
 * UserSpaceSolutionOutput values reach the callback given to onCreate. The test registers the
 * delegate and runs the main looper. It then emits three screen outputs from a MainScope
 * coroutine, runs the looper again, and compares the collected outputs in order.
 */
package ru.torbetra.user_space

import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.user_space.core.domain.model.order.bus.BusCardBookAgainParams
import ru.torbetra.user_space.presentation.order.bus.BusOrderCoordinatorDelegate
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenIO
import ru.torbetra.user_space.presentation.order.bus.BusOrderScreenOutput
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

/** A bus order's refund and book-again taps leave the order screen as the app's bus refund page and a new bus search for the same trip. */
@RunWith(RobolectricTestRunner::class)
class BusOrderOutputsTest {

    @Test
    fun refundAndBookAgainBecomeTheAppsBusOutputs() {
        val io = BusOrderScreenIO()
        val appOutputs = mutableListOf<UserSpaceSolutionOutput>()
        // The onCreate lambda appends each app output to appOutputs in arrival order, so the final
        // assertion checks the order as well as the values.
        val delegate = BusOrderCoordinatorDelegate(io).apply { onCreate(null) { appOutputs += it } }
        val screen = MainScope()
        // Running the main looper here lets anything the delegate posted during onCreate run
        // before any screen output is emitted.
        shadowOf(Looper.getMainLooper()).idle()

        // Each constructor argument reappears in the same position in the expected BusBookAgain,
        // including the null and the 2.
        val trip = BusCardBookAgainParams(101L, "Moscow", 202L, "Tula", null, 2)
        screen.launch {
            io.output(BusOrderScreenOutput.OnRefundClick("https://bus.test/refund/9".nonEmpty))
            io.output(BusOrderScreenOutput.OnBookAgainClick(trip))
            io.output(BusOrderScreenOutput.Back)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                UserSpaceSolutionOutput.BusRefund("https://bus.test/refund/9".nonEmpty),
                UserSpaceSolutionOutput.BusBookAgain(101L, "Moscow", 202L, "Tula", null, 2),
                UserSpaceSolutionOutput.OnExit,
            ),
            appOutputs,
        )
        // The delegate is destroyed before the scope that emitted the outputs is cancelled.
        delegate.onDestroy()
        screen.cancel()
    }
}
