/*
 * Builds the booking part of an air order's bubble from the order's booking service. It maps the
 * service cost to a domain price and its deadline to a date-time with the local time zone.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.avia.AviaBubbleInfo

@Singleton
class AviaBubbleBookingInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper
) {

    /**
     * Returns null when the order has no booking service. Otherwise the price is always mapped,
     * while availableTill stays null when the API gives no deadline.
     */
    fun map(apiModel: AviaOrderPackApiModel): AviaBubbleInfo.BookingInfo? {
        return apiModel.details.bookingService?.let { bookingService ->
            AviaBubbleInfo.BookingInfo(
                price = priceMapper.map(bookingService.cost),
                availableTillAt = bookingService.availableTill?.let { dateTimeMapper.map(it) }
            )
        }
    }
}
