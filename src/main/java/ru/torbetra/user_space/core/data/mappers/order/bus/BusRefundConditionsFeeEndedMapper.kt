/*
 * Decides whether a cancellation fee tier had already expired by the moment the customer asked to
 * cancel. When no cancellation has been requested, the current moment stands in for that time.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusCancellationFeeApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider

@Singleton
class BusRefundConditionsFeeEndedMapper @Inject constructor(
    private val dateTimeMapper: DateTimeWithLocalTimeZoneMapper,
    private val currentDateTimeProvider: CurrentDateTimeProvider
) {

    fun map(
        apiModel: BusOrderPackApiModel,
        feeApiModel: BusCancellationFeeApiModel
    ): Boolean {
        // The comparison is strict: a tier ending at 10:00 with a request at 12:00 is ended, while
        // one ending exactly at the request time is not. A fee without endsAt never counts as
        // ended.
        return feeApiModel.endsAt?.let(dateTimeMapper::map)
            ?.let { it < apiModel.getCancellationRequestedAt() }
            ?: false
    }

    private fun BusOrderPackApiModel.getCancellationRequestedAt(): ZonedDateTime {
        // Both timestamps go through the same local-time-zone mapper before being compared as
        // ZonedDateTime values.
        return this.cancellationInfo.cancellationRequestedAt?.let(dateTimeMapper::map)
            ?: currentDateTimeProvider.nowZonedDateTime
    }

}
