/*
 * Drops offers whose transfers are not all within the chosen duration range, and passes every
 * offer while the filter is not applied.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange
import ru.torbetra.foundation.ext.coerceAtLeast

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
abstract class AbsTransportTransferDurationFilter<OFFER : TransportOffer<*, *, *, *>, SELF : AbsTransportTransferDurationFilter<OFFER, SELF>>(
    chosenRange: ClosedRange<Duration>,
    availableRange: ClosedRange<Duration>,
    selfCreator: (chosenRange: ClosedRange<Duration>, availableRange: ClosedRange<Duration>) -> SELF,
) : AbsValuesRangeFilter<Duration, OFFER, SELF>(
    chosenRange = chosenRange,
    availableRange = availableRange.coerceAtLeast(Duration.ofMinutes(1)),
    filterName = "TransferDuration",
    nullValuesRange = emptyDurationRange,
    selfCreator = selfCreator
) {
    final override fun filter(offer: OFFER): OFFER? {
        if (!isApplied) return offer
        // Any false result from the routes' transfer check rejects the whole offer.
        if (!offer.routes.isAllTransfersUnderDuration(chosenRange)) return null
        return offer
    }
}
