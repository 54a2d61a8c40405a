/*
 * Binds the shared nearby-dates event handling to train travel by passing the injected analytics
 * and search-parameter holder to the base handler with Train as the transport, one instance per
 * screen scope.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates

import javax.inject.Inject
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedNearbyDatesAnalytics
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFeedNearbyDatesEventHandler @Inject constructor(
    analytics: FeedNearbyDatesAnalytics,
    searchParamsHolder: FeedSearchParamsHolder
) : TransportFeedNearbyDatesEventHandler(
    analytics = analytics,
    searchParamsHolder = searchParamsHolder,
    transport = Product.Transport.Train
)
