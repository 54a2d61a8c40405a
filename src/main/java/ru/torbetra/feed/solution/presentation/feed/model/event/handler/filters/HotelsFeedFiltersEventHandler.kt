/*
 * Turns hotel feed filter events into analytics calls, filter changes through the hotel filters
 * API, or effects that open the hotel filters screen. Each handler method is chosen by event type
 * and does its own work: it either sends an effect or calls a suspending filter use case. No state
 * is kept between events, so the only outcomes are the analytics calls, the filter changes and the
 * emitted effects.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters

import javax.inject.Inject

import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.analytics.feed.FeedFiltersAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelsFeedFiltersEventHandler @Inject constructor(
    private val filtersApi: HotelsFeedCoreFiltersApi,
    private val filtersAnalytics: FeedFiltersAnalytics
) : ProductFeedEventHandler<HotelsFeedViewState, HotelsFeedFiltersEvent> {

    /**
     * The viewState argument is never used. Hotel filter handling depends only on the event.
     */
    override suspend fun handle(
        event: HotelsFeedFiltersEvent,
        viewState: HotelsFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (event) {
            // The when has no else branch, so any new HotelsFeedFiltersEvent subtype that is not
            // handled here stops the build if the type is sealed.
            HotelsFeedFiltersEvent.OnFiltersClicked -> handleOnFiltersClickedEvent(effectHandler)
            HotelsFeedFiltersEvent.OnClearFiltersClicked -> handleOnClearFiltersClickedEvent()
            is HotelsFeedFiltersEvent.OnFilterShortcutClicked -> handleOnFilterShortcutClickedEvent(event.filterShortcut)
            is HotelsFeedFiltersEvent.OnMultiChoiceFilterShortcutClicked -> handleOnMultiChoiceFilterShortcutClickedEvent(
                event.value,
                effectHandler
            )
        }
    }

    /**
     * Opens the filters screen showing only the groups named by the shortcut, for example just the
     * groups in filterGroupNames. No analytics event is sent, and the filters themselves are left
     * unchanged.
     */
    private fun handleOnMultiChoiceFilterShortcutClickedEvent(
        event: HotelFilterShortcut.MultiChoice,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        effectHandler(
            FeedScreenOutput.OpenFilters.Hotels(
                HotelFiltersScreenConfig.PresentationMode.SpecifiedFilterGroups(
                    event.filterGroupNames
                )
            )
        )
    }

    /**
     * Suspends until the shortcut is applied. Analytics is sent first, so the click is recorded
     * even if applying the shortcut throws.
     */
    private suspend fun handleOnFilterShortcutClickedEvent(event: HotelFilterShortcut) {
        filtersAnalytics.sendToggleHotelFilterShortcutEvent(event)
        filtersApi.applyShortcutsUc(event)
    }

    /**
     * Opens the full filters screen with every group shown. Analytics is sent before the effect is
     * emitted.
     */
    private fun handleOnFiltersClickedEvent(effectHandler: (FeedEventEffect) -> Unit) {
        filtersAnalytics.sendClickOnOpenFiltersEvent(Product.Hotels)
        effectHandler(
            FeedScreenOutput.OpenFilters.Hotels(HotelFiltersScreenConfig.PresentationMode.AllFiltersGroups)
        )
    }

    /**
     * Records the clear action, then resets all hotel filters through the reset use case.
     */
    private suspend fun handleOnClearFiltersClickedEvent() {
        filtersAnalytics.sendClearFiltersEvent(Product.Hotels)
        // invoke is the extension imported from the handler package, called here on the use case.
        filtersApi.resetFiltersUc.invoke()
    }
}
