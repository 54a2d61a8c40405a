/*
 * Binds the shared sorting-event handling to bus offers by handing the common sorting analytics
 * and the bus feed interactor to the base class, which does all the work.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusFeedSortingEventHandler @Inject constructor(
    analytics: FeedOffersSortingAnalytics,
    interactor: BusFeedInteractor
) : TransportFeedSortingEventHandler<BusOffersSorting>(
    analytics = analytics,
    interactor = interactor
)
