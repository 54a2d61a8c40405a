/*
 * Defines the analytics events the full room list widget raises, one type per user action. Room
 * events carry the room's position in the list, and some carry counts, the checkout offer or the
 * room card itself, so a handler can report them without reading widget state. Objects stand for
 * actions that need no data.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel

sealed interface FullRoomListWidgetAnalyticEvent {

    object ChangeHotelClick : FullRoomListWidgetAnalyticEvent

    class ExpandTariffsClick(val roomIndex: Int, val hiddenTariffsCount: Int) :
        FullRoomListWidgetAnalyticEvent

    class RoomAmenitiesClick(val roomIndex: Int, val amenitiesCount: Int) :
        FullRoomListWidgetAnalyticEvent

    object AdditionalTaxesInfoClick : FullRoomListWidgetAnalyticEvent

    class CheckoutClick(val offer: ReservationOffer, val roomIndex: Int, val roomsCount: Int) :
        FullRoomListWidgetAnalyticEvent

    @JvmInline
    value class BookingParamInfoClick(val id: String) : FullRoomListWidgetAnalyticEvent {
        val value: String get() = id
    }

    class CardGalleryClick(
        val images: List<String>,
        val room: RoomCardUiModel,
        val roomIndex: Int,
    ) : FullRoomListWidgetAnalyticEvent

    class CardImageSwipe(val room: RoomCardUiModel, val roomIndex: Int,
                         val imageIndex: Int,) :
        FullRoomListWidgetAnalyticEvent
}
