/*
 * Turns a coupon acceptance error into a telemetry error id, delegating general errors to the
 * shared mapper.
 */
package ru.torbetra.checkout.telemetry.feature.coupon.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper
import ru.torbetra.checkout.telemetry.base.models.TelemetryScreenErrorId
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CouponFeatureTelemetryScreenErrorIdMapper @Inject constructor(
    private val generalErrorMapper: GeneralErrorTelemetryScreenErrorIdMapper,
) {
    /**
     * General errors keep their detail via the shared mapper, while every specific coupon error
     * collapses to SERVER.
     */
    fun map(error: AcceptCouponError): TelemetryScreenErrorId {
        return when (error) {
            is AcceptCouponError.General -> generalErrorMapper.map(error.value)
            is AcceptCouponError.Specific -> TelemetryScreenErrorId.SERVER
        }
    }
}
