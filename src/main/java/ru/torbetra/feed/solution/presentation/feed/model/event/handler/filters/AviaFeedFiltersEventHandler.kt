/*
 * Handles filter events for the avia feed. It adds a direct-flight shortcut action on top of the
 * shared transport filter handling and passes every other event to the base class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.domain.offers.interactor.AviaFeedInteractor
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaFeedFiltersEventHandler @Inject constructor(
    analytics: FeedFiltersAnalytics,
    private val interactor: AviaFeedInteractor
) : TransportFiltersFeedEventHandler<AviaFeedFilterShortcut>(analytics, interactor) {

    /**
     * Only SetDirectFilter is handled here. The base class ignores that event, so leaving this
     * branch out would make it do nothing.
     */
    override suspend fun handle(
        event: TransportFeedFiltersEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        if (event is TransportFeedFiltersEvent.SetDirectFilter) {
            // The filters are cleared first, so the direct-flight shortcut ends up applied on its
            // own instead of being added to earlier choices.
            interactor.clearFilters()
            interactor.applyFilterShortcut(AviaFeedFilterShortcut.DirectFlight)
            // Expands the app bar so the newly filtered feed is shown from its top.
            effectHandler(FeedEventEffect.ExpandAppBar)
        } else {
            super.handle(event, viewState, effectHandler)
        }
    }
}
