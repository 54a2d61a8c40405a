/*
 * Decides whether the next-departure-point-change option filter is enabled for a non-empty list of
 * offers, then passes that flag to the caller's filterCreator, which builds the filter itself.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.OptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportNextDeparturePointChangeFilterInitializer @Inject constructor() {
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : OptionFilter<TransportFilterNextDeparturePointChangeValue, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (isEnabled: Boolean) -> FILTER
    ): FILTER {
        // The filter is only useful when offers differ in this attribute
        val pointsGroups = offers.groupingBy { it.routes.hasNextDeparturePointChange }
        // Two groups means both true and false occur: [true, false, true] counts {true=2,
        // false=1}, so the filter is enabled, while all-false offers give one group and leave it
        // disabled.
        return filterCreator(pointsGroups.eachCount().size == 2)
    }
}
