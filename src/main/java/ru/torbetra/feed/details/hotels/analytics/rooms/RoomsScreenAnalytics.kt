/*
 * Relays rooms-screen analytics to the user-way tracker. Every public method passes its tracker
 * call as a block to sendOnBackground from BackgroundAnalyticsSender, whose contract requires the
 * injected analyticsCoroutineScope. Callers never touch the tracker directly. Full room list
 * widget events are routed by subtype to the matching tracker method, and subtypes without a
 * branch are dropped.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.analytics.rooms.userway.RoomsScreenUserWayAnalytics
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

/**
 * Holds no state of its own, so the same instance can be called from any screen event in any
 * order.
 */
class RoomsScreenAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: RoomsScreenUserWayAnalytics,
) : BackgroundAnalyticsSender {
    /**
     * The rooms list is handed to the tracker as-is, so an empty list is still reported as an open
     * event.
     */
    fun sendOpenScreenEvent(rooms: List<RoomOffer>) = sendOnBackground { userWay.sendOpenScreenEvent(rooms) }

    fun sendReloadFromErrorEvent(error: CommonError) = sendOnBackground { userWay.sendReloadFromErrorEvent(error) }

    fun sendShareClickEvent() = sendOnBackground { userWay.sendShareClickEvent() }

    fun sendTariffsScrollEvent(roomCard: RoomCardUiModel) = sendOnBackground { userWay.sendTariffsScrollEvent(roomCard) }

    fun sendRoomListWidgetAnalytic(event: FullRoomListWidgetAnalyticEvent) = sendOnBackground {
        // Each branch forwards the event's indices and counts unchanged, for example roomIndex and
        // hiddenTariffsCount for ExpandTariffsClick.
        when (event) {
            is FullRoomListWidgetAnalyticEvent.CardImageSwipe -> userWay.sendRoomCardGallerySwipe(
                event.room,
                event.roomIndex,
                event.imageIndex
            )

            is FullRoomListWidgetAnalyticEvent.CardGalleryClick -> userWay.sendRoomCardGalleryClick(
                event.room,
                event.roomIndex
            )

            is FullRoomListWidgetAnalyticEvent.RoomAmenitiesClick -> userWay.sendAmenitiesClickEvent(
                event.roomIndex,
                event.amenitiesCount
            )

            is FullRoomListWidgetAnalyticEvent.CheckoutClick -> userWay.sendRoomBookClickEvent(
                event.offer,
                event.roomIndex,
                event.roomsCount
            )

            is FullRoomListWidgetAnalyticEvent.ExpandTariffsClick -> userWay.sendExpandReservationOfferListEvent(
                event.roomIndex,
                event.hiddenTariffsCount
            )

            is FullRoomListWidgetAnalyticEvent.BookingParamInfoClick -> userWay.sendTariffInfoClick(event.id)
            // These subtypes carry no data and are matched by identity rather than with is.
            FullRoomListWidgetAnalyticEvent.AdditionalTaxesInfoClick -> userWay.sendAdditionalTaxesClick()
            FullRoomListWidgetAnalyticEvent.ChangeHotelClick -> userWay.sendSwitchHotelClickEvent()
            // Other events are not tracked
            else -> Unit
        }
    }
}
