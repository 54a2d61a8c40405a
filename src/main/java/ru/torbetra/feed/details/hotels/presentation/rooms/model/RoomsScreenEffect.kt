/*
 * One-off events the view model emits to the screen: share a link, reload rooms, or show a date
 * error.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import kotlin.jvm.JvmInline

internal sealed interface RoomsScreenEffect {
    @JvmInline
    value class ShareUrl(val url: String) : RoomsScreenEffect
    object RefreshRoomList : RoomsScreenEffect
    object ShowOutdatedDateError : RoomsScreenEffect
}
