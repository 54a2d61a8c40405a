/*
 * Handles the "show all rooms" tap by first sending a room-card click analytics event tagged with
 * the SHOW_ALL location, then emitting the ShowAllRooms output. Both handlers are injected, and
 * the clicked card is used only for analytics.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEvent
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetAnalyticEventHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.room_list.SingleRoomListWidgetOutputHandler
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel

internal class SingleRoomListWidgetHandler(
    private val analyticHandler: SingleRoomListWidgetAnalyticEventHandler,
    private val outputHandler: SingleRoomListWidgetOutputHandler
) {
    fun onShowAllRoomsClick(roomCard: RoomCardUiModel) {
        // Analytics is dispatched before the output, so the event is sent even if handling the
        // output leaves the screen.
        analyticHandler(
            SingleRoomListWidgetAnalyticEvent.RoomCardClick(
                roomCard = roomCard,
                clickLocation = RoomCardClickLocationAnalyticValue.SHOW_ALL
            )
        )

        // ShowAllRooms takes no arguments, so the output does not carry the card.
        outputHandler(SingleRoomListWidgetOutput.ShowAllRooms)
    }
}
