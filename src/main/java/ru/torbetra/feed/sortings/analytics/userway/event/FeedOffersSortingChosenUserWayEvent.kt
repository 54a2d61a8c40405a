/*
 * User-way ACTION event offers_sort_choice whose parameters are the sorting pair followed by the
 * product pair.
 */
package ru.torbetra.feed.sortings.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.sortings.analytics.userway.event.params.FeedOffersSortingUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * If both params produced the same key, mapOf would keep only the product value, since later pairs
 * overwrite earlier ones.
 */
internal class FeedOffersSortingChosenUserWayEvent(
    sortingParam: FeedOffersSortingUserWayParam,
    productParam: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "offers_sort_choice",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        sortingParam.paramValuePair,
        productParam.paramValuePair,
    ),
)
