/*
 * Supplies the room list widget's current value on demand, reading the state at each call rather
 * than capturing it once.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue

internal class CurrentRoomListValue(
    private val roomListWidgetState: RoomListWidgetState
) : () -> RoomListWidgetValue {

    override fun invoke(): RoomListWidgetValue {
        return roomListWidgetState.currentValue
    }
}
