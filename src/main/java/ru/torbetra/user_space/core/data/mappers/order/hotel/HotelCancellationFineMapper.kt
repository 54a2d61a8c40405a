/*
 * Converts the fine part of a hotel order cancellation into the domain HotelCancellationFine. It
 * turns the fine type string into an enum and the millisecond delay into a Duration. Each optional
 * price and timestamp is converted into its domain form only when it is present.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel

import org.threeten.bp.Duration
import ru.torbetra.user_space.core.data.api.models.response.order.hotel.HotelCancellationFineApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelCancellationFine
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HotelCancellationFineMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val dateTimeWithLocalTimeZoneMapper: DateTimeWithLocalTimeZoneMapper
) {

    /**
     * typeChangesInMs is read as milliseconds, so 86400000 becomes a Duration of 24 hours. Every
     * nullable field stays null when it is absent, and its sub-mapper is never called.
     */
    fun map(apiModel: HotelCancellationFineApiModel): HotelCancellationFine {
        return HotelCancellationFine(
            type = mapType(apiModel.type),
            typeChangesIn = apiModel.typeChangesInMs?.let(Duration::ofMillis),
            total = apiModel.total?.let(priceMapper::map),
            paidAtDateTime = apiModel.paidAt?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull),
            cancellationFeeStartedAtDateTime = apiModel.cancellationFeeStartedAt
                ?.let(dateTimeWithLocalTimeZoneMapper::mapOrNull)
        )
    }

    /**
     * Uses exact string matching, and any unlisted value maps to UNKNOWN rather than throwing.
     */
    private fun mapType(type: String): HotelCancellationFine.Type {
        return when (type) {
            "none" -> HotelCancellationFine.Type.NONE
            "no_check_in" -> HotelCancellationFine.Type.NO_CHECK_IN
            "late_cancel" -> HotelCancellationFine.Type.LATE_CANCEL
            else -> HotelCancellationFine.Type.UNKNOWN
        }
    }
}
