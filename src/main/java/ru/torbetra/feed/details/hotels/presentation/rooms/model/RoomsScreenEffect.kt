/*
 * One-off events the view model emits to the screen: share a link, reload rooms, or show a date
 * error.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import kotlin.jvm.JvmInline

sealed interface RoomsScreenEffect {
    @JvmInline
    value class ShareUrl(val url: String) : RoomsScreenEffect {
        val value: String get() = url
    }
    object RefreshRoomList : RoomsScreenEffect
    object ShowOutdatedDateError : RoomsScreenEffect
}
