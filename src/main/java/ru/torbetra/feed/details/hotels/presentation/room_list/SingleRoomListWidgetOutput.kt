/*
 * The closed set of events the single-room widget can emit: change dates or show all rooms.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

sealed interface SingleRoomListWidgetOutput {
    object ChangeDates : SingleRoomListWidgetOutput
    object ShowAllRooms : SingleRoomListWidgetOutput
}
