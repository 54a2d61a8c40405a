/*
 * Assembles the loaded state of the hotels offer list: one flat item list, the original header,
 * offer and filter-shortcut items, and the representation selector. build fills the flat list in a
 * fixed order. The informer comes first, then the info items. Only when offers exist does it add a
 * TOP BDUI block, the headers and the offers, and addOffersItemsWithBduiItem may insert a MIDDLE
 * BDUI block among those offers. buildMapSelectorItems applies the same emptiness test, so an
 * empty offer list gives neither an offers section nor a selector.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.item.bdui.FeedBduiListItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class LoadedHotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val informerItemBuilder: HotelsFeedInformerItemBuilder,
    private val listSelectorItemsBuilder: HotelsFeedRepresentationSelectorItemsBuilder
) {

    fun build(
        offerItems: List<ListItem>,
        headerItems: NonEmptyList<ListItem>,
        infoItems: List<FeedInfoItem>,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?,
        bduiAreaInfo: FeedBduiAreaInfo?
    ): HotelsFeedOffersListViewState.Loaded {

        val listItems = buildList {

            // The informer item is added only when informers are present and always comes before
            // the info items.
            addIfNotNull(informers?.let { informerItemBuilder.build(it) })
            addAll(infoItems)

            // With no offers, the headers and any BDUI item are left out of the flat list, even
            // though headerItems is non-empty; the state still receives headerItems unchanged.
            if (offerItems.isNotEmpty()) {
                val bduiAreaPositionType = bduiAreaInfo?.position?.type

                if (bduiAreaPositionType == FeedBduiAreaPositionType.TOP) {
                    add(FeedBduiListItem(bduiAreaInfo))
                }

                addAll(headerItems)

                // Passing the buildList receiver lets offers be appended in place, straight after
                // the headers.
                addOffersItemsWithBduiItem(
                    listItems = this,
                    offerItems = offerItems,
                    bduiAreaInfo = bduiAreaInfo
                )
            }
        }

        val availableRepresentations = buildMapSelectorItems(offerItems)

        return HotelsFeedOffersListViewState.Loaded(
            headerItems = headerItems,
            offerItems = offerItems,
            offersListItems = listItems,
            filterShortcutItems = filterShortcutItems,
            mapSelectorItems = availableRepresentations
        )
    }

    private fun buildMapSelectorItems(
        offerItems: List<ListItem>
    ): List<HorizontalSelectorItem<HotelsFeedRepresentation>> {
        // The selector is built from HotelsFeedRepresentation.LIST only when offers exist; an
        // empty offer list yields an empty selector.
        return if (offerItems.isNotEmpty()) {
            listSelectorItemsBuilder.build(HotelsFeedRepresentation.LIST)
        } else {
            emptyList()
        }
    }

    private fun addOffersItemsWithBduiItem(
        listItems: MutableList<ListItem>,
        offerItems: List<ListItem>,
        bduiAreaInfo: FeedBduiAreaInfo?
    ) {
        val bduiAreaPositionType = bduiAreaInfo?.position?.type
        val bduiAreaPositionIndex = bduiAreaInfo?.position?.index

        // Only TOP and MIDDLE place the BDUI item in this builder; any other position type adds
        // none. An index with no matching offer, for example 5 with three offers, never matches in
        // the loop, so the BDUI item is then dropped.
        val needAddBduiItemToMiddle =
            bduiAreaPositionType == FeedBduiAreaPositionType.MIDDLE &&
                bduiAreaPositionIndex != null

        // The BDUI item is inserted right before the offer at the configured index
        offerItems.forEachIndexed { index, offerItem ->
            if (needAddBduiItemToMiddle &&
                bduiAreaPositionIndex != null &&
                index == bduiAreaPositionIndex
            ) {
                // With offers A, B, C and index 1 the result is A, BDUI, B, C; index 0 puts the
                // BDUI item directly after the headers.
                listItems.add(FeedBduiListItem(bduiAreaInfo))
            }
            listItems.add(offerItem)
        }
    }
}
