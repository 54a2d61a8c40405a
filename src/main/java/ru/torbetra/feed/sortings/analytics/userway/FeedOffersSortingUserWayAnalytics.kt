/*
 * Sends the user-way analytics events for the offers sorting picker. Each method wraps the sorting
 * in FeedOffersSortingUserWayParam and turns the Product into a user-way param with
 * asUserWayProduct. It then builds the matching event and hands it to sendUserWayEvent, which is
 * inherited from UserWayAnalyticsWithSearchId. That interface is why the injected analytics and
 * searchIdProvider are overridden properties.
 */
package ru.torbetra.feed.sortings.analytics.userway

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting
import ru.torbetra.feed.sortings.analytics.userway.event.FeedOffersSortingChosenUserWayEvent
import ru.torbetra.feed.sortings.analytics.userway.event.FeedOffersSortingClickedUserWayEvent
import ru.torbetra.feed.sortings.analytics.userway.event.params.FeedOffersSortingUserWayParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics

internal class FeedOffersSortingUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * Builds the offers_sort_choice event from the given sorting and product.
     */
    fun sendOffersSortingChangedEvent(sorting: OffersSorting, product: Product) {
        sendUserWayEvent(
            FeedOffersSortingChosenUserWayEvent(
                sortingParam = FeedOffersSortingUserWayParam(sorting),
                productParam = product.asUserWayProduct(),
            )
        )
    }

    /**
     * Builds the offers_sort_click event; the sorting passed here fills the event's
     * current-sorting parameter.
     */
    fun sendOffersSortingClickedEvent(sorting: OffersSorting, product: Product) {
        sendUserWayEvent(
            FeedOffersSortingClickedUserWayEvent(
                currentSortingParam = FeedOffersSortingUserWayParam(sorting),
                productParam = product.asUserWayProduct(),
            )
        )
    }
}
