/*
 * Reports a too-long comment error in the special requests block, always attributed to the
 * voyagers screen.
 */
package ru.torbetra.checkout.telemetry.feature.check_in

import javax.inject.Inject
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationErrorId
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckInFeatureTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
) {
    /**
     * Unlike the other features, the screen here is fixed rather than injected, and an explicit
     * error id is passed.
     */
    fun sendCommentTooLongValidationErrorMetric() {
        tracker.sendValidationErrorMetric(
            screen = TelemetryScreen.VOYAGERS,
            validationBlock = TelemetryValidationBlock.SPECIAL_REQUESTS,
            validationErrorId = TelemetryValidationErrorId.TOO_LONG
        )
    }
}
