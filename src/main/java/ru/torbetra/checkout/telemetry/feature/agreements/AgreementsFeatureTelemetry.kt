/*
 * Reports a validation error in the agreements block, attributed to whichever screen this scope
 * was built for.
 */
package ru.torbetra.checkout.telemetry.feature.agreements

import javax.inject.Inject
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AgreementsFeatureTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    screen: VisibleSource.Screen,
) {
    /**
     * The injected visible screen is converted to a telemetry screen only on first use and then
     * reused, so one instance always reports the same screen.
     */
    private val screen by lazy { TelemetryScreen.create(screen) }

    fun sendAgreementsValidationErrorMetric() {
        tracker.sendValidationErrorMetric(
            screen = screen,
            validationBlock = TelemetryValidationBlock.AGREEMENTS
        )
    }
}
