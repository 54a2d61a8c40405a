/*
 * Describes the wait between one segment's arrival and the next segment's departure, and flags it
 * as night or long using the shared transfer rules; the companion builds one for each consecutive
 * pair of segments in a trip.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.rules.CommonTransportRouteTransferRules
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map

data class MtpTransferInfo(
    val duration: Duration?,
    val arrivalSegment: Segment<*, *, *, *, *>,
    val departureSegment: Segment<*, *, *, *, *>,
) {

    /**
     * Computed once on first read; it is false when the duration or the arrival time is unknown,
     * because the night check needs both ends of the wait.
     */
    val isAtNight: Boolean by lazy {
        val arrivalDateTime = arrivalSegment.arrivalDateTime
        if (duration != null && arrivalDateTime != null) {
            CommonTransportRouteTransferRules.isNightTransfer(arrivalDateTime, departureSegment.departureDateTime)
        } else {
            false
        }
    }

    val isLong: Boolean by lazy {
        duration != null && CommonTransportRouteTransferRules.isLongTransfer(duration)
    }

    /**
     * Three segments sorted by departure give two transfers, and a single segment gives none, so
     * null is returned. The duration is the absolute gap, so times that overlap still give a
     * positive value.
     */
    companion object {
        // One transfer between each pair of consecutive routes, ordered by departure time
        fun fromMtpOffer(offer: MtpOffer): NonEmptyList<MtpTransferInfo>? =
            offer
                .offers
                .map(MtpSegmentOffer<*, *, *>::route)
                .sortedBy { it.sourceSegment.departureDateTime }
                .zipWithNext { current, next ->
                    MtpTransferInfo(
                        duration = current
                            .destinationSegment
                            .arrivalDateTime
                            ?.let { from -> Duration.between(from, next.sourceSegment.departureDateTime).abs() },
                        arrivalSegment = current.destinationSegment,
                        departureSegment = next.sourceSegment,
                    )
                }
                .toNonEmptyListOrNull()
    }
}
