/*
 * Turns an offers sorting into the single user way analytics parameter, keyed "sort_type", that
 * describes it. The pair is rebuilt on every read of paramValuePair, from the sorting held since
 * construction.
 */
package ru.torbetra.feed.sortings.analytics.userway.event.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The sorting as user way analytics names it: the sorting's own name in lower case. */
internal class FeedOffersSortingUserWayParam(private val sorting: OffersSorting) : AnalyticEventParamValuePair {

    /**
     * The when only picks where the text comes from: name for the avia, bus, train and hotel
     * sortings, and toString() for any other OffersSorting. lowercase() then applies to every
     * branch without regard to locale, so a name such as "ABC" goes out as "abc".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "sort_type" to when (sorting) {
            is AviaOffersSorting -> sorting.name
            is BusOffersSorting -> sorting.name
            is TrainOffersSorting -> sorting.name
            is HotelOffersSortOrder.Type -> sorting.name
            else -> sorting.toString()
        }.lowercase().getAnalyticsParam()
}
