/*
 * Reports the outcomes of loading a hotel's room list as user-way analytics events: a summary of
 * the loaded rooms, a loading error or an empty result. Each public method builds one event object
 * from room data or an error and passes it to sendUserWayEvent, which comes from
 * UserWayAnalyticsWithSearchId. That interface also takes the search id provider and
 * additionalEventParams through overrides. The extra params are read from the injected
 * RoomListWidgetConfig once, at construction, so they keep the values the config had then. Payment
 * types are fetched from ReservationOfferAnalyticParamsProvider each time a loaded event is sent.
 */
package ru.torbetra.feed.details.hotels.analytics.room_list.userway

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.analytics.param.CheapestPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ErrorAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.MaximumPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PartnerUserWayEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.RoomsCountUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.RoomsWithPhotoCountUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.SearchParamsAnalyticEventParamsMap
import ru.torbetra.feed.details.hotels.analytics.param.asAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.analytics.room_list.userway.event.RoomsLoadedUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.room_list.userway.event.RoomsLoadingErrorUserWayEvent
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class RoomListWidgetUserWayAnalytics @Inject constructor(
    private val config: RoomListWidgetConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val reservationOfferAnalyticParamsProvider: ReservationOfferAnalyticParamsProvider,
) : UserWayAnalyticsWithSearchId {

    // Built once; the partner param is added only when the config has a partner
    override val additionalEventParams: Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>(2).apply {
            // The page param is always listed, but a null partner yields null and is skipped. The
            // map therefore holds one or two entries, in page-then-partner order.
            arrayOf(
                config.page.asUserWayParam(),
                config.partner?.let { PartnerUserWayEventParamValuePair(it) },
            ).forEach { pair -> if (pair != null) put(pair.paramValuePair) }
        }

    fun sendRoomsLoadedEvent(searchParams: HotelDetailsSearchParams, rooms: List<RoomOffer>) {
        // Offers from every room are pooled, so the minimum and maximum are taken across the whole
        // hotel, not per room. A room with no offers adds nothing.
        val allReservationOffers = rooms.flatMap { it.reservationOffers }
        // On equal amounts the first offer in room order wins. For example, amounts 3000, 5000 and
        // 3000 pick the first 3000 as cheapest and 5000 as most expensive.
        val cheapestReservationOffer =
            allReservationOffers.minByOrNull { it.price.amount }
        val mostExpensiveReservationOffer =
            allReservationOffers.maxByOrNull { it.price.amount }
        // With no rooms, or rooms without offers, both searches return null. Both prices then fall
        // back to Exact(MOCK_VALUE), giving -1.0 for the cheapest and the maximum alike.
        val cheapestReservationOfferPrice = cheapestReservationOffer?.price
            ?: Price.Present.Exact(MOCK_VALUE)

        val mostExpensiveReservationOfferPrice = mostExpensiveReservationOffer?.price
            ?: Price.Present.Exact(MOCK_VALUE)

        // Only rooms whose preview URL is non-null are counted. For example, three rooms with one
        // null URL give 2.
        val roomsWithPhotoCount =
            rooms.mapNotNull { room -> room.imgPreviewUrl }.size

        // roomsCount is rooms.size, which includes rooms that have no reservation offers.
        val event = RoomsLoadedUserWayEvent(
            hotelGeoId = searchParams.hotelGeoId,
            roomsCount = RoomsCountUserWayParam(rooms.size).paramValuePair,
            roomsWithPhotoCount = RoomsWithPhotoCountUserWayParam(roomsWithPhotoCount).paramValuePair,
            cheapestPrice = CheapestPriceAnalyticEventParamValuePair(cheapestReservationOfferPrice).paramValuePair,
            maximumPriceAnalyticEventParamValuePair = MaximumPriceAnalyticEventParamValuePair(mostExpensiveReservationOfferPrice).paramValuePair,
            searchParams = SearchParamsAnalyticEventParamsMap(searchParams).paramsMap,
            paymentType = reservationOfferAnalyticParamsProvider.getAllPaymentTypesParam()?.paramValuePair,
        )

        sendUserWayEvent(event)
    }

    /**
     * The CommonError is converted in two steps, first to an analytics value and then to a
     * user-way param.
     */
    fun sendRoomsLoadingErrorEvent(
        hotelGeoId: HotelGeoId,
        error: CommonError,
    ) {
        val event = RoomsLoadingErrorUserWayEvent(
            hotelGeoId = hotelGeoId,
            error = error
                .asAnalyticValue()
                .asUserWayParam()
                .paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * Uses the same event class as sendRoomsLoadingErrorEvent. The two differ only in the error
     * value, which here is NO_ROOMS.
     */
    fun sendLoadedEmptyRoomsEvent(hotelGeoId: HotelGeoId) {
        val event = RoomsLoadingErrorUserWayEvent(
            hotelGeoId = hotelGeoId,
            error = ErrorAnalyticValue.NO_ROOMS.asUserWayParam().paramValuePair
        )

        sendUserWayEvent(event)
    }

    private companion object {
        // Price reported when there are no reservation offers
        const val MOCK_VALUE = -1.0
    }

}
