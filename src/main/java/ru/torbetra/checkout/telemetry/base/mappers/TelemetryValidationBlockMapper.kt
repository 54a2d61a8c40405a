/*
 * Picks the validation block reported for a product: hotel bookings report guests, and transport
 * bookings report passengers.
 */
package ru.torbetra.checkout.telemetry.base.mappers

import javax.inject.Inject
import ru.torbetra.checkout.telemetry.base.models.TelemetryValidationBlock
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TelemetryValidationBlockMapper @Inject constructor() {

    /**
     * Never returns the other blocks, such as CUSTOMER or COUPON.
     */
    fun map(product: Product): TelemetryValidationBlock {
        return when (product) {
            is Product.Hotels -> TelemetryValidationBlock.GUEST
            is Product.Transport -> TelemetryValidationBlock.PASSENGER
        }
    }
}
