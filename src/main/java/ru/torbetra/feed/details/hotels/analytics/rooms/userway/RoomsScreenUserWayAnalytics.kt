/*
 * Turns user actions on a hotel's room list screen into user-way analytics events, one public send
 * method per action. Each method builds a typed event from its arguments, and from the hotel id
 * and search params held by the class, then passes it to the inherited sendUserWayEvent. The
 * screen-open and tariff-scroll events also derive min/max prices from offer lists, and the open
 * event derives refund and meal flags. Nothing is cached between calls, so the methods can be
 * called in any order after construction.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParams
import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider
import ru.torbetra.feed.details.hotels.analytics.param.CheapestPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.asAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.HotelIdAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.MaximumPriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.MealsAvailableAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PhotoGalleryNumberAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PriceAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.RefundAvailableAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ReservationOffersCountUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.RoomPositionUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.RoomsCountUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.RoomsWithPhotoCountUserWayParam
import ru.torbetra.feed.details.hotels.analytics.param.SearchParamsAnalyticEventParamsMap
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardAdditionalTaxesInfoClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardAmenitiesClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardBookClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardExpandTariffListUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardGalleryClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardGallerySwipeUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomCardTariffInfoClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomsScreenReloadFromErrorUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomsScreenShareClickUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomsScreenShowUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomsScreenSwitchHotelTapUserWayEvent
import ru.torbetra.feed.details.hotels.analytics.rooms.userway.event.RoomsScreenTariffsScrollUserWayEvent
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Implements UserWayAnalyticsWithSearchId by supplying the analytics, searchIdProvider and
 * additionalEventParams overrides that the interface requires. flowConfig and roomListConfig are
 * plain constructor parameters, read only during initialization and not kept as fields.
 */
