/*
 * Records hotel gallery preview actions as user-way events. Each event carries the gallery size
 * plus the lowest and highest room offer prices held in this object. The constructor fixes the
 * hotel and location ids from the flow config. Every send method reads the two price fields at the
 * moment it is called, so setMinMaxRoomPrice has to run with the room offers before any event that
 * should carry real prices. Each send method builds one event and passes it straight to
 * sendUserWayEvent, together with the analytics and searchIdProvider this class supplies.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery.userway

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryBackClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryCloseClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryMiniatureClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryPreviewClickedUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryPreviewLoadedUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryPreviewOpenedUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.hotel.userway.event.HotelsDetailsGalleryPreviewSwipeUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.param.CheapestPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.HotelLocationAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.MaximumPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PhotoGalleryNumberAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PhotoPositionUserWayEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class GalleryPreviewUserWayAnalytics @Inject constructor(
    flowConfig: HotelDetailsFlowConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * Both ids are read once, at construction, and kept for the object's whole life.
     */
    private val hotelId = flowConfig.searchParams.hotelId
    private val hotelLocationId = flowConfig.searchParams.hotelLocationId

    /**
     * Both prices start as Exact(-1.0), and any event sent before setMinMaxRoomPrice carries that
     * value; the same value is written back when no offers are found.
     */
    private var minRoomPrice: Price.Present = Price.Present.Exact(-1.0)
    private var maxRoomPrice: Price.Present = Price.Present.Exact(-1.0)

    /**
     * This value is only read inside the lazy additionalEventParams, so it must be set before that
     * map is first read; assignments made after that have no effect on the map.
     */
    var page: PageAnalyticValue? = null

    /**
     * The map is built once, on first access, and then cached by lazy; the LinkedHashMap keeps the
     * entries in array order, starting with the hotel id.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> by lazy {
        val pairs = arrayOf(
            HotelIdAnalyticEventParamValuePair(hotelId).paramValuePair,
            HotelLocationAnalyticEventParamValuePair(hotelLocationId).paramValuePair,
            Product.Hotels.asUserWayProduct().paramValuePair,
            page?.asUserWayParam()?.paramValuePair
        )
        // The page param is only added when a page is set
        val params = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        for (pair in pairs) {
            if (pair != null) {
                // This put is the pair-taking extension from ru.torbetra.foundation.ext.collection,
                // not Map.put with a separate key and value.
                params.put(pair)
            }
        }
        params
    }

    /**
     * Flattens the reservation offers of all rooms into one list of prices and stores the lowest
     * and highest of them. Each call replaces both fields and keeps nothing from earlier calls.
     */
    fun setMinMaxRoomPrice(rooms: List<RoomOffer>) {
        val prices = rooms.flatMap { room -> room.reservationOffers }
            .map { offer -> offer.price }

        // A single pass over the iterator finds both extremes at once, instead of scanning the
        // list twice.
        val iterator = prices.iterator()
        // An empty list gives null here, whether there are no rooms at all or the rooms have no
        // reservation offers.
        val minMax: Pair<Price.Present, Price.Present>? = if (!iterator.hasNext()) {
            null
        } else {
            var minPrice = iterator.next()
            var maxPrice = minPrice
            var minAmount = minPrice.amount
            var maxAmount = maxPrice.amount
            // Strict comparisons keep the first of equally priced offers
            while (iterator.hasNext()) {
                val price = iterator.next()
                val amount = price.amount
                // For amounts 500, 300, 500, 300, the max stays the first 500 and the min becomes
                // the first 300, because equal later amounts never pass these checks.
                if (maxAmount.compareTo(amount) < 0) {
                    maxPrice = price
                    maxAmount = amount
                }
                if (minAmount.compareTo(amount) > 0) {
                    minPrice = price
                    minAmount = amount
                }
            }
            minPrice to maxPrice
        }

        // A null result from an empty list falls back to Exact(-1.0) for both prices, the same
        // values the fields start with.
        val (minPrice, maxPrice) = minMax
            ?: (Price.Present.Exact(-1.0) to Price.Present.Exact(-1.0))

        this.minRoomPrice = minPrice
        this.maxRoomPrice = maxPrice
    }

    /**
     * The opened and loaded events carry the same params, so only the event type tells them apart.
     */
    fun sendGalleryPreviewOpenedEvent(gallerySize: Int) {
        sendUserWayEvent(
            HotelsDetailsGalleryPreviewOpenedUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair
            )
        )
    }

    fun sendGalleryPreviewLoadedEvent(gallerySize: Int) {
        sendUserWayEvent(
            HotelsDetailsGalleryPreviewLoadedUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair
            )
        )
    }

    /**
     * The index and imageType go into the event unchanged, with no check against gallerySize.
     */
    fun sendGalleryPreviewClickEvent(
        gallerySize: Int,
        index: Int,
        imageType: GalleryPreviewImageType
    ) {
        sendUserWayEvent(
            HotelsDetailsGalleryPreviewClickedUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair,
                PhotoPositionUserWayEventParamValuePair(photoIndex = index).paramValuePair,
                imageType
            )
        )
    }

    /**
     * A swipe records only the gallery size and the two prices, not which photo the user landed
     * on.
     */
    fun sendGalleryPreviewSwipeEvent(gallerySize: Int) {
        sendUserWayEvent(
            HotelsDetailsGalleryPreviewSwipeUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair,
            )
        )
    }

    /**
     * Takes the same params as the preview click event, without the image type.
     */
    fun sendGalleryPreviewMiniatureClickEvent(
        gallerySize: Int,
        index: Int
    ) {
        sendUserWayEvent(
            HotelsDetailsGalleryMiniatureClickUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair,
                PhotoPositionUserWayEventParamValuePair(photoIndex = index).paramValuePair
            )
        )
    }

    /**
     * selectedImageIndex fills the same photo position param that the other methods fill from
     * index.
     */
    fun sendGalleryPreviewBackClickEvent(
        gallerySize: Int,
        selectedImageIndex: Int
    ) {
        sendUserWayEvent(
            HotelsDetailsGalleryBackClickUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair,
                PhotoPositionUserWayEventParamValuePair(photoIndex = selectedImageIndex).paramValuePair
            )
        )
    }

    /**
     * This is the only event here that also records which gallery screen was closed.
     */
    fun sendGalleryPreviewCloseClickEvent(
        gallerySize: Int,
        index: Int,
        galleryScreenType: GalleryScreenType
    ) {
        sendUserWayEvent(
            HotelsDetailsGalleryCloseClickUserWayEvent(
                PhotoGalleryNumberAnalyticEventParamValuePair(size = gallerySize).paramValuePair,
                CheapestPriceAnalyticEventParamValuePair(value = minRoomPrice).paramValuePair,
                MaximumPriceAnalyticEventParamValuePair(value = maxRoomPrice).paramValuePair,
                PhotoPositionUserWayEventParamValuePair(photoIndex = index).paramValuePair,
                galleryScreenType
            )
        )
    }
}
