/*
 * Binds the shared sorting-event handling to train offers by handing the common sorting analytics
 * and the train feed interactor to the base class, which does all the work.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFeedSortingEventHandler @Inject constructor(
    analytics: FeedOffersSortingAnalytics,
    interactor: TrainFeedInteractor
) : TransportFeedSortingEventHandler<TrainOffersSorting>(
    analytics = analytics,
    interactor = interactor
)
