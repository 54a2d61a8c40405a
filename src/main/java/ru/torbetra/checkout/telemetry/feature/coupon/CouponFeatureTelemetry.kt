/*
 * Reports coupon problems for the screen this scope was built for: failed coupon requests as
 * screen errors, and coupon input problems as validation errors. A failed request is passed
 * through the coupon mapper to get its error id. The screen is resolved once and shared by both
 * calls.
 */
package ru.torbetra.checkout.telemetry.feature.coupon

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.telemetry.base.TelemetryTracker
import ru.torbetra.checkout.telemetry.base.models.TelemetryRequest
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreen
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.checkout.telemetry.feature.coupon.mapper.CouponFeatureTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponFeatureTelemetry @Inject constructor(
    private val tracker: TelemetryTracker,
    private val screenErrorIdMapper: CouponFeatureTelemetryScreenErrorIdMapper,
    screen: VisibleSource.Screen,
) {
    /**
     * Converted lazily on the first metric call, then reused for every metric from this instance.
     */
    private val screen by lazy { TelemetryScreen.create(screen) }

    /**
     * Any coupon failure is reported under the apply-coupon request; only the error id varies with
     * the error.
     */
    fun sendAcceptCouponRequestErrorMetric(error: AcceptCouponError) {
        tracker.sendScreenErrorMetric(
            screen = screen,
            screenErrorId = screenErrorIdMapper.map(error),
            request = TelemetryRequest.APPLY_COUPON,
        )
    }

    fun sendCouponValidationErrorMetric() {
        tracker.sendValidationErrorMetric(
            screen = screen,
            validationBlock = TelemetryValidationBlock.COUPON
        )
    }
}
