/*
 * Converts one cancellation fee period from the API into the domain HotelCancellationFee, pairing
 * an optional time window with the refund amount and the fee that applies within it.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCancellationFeeApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFee
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelCancellationFeeMapper @Inject constructor(
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper,
    private val priceMapper: PriceMapper
) {

    /**
     * Both window bounds are optional, and a null startsAt or endsAt stays null without reaching
     * the date mapper. refundAmount and fee are required and always go through PriceMapper.
     */
    fun map(apiModel: HotelCancellationFeeApiModel): HotelCancellationFee {
        return HotelCancellationFee(
            startsAt = apiModel.startsAt?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            endsAt = apiModel.endsAt?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            refundAmount = priceMapper.map(apiModel.refundAmount),
            fee = priceMapper.map(apiModel.fee)
        )
    }
}
