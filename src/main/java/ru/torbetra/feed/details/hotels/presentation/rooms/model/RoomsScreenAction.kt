/*
 * Defines the events that the view and its embedded widgets pass to RoomsScreenViewModel.handle.
 * Handle turns each one into a screen output or into a one-off effect for the view.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import android.content.Context
import kotlin.jvm.JvmInline
import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput

sealed interface RoomsScreenAction {
    data object Back : RoomsScreenAction
    data object Promos : RoomsScreenAction
    @JvmInline
    value class Share(val context: Context) : RoomsScreenAction {
        val value: Context get() = context
    }
    @JvmInline
    value class SearchFormWidget(val output: SearchFormWidgetOutput) : RoomsScreenAction {
        val value: SearchFormWidgetOutput get() = output
    }
    @JvmInline
    value class RoomListWidget(val output: FullRoomListWidgetOutput) : RoomsScreenAction {
        val value: FullRoomListWidgetOutput get() = output
    }
}
