/*
 * Handles bus feed filter events with the shared transport logic, bound to the bus interactor and
 * its shortcut type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.BusFeedInteractor
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The class adds no behaviour. Its generic argument fixes the shortcut type that the base class
 * casts to.
 */
@ScreenScope
internal class BusFeedFiltersEventHandler @Inject constructor(
    analytics: FeedFiltersAnalytics,
    interactor: BusFeedInteractor
) : TransportFiltersFeedEventHandler<BusFeedFilterShortcut>(analytics, interactor)
