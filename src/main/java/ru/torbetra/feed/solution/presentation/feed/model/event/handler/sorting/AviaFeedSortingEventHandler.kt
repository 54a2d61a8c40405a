/*
 * Binds the shared sorting-event handling to air offers by handing the common sorting analytics
 * and the air feed interactor to the base class, which does all the work.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaFeedSortingEventHandler @Inject constructor(
    analytics: FeedOffersSortingAnalytics,
    interactor: AviaFeedInteractor
) : TransportFeedSortingEventHandler<AviaOffersSorting>(
    analytics = analytics,
    interactor = interactor
)
