/*
 * Builds the list-mode view state for while the next page of hotel offers is being fetched: the
 * current content stays visible and a loading row sits at its tail. It mirrors the
 * failed-next-page builder step for step, differing only in the last row and in carrying no error,
 * so a change to item order usually belongs in both.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class LoadingNextHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val nextItemBuilder: FeedHotelsLoadingNextItemBuilder,
    private val informerItemBuilder: HotelsFeedInformerItemBuilder,
    private val listSelectorItemsBuilder: HotelsFeedRepresentationSelectorItemsBuilder
) {

    fun build(
        offerItems: List<ListItem>,
        headerItems: List<ListItem>,
        infoItems: List<FeedInfoItem>,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?
    ): HotelsFeedOffersListViewState.LoadingNext {
        // A null informers value adds nothing, so the list then starts with the info rows; for
        // example, 2 info rows, 1 header and 10 offers give 14 items, counting the trailing
        // loading row.
        val items = buildList<ListItem> {
            addIfNotNull(informers?.let { informerItemBuilder.build(it) })
            addAll(infoItems)
            addAll(headerItems)
            addAll(offerItems)
            add(nextItemBuilder.build())
        }
        val selectorItems = listSelectorItemsBuilder.build(HotelsFeedRepresentation.LIST)

        // The raw header and offer lists are passed through unchanged beside the merged items
        // list.
        return HotelsFeedOffersListViewState.LoadingNext(
            headerItems = headerItems,
            offerItems = offerItems,
            offersListItems = items,
            filterShortcutItems = filterShortcutItems,
            mapSelectorItems = selectorItems
        )
    }
}
