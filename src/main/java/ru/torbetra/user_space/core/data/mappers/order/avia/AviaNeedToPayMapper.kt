/*
 * Produces the extra payment info for a booking only when the order status maps to BOOKED. It
 * combines the price mapper for the amount due with the time-zone-aware date mapper for the
 * deadline.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.user_space.core.data.api.models.response.order.avia.BookingServiceApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrderStatus
import ru.torbetra.user_space.core.domain.model.order.avia.AviaPaymentInfo

@Singleton
internal class AviaNeedToPayMapper @Inject constructor(
    private val orderStatusMapper: AviaOrderStatusMapper,
    private val priceMapper: PriceMapper,
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper
) {

    fun map(status: String, bookingService: BookingServiceApiModel): AviaPaymentInfo.NeedToPayExtra? {
        // For any other status the result is null, and neither the cost nor the deadline is
        // mapped.
        val isPaymentNeeded = orderStatusMapper.map(status) == AviaOrderStatus.BOOKED

        return if (isPaymentNeeded) {
            val cost = priceMapper.map(bookingService.needToPay)
            // The deadline is optional: a missing availableTill leaves it null, while the cost is
            // still set from needToPay.
            val availableTill = bookingService.availableTill?.let { dateTimeWithLocalTimeZoneMapper.map(it) }
            AviaPaymentInfo.NeedToPayExtra(total = cost, availableTill = availableTill)
        } else {
            null
        }
    }
}
