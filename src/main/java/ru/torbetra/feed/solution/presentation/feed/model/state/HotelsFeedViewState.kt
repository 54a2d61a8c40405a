/*
 * Holds the hotels feed screen state, in which exactly one representation, list or map, is current
 * and decides what the feed exposes. Offer rows come only from the list representation. Filter
 * shortcuts and selector settings come from whichever representation is current.
 * representationParams bundles the map visibility flags for the view.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

data class HotelsFeedViewState(
    override val summaryState: FeedProductOffersSummaryViewState,
    override val productSelectorItem: FeedProductSelectorItem.Specific,
    val currentRepresentation: Representation,
    private val mapRepresentation: Representation.Map,
    private val listRepresentation: Representation.List
) : ProductFeedViewState {

    override val product: Product = Product.Hotels

    /**
     * Map mode yields no offer rows, so a consumer of this list shows nothing while the map is
     * current.
     */
    override val offersListItems: List<ListItem>
        get() =
            when (val representation = currentRepresentation) {
                is Representation.List -> representation.state.offersListItems
                is Representation.Map -> emptyList()
            }

    override val filterShortcutItems: List<ListItem>
        get() = currentRepresentation.filterShortcutItems

    /**
     * Null unless the map representation is current; currentListRepresentation below mirrors this
     * for the list case.
     */
    val currentMapRepresentation: Representation.Map?
        get() = currentRepresentation as? Representation.Map

    val currentListRepresentation: Representation.List?
        get() = currentRepresentation as? Representation.List

    /**
     * Computed once when the state is built, not on each read; copy() with a new
     * currentRepresentation recomputes it because the initializer runs again. For example, a List
     * whose state has no map selector items gives isMapVisible false and isMapSelectorVisible
     * false.
     */
    val representationParams =
        RepresentationParams(
            isMapVisible = currentRepresentation is Representation.Map,
            selectorItems = currentRepresentation.representationSelectorItems,
            isMapSelectorVisible = currentRepresentation.isMapSelectorVisible
        )

    data class RepresentationParams(
        val isMapVisible: Boolean,
        val selectorItems: List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
        val isMapSelectorVisible: Boolean
    )

    // Inside this interface the nested List and Map shadow the collection types, hence the qualified names.
    sealed interface Representation {

        val filterShortcutItems: kotlin.collections.List<ListItem>

        val representationSelectorItems: kotlin.collections.List<HorizontalSelectorItem<HotelsFeedRepresentation>>
        val isMapSelectorVisible: Boolean

        data class List(
            val state: HotelsFeedOffersListViewState
        ) : Representation {

            /**
             * Copied once at construction, while the two members below read state on every access.
             */
            override val filterShortcutItems: kotlin.collections.List<ListItem> = state.filterShortcutItems

            override val representationSelectorItems
                get() = state.mapSelectorItems

            /**
             * The map selector is shown only when there is at least one map selector item.
             */
            override val isMapSelectorVisible: Boolean
                get() = state.mapSelectorItems.isNotEmpty()
        }

        // Holds map-only data; a null selectedPoint, cameraPosition or mapPoints means that piece
        // is absent. The selector stays hidden unless isMapSelectorVisible is passed as true.
        data class Map(
            override val filterShortcutItems: kotlin.collections.List<ListItem>,
            val selectedPoint: FeedMapPoint?,
            val cameraPosition: FeedMapCameraPosition?,
            val mapPoints: kotlin.collections.Map<Location, FeedMapPoint>?,
            override val representationSelectorItems: kotlin.collections.List<HorizontalSelectorItem<HotelsFeedRepresentation>>,
            override val isMapSelectorVisible: Boolean = false
        ) : Representation
    }
}
