/*
 * Kinds of content the room list can show, from header to error.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

enum class RoomListContentType {
  HEADER, EMPTY, LOADING, ROOM, ERROR,
}
