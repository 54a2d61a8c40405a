/*
 * Reports confirm-screen telemetry through the shared tracker: a screen-open event, and a
 * transition timing measurement that is started, stopped or cancelled. Calls that open or finish a
 * transition name CONFIRM, while the started one names PAYMENT as its target. The constants live
 * in the companion object, so every instance reports the same screens.
 */
package ru.torbetra.checkout.telemetry.confirm

import javax.inject.Inject
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.transitionTimeoutTo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ConfirmTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
) {
    fun sendScreenOpenMetric() {
        tracker.sendScreenOpenMetric(
            screen = screen,
        )
    }

    fun cancelScreenTransitionMetricMeasure() {
        tracker.cancelScreenTransitionMetricMeasure(
            screen = TelemetryScreen.CONFIRM,
        )
    }

    fun sendScreenLoadedMetric() {
        tracker.stopScreenTransitionMetricMeasure(
            screen = TelemetryScreen.CONFIRM,
        )
    }

    /**
     * The timeout comes from CONFIRM's transition limit toward PAYMENT, so both ends of the
     * measurement are fixed by the companion constants.
     */
    fun sendScreenTransitionStartedMetric() {
        tracker.startScreenTransitionMetricMeasure(
            screen = nextScreen,
            withTimeout = screen.transitionTimeoutTo(nextScreen),
        )
    }

    /**
     * Fixed pair used by the open and start calls; stop and cancel name CONFIRM directly.
     */
    private companion object {
        private val screen = TelemetryScreen.CONFIRM
        private val nextScreen = TelemetryScreen.PAYMENT
    }
}
