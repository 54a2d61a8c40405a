/*
 * Holds the shared handling of filter events for transport feeds. Each event is turned into an
 * analytics call plus either an interactor change or an effect that opens the filters screen.
 * Subclasses choose the shortcut type and the interactor, and may override handle for extra
 * events.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.domain.offers.interactor.TransportFeedInteractor
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

/**
 * The suppression covers the generic cast of a clicked item's shortcut to FilterShortcut.
 */
@Suppress("UNCHECKED_CAST")
abstract class TransportFiltersFeedEventHandler<FilterShortcut : TransportFeedFilterShortcut<*>>(
    private val analytics: FeedFiltersAnalytics,
    private val interactor: TransportFeedInteractor<*, FilterShortcut, *>
) : ProductFeedEventHandler<TransportFeedViewState, TransportFeedFiltersEvent> {

    override suspend fun handle(
        event: TransportFeedFiltersEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        // SetDirectFilter is ignored here and is left for subclasses that support it.
        when (event) {
            is TransportFeedFiltersEvent.OnClearFiltersClicked -> handleOnClearFiltersClickedEvent(viewState)
            is TransportFeedFiltersEvent.OnFiltersClicked -> handleOnFiltersClickedEvent(viewState, effectHandler)
            is TransportFeedFiltersEvent.OnFilterShortcutClicked -> handleOnFilterShortcutClickedEvent(event.filterShortcutItem)
            is TransportFeedFiltersEvent.SetDirectFilter -> return
        }
    }

    private suspend fun handleOnFilterShortcutClickedEvent(event: FeedFilterShortcutItem) {
        analytics.sendToggleTransportFilterShortcutEvent(event)
        // Because of type erasure, this cast is not checked at runtime. The clicked item's
        // shortcut is assumed to belong to this handler's transport type.
        val shortcut = event.shortcut as FilterShortcut
        // Toggles the shortcut, so clicking the same one twice turns it back off.
        interactor.toggleFilterShortcut(shortcut)
    }

    private fun handleOnFiltersClickedEvent(
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val product = viewState.product
        analytics.sendClickOnOpenFiltersEvent(product)
        // This is true if any sellable offer is not direct. For example, offers of direct plus
        // non-direct give true, while all-direct or an empty list give false. The value tells the
        // filters screen whether connection-related options apply.
        val hasConnection =
            viewState.offers.any { offer -> offer is SellableTransportOffer && !offer.isDirect() }
        val newEffect = FeedScreenOutput.OpenFilters.Transport(product, hasConnection)
        effectHandler(newEffect)
    }

    /**
     * Reads the product from viewState only for analytics. All filters are then cleared through
     * the interactor.
     */
    private suspend fun handleOnClearFiltersClickedEvent(viewState: TransportFeedViewState) {
        val product = viewState.product
        analytics.sendClearFiltersEvent(product)
        interactor.clearFilters()
    }
}