class RoomsScreenUserWayAnalytics @Inject constructor(
    flowConfig: HotelDetailsFlowConfig,
    roomListConfig: RoomListWidgetConfig,
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val analyticParamsProvider: ReservationOfferAnalyticParamsProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * Holds a single entry built from roomListConfig.page via asUserWayParam, computed once at
     * construction.
     */
    override val additionalEventParams: Map<String, AnalyticsParam> = mapOf(
        roomListConfig.page.asUserWayParam().paramValuePair
    )

    /**
     * Read once at construction, so every event from this instance carries the same hotel id even
     * if flowConfig's search params change later.
     */
    private val hotelId = flowConfig.searchParams.hotelId

    /**
     * Flattens the offers of every room into one list, so prices and flags cover the whole screen
     * rather than a single card.
     */
    fun sendOpenScreenEvent(rooms: List<RoomOffer>) {
        val reservationOffers = rooms.flatMap { it.reservationOffers }
        val prices = reservationOffers.map { it.price }
        // minByOrNull and maxByOrNull return null on an empty list, so with no offers both prices
        // become Exact(-1.0). Example: amounts 4500, 3000, 3000 give min 3000 (the first of the
        // tied entries) and max 4500.
        val minPrice = prices.minByOrNull { it.amount } ?: Price.Present.Exact(-1.0)
        val maxPrice = prices.maxByOrNull { it.amount } ?: Price.Present.Exact(-1.0)
        // Counts rooms, not offers, that have at least one image URL. A room with three photos
        // adds one.
        val roomsWithPhotoCount = rooms.count { it.imgUrls.isNotEmpty() }

        var refundable = false
        var breakfast = false
        // Single pass over the offers, stops once both flags are already set
        for (offer in reservationOffers) {
            // Offers with no entry in analyticParamsProvider are skipped and cannot set either
            // flag, so if no offer has params, both flags stay false.
            val params = analyticParamsProvider[offer.id] ?: continue
            // OR-accumulation means a flag stays true once any offer sets it; a later offer with
            // false cannot clear it.
            refundable = params.isRefundable || refundable
            breakfast = params.hasMeal || breakfast
            if (refundable && breakfast) break
        }

        val event = RoomsScreenShowUserWayEvent(
            hotelId = HotelIdAnalyticEventParamValuePair(hotelId).paramValuePair,
            cheapestPrice = CheapestPriceAnalyticEventParamValuePair(minPrice).paramValuePair,
            maxPrice = MaximumPriceAnalyticEventParamValuePair(maxPrice).paramValuePair,
            refundAvailable = RefundAvailableAnalyticEventParamValuePair(refundable).paramValuePair,
            mealsAvailable = MealsAvailableAnalyticEventParamValuePair(breakfast).paramValuePair,
            searchParams = SearchParamsAnalyticEventParamsMap(searchParamsHolder.searchParams).paramsMap,
            roomOffersCount = RoomsCountUserWayParam(rooms.size).paramValuePair,
            offersWithPhotosCount = RoomsWithPhotoCountUserWayParam(roomsWithPhotoCount).paramValuePair
        )

        // sendUserWayEvent comes from UserWayAnalyticsWithSearchId; every method below ends with
        // the same call.
        sendUserWayEvent(event)
    }

    /**
     * photoNumber is the card's total image count, not the tapped image. roomCardIndex is passed
     * on unchanged.
     */
    fun sendRoomCardGalleryClick(roomCard: RoomCardUiModel, roomCardIndex: Int) {
        val event = RoomCardGalleryClickUserWayEvent(
            roomPosition = RoomPositionUserWayParam(roomCardIndex).paramValuePair,
            photoGallerySize = PhotoGalleryNumberAnalyticEventParamValuePair(roomCard.model.imgUrls.size).paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * Only the current image position goes through UiElementPositionAnalyticParam.fromRawPosition;
     * photoNumber is still the total count, as in the click event.
     */
    fun sendRoomCardGallerySwipe(roomCard: RoomCardUiModel, roomCardIndex: Int, imageIndex: Int) {
        val event = RoomCardGallerySwipeUserWayEvent(
            cardPosition = RoomPositionUserWayParam(roomCardIndex).paramValuePair,
            photoGalleryNumber = PhotoGalleryNumberAnalyticEventParamValuePair(roomCard.model.imgUrls.size).paramValuePair,
            photoPosition = UiElementPositionAnalyticParam.fromRawPosition(imageIndex).rawValue
        )

        sendUserWayEvent(event)
    }

    /**
     * The booking param id is handed to the event as a raw String, with no wrapper or lookup.
     */
    fun sendTariffInfoClick(bookingParamId: String) {
        val event = RoomCardTariffInfoClickUserWayEvent(bookingParamId)

        sendUserWayEvent(event)
    }

    fun sendAdditionalTaxesClick() {
        // The event is an object with no parameters, so every tap produces an identical event.
        val event = RoomCardAdditionalTaxesInfoClickUserWayEvent

        sendUserWayEvent(event)
    }

    /**
     * roomsCount comes from the caller rather than being computed here. If the provider has no
     * params for this offer, a default ReservationOfferAnalyticParams() is sent instead of
     * dropping the event.
     */
    fun sendRoomBookClickEvent(offer: ReservationOffer, cardIndex: Int, roomsCount: Int) {
        val event = RoomCardBookClickUserWayEvent(
            price = PriceAnalyticEventParamValuePair(offer.price).paramValuePair,
            roomCardPosition = RoomPositionUserWayParam(cardIndex).paramValuePair,
            roomOffersCount = RoomsCountUserWayParam(roomsCount).paramValuePair,
            additionalParams = analyticParamsProvider[offer.id] ?: ReservationOfferAnalyticParams()
        )

        sendUserWayEvent(event)
    }

    fun sendSwitchHotelClickEvent() {
        // Parameterless object event, like the taxes info click.
        val event = RoomsScreenSwitchHotelTapUserWayEvent

        sendUserWayEvent(event)
    }

    /**
     * Both values come straight from the caller; expandedOffersCount is wrapped as the offer count
     * param.
     */
    fun sendExpandReservationOfferListEvent(roomCardIndex: Int, expandedOffersCount: Int) {
        val event = RoomCardExpandTariffListUserWayEvent(
            roomPosition = RoomPositionUserWayParam(roomCardIndex).paramValuePair,
            expandedOffersCount = ReservationOffersCountUserWayParam(expandedOffersCount).paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * amenitiesCount is passed as a raw Int, while the position is wrapped in
     * RoomPositionUserWayParam.
     */
    fun sendAmenitiesClickEvent(roomCardIndex: Int, amenitiesCount: Int) {
        val event = RoomCardAmenitiesClickUserWayEvent(
            amenitiesCount = amenitiesCount,
            roomPosition = RoomPositionUserWayParam(roomCardIndex).paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * The error is mapped in two steps, asAnalyticValue then asUserWayParam, before becoming the
     * event's error id.
     */
    fun sendReloadFromErrorEvent(error: CommonError) {
        val event = RoomsScreenReloadFromErrorUserWayEvent(
            errorId = error.asAnalyticValue().asUserWayParam().paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * Carries only the hotel id captured at construction.
     */
    fun sendShareClickEvent() {
        val event = RoomsScreenShareClickUserWayEvent(
            hotelId = HotelIdAnalyticEventParamValuePair(hotelId).paramValuePair
        )

        sendUserWayEvent(event)
    }

    /**
     * Works on one card's tariffs instead of the whole screen, using the same Exact(-1.0) fallback
     * as the open event when the card has no tariffs.
     */
    fun sendTariffsScrollEvent(roomCard: RoomCardUiModel) {
        val roomOffers = roomCard.tariffs
        val prices = roomOffers.map { it.model.price }
        val minPrice = prices.minByOrNull { it.amount } ?: Price.Present.Exact(-1.0)
        val maxPrice = prices.maxByOrNull { it.amount } ?: Price.Present.Exact(-1.0)
        // An empty tariff list gives tariffsCount 0, sent together with both prices at -1.0.
        val tariffsCount = roomOffers.size

        val event = RoomsScreenTariffsScrollUserWayEvent(
            offersCount = tariffsCount,
            hotelId = HotelIdAnalyticEventParamValuePair(hotelId).paramValuePair,
            cheapestPrice = CheapestPriceAnalyticEventParamValuePair(minPrice).paramValuePair,
            maxPrice = MaximumPriceAnalyticEventParamValuePair(maxPrice).paramValuePair
        )

        sendUserWayEvent(event)
    }
}
