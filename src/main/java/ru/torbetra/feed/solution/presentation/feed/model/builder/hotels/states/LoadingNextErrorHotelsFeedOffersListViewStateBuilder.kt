/*
 * Assembles the list-mode view state shown when fetching the next page of hotel offers has failed:
 * already loaded content stays on screen and an error row is appended at its end. The single build
 * method is stateless; it takes the pieces the caller already holds, orders them into one flat
 * list through the injected item builders, and returns that list alongside the raw parts.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextErrorItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class LoadingNextErrorHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val errorItemBuilder: FeedHotelsLoadingNextErrorItemBuilder,
    private val informerItemBuilder: HotelsFeedInformerItemBuilder,
    private val listSelectorItemsBuilder: HotelsFeedRepresentationSelectorItemsBuilder
) {

    fun build(
        error: HotelsFeedError,
        offerItems: List<ListItem>,
        headerItems: List<ListItem>,
        infoItems: List<FeedInfoItem>,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?
    ): HotelsFeedOffersListViewState.LoadingNextError {
        // Order is informer, info rows, header, offers, then the error row, so the failure shows
        // where the next page would have appeared; with all input lists empty the result is just
        // the error row, or the informer plus the error row.
        val items = buildList<ListItem> {
            addIfNotNull(informers?.let { informerItemBuilder.build(it) })
            addAll(infoItems)
            addAll(headerItems)
            addAll(offerItems)
            add(errorItemBuilder.build())
        }
        // The selector is always built with LIST as the chosen representation, whatever the caller
        // passes in.
        val selectorItems = listSelectorItemsBuilder.build(HotelsFeedRepresentation.LIST)

        return HotelsFeedOffersListViewState.LoadingNextError(
            error = error,
            headerItems = headerItems,
            offerItems = offerItems,
            offersListItems = items,
            filterShortcutItems = filterShortcutItems,
            mapSelectorItems = selectorItems
        )
    }
}
