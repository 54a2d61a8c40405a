/*
 * Holds the screen state shared by all feeds: the selected feed type, the toolbar, the product
 * selector items and a map of per-feed states. The offers and filter shortcut lists come from the
 * current feed's map entry and are resolved once at construction. Switching feeds therefore needs
 * a new instance, for example via copy. Transport, product and hotels state are computed on every
 * read.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.hotels.core.domain.model.Location
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapCameraPosition
import ru.torbetra.feed.solution.presentation.feed.model.FeedMapPoint
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toTransport
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * @param feedToViewStateMap Значение каждого дочерней ленты
 */
data class AllFeedsViewState(
    val currentFeedType: FeedType,
    val toolbarState: FeedToolbarViewState,
    val productSelectorItems: List<FeedProductSelectorItem>,
    val feedToViewStateMap: FeedToViewStateMap = FeedToViewStateMap(),
    val isBuyNextMtpSegmentOfferButtonVisible: Boolean,
) {

    /**
     * Элементы предложений текущей ленты, пустой список, если её состояния нет
     */
    val offersListItems: List<ListItem> =
        feedToViewStateMap[currentFeedType]?.offersListItems ?: emptyList()

    /**
     * Шорткаты фильтров текущей ленты, пустой список, если её состояния нет
     */
    val filterShortcutItems: List<ListItem> =
        feedToViewStateMap[currentFeedType]?.filterShortcutItems ?: emptyList()

    /**
     * Derived from currentFeedType through toTransport on each access, so it always follows the
     * selected feed.
     */
    val currentTransport: Product.Transport
        get() = checkNotNull(currentFeedType.toTransport())

    val currentProduct: Product
        get() = checkNotNull(currentFeedType.product)

    /**
     * Always returns the hotels entry of the map, whichever feed is current.
     */
    val hotelsFeedViewState: HotelsFeedViewState?
        get() = feedToViewStateMap.hotelsViewState

    /** The hotels map's camera, point and offers, while the hotels feed shows its map; null otherwise. */
    val hotelsMapCameraPosition: FeedMapCameraPosition?
        get() = hotelsFeedViewState?.currentMapRepresentation?.cameraPosition

    val selectedMapPoint: FeedMapPoint?
        get() = hotelsFeedViewState?.currentMapRepresentation?.selectedPoint

    val hotelMapOffers: Map<Location, FeedMapPoint>?
        get() = hotelsFeedViewState?.currentMapRepresentation?.mapPoints
}
