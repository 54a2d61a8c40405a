/*
 * Turns user actions on a single-room list into analytics events and outputs; card clicks log
 * analytics before the output is emitted.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel

internal class SingleRoomListWidgetHandler(
    private val analyticHandler: SingleRoomListWidgetAnalyticEventHandler,
    private val outputHandler: SingleRoomListWidgetOutputHandler,
) {

    /**
     * Changing dates emits only the output, with no analytics event.
     */
    fun onChangeDates() {
        outputHandler.invoke(SingleRoomListWidgetOutput.ChangeDates)
    }

    /**
     * Tapping the card body and tapping show-all both emit ShowAllRooms. Only the click location
     * in the analytics event, CARD or SHOW_ALL, tells them apart.
     */
    fun onCardClick(roomCard: RoomCardUiModel) {
        analyticHandler.invoke(
            SingleRoomListWidgetAnalyticEvent.RoomCardClick(roomCard, RoomCardClickLocationAnalyticValue.CARD)
        )

        outputHandler.invoke(SingleRoomListWidgetOutput.ShowAllRooms)
    }

    fun onShowAllRoomsClick(roomCard: RoomCardUiModel) {
        analyticHandler.invoke(
            SingleRoomListWidgetAnalyticEvent.RoomCardClick(roomCard, RoomCardClickLocationAnalyticValue.SHOW_ALL)
        )

        outputHandler.invoke(SingleRoomListWidgetOutput.ShowAllRooms)
    }

}
