/*
 * Keeps an offer only when every route's trip duration lies inside the chosen range, and passes
 * every offer while the filter is not applied.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import kotlin.ranges.ClosedRange

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange

@Suppress("MemberVisibilityCanBePrivate", "PropertyName")
abstract class AbsTransportTripDurationFilter<OFFER : TransportOffer<*, *, *, *>, SELF : AbsTransportTripDurationFilter<OFFER, SELF>>(
    chosenRange: ClosedRange<Duration>,
    availableRange: ClosedRange<Duration>,
    selfCreator: (chosenRange: ClosedRange<Duration>, availableRange: ClosedRange<Duration>) -> SELF,
) : AbsValuesRangeFilter<Duration, OFFER, SELF>(
    chosenRange = chosenRange,
    availableRange = availableRange,
    filterName = "TripDuration",
    nullValuesRange = emptyDurationRange,
    selfCreator = selfCreator
) {
    final override fun filter(offer: OFFER): OFFER? {
        if (!isApplied) return offer
        // A route with a null duration fails the check and rejects the offer, while an offer with
        // no routes passes, since all is true on an empty list.
        return offer.takeIf { it.routes.all { route -> route.duration?.let(chosenRange::contains) == true } }
    }
}
