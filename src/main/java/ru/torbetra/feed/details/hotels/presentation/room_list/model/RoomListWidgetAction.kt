/*
 * What the room list widget asks of its view model.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

sealed interface RoomListWidgetAction {
    object RefreshRooms : RoomListWidgetAction
}
