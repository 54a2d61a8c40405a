/*
 * Derives the waits between consecutive segments of a route. fromRoute delegates to fromSegments,
 * which sorts segments by departure, pairs each with the next, and turns each pair into a
 * TransferInfo.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class TransferInfo(
    val value: Duration,
    /**
     * точка, в рамках которой был сделан пересадочный интервал
     */
    val transferPoint: Point,
    /**
     * время прибытия
     */
    val sourceArrivalDateTime: ZonedDateTime,
    /**
     * время отправления
     */
    val destinationDepartureDateTime: ZonedDateTime,
) {

    companion object {

        fun fromRoute(
            route: TransportRoute<*>,
        ): NonEmptyList<TransferInfo>? = fromSegments(route.segments)

        /**
         * A pair is skipped when its first segment has no arrival time. The result is null for a
         * single segment or when every pair is skipped, so three segments give at most two
         * transfers.
         */
        fun fromSegments(
            segments: NonEmptyList<Segment<*, *, *, *, *>>,
        ): NonEmptyList<TransferInfo>? = segments
            .sortedBy { it.departureDateTime }
            .asSequence()
            .zipWithNext { s1, s2 ->
                val arrivalDateTime = s1.arrivalDateTime ?: return@zipWithNext null
                val departureDateTime = s2.departureDateTime

                // abs() keeps value non-negative even when the next departure precedes the
                // previous arrival.
                TransferInfo(
                    value = Duration.between(arrivalDateTime, departureDateTime).abs(),
                    transferPoint = s1.arrivalPoint,
                    sourceArrivalDateTime = arrivalDateTime,
                    destinationDepartureDateTime = departureDateTime,
                )
            }
            .filterNotNull()
            .toNonEmptyListOrNull()
    }
}
