/*
 * Holds a page string and a partner number that may be null.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

class RoomListWidgetConfig(
    val page: String,
    val partner: Int?,
)
