/*
 * Handles train feed filter events with the shared transport logic, bound to the train interactor
 * and its shortcut type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.TrainFeedInteractor
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The class adds no behaviour. The type argument decides which shortcut type clicked items are
 * cast to.
 */
@ScreenScope
internal class TrainFeedFiltersEventHandler @Inject constructor(
    analytics: FeedFiltersAnalytics,
    interactor: TrainFeedInteractor
) : TransportFiltersFeedEventHandler<TrainFeedFilterShortcut>(analytics, interactor)
