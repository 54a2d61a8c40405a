/*
 * The room list widget's value and its hoisted state: what the list shows (loading, empty, an
 * error or the loaded room cards), read by the screens that host the widget, and the handlers
 * through which the widgets hand their outputs and analytics events to those screens.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

sealed interface RoomListWidgetValue {
    object Loading : RoomListWidgetValue
    object Empty : RoomListWidgetValue

    data class Error(val value: CommonError) : RoomListWidgetValue {
        val error: CommonError get() = value
    }

    data class Loaded(val value: ImmutableList<RoomCardUiModel>) : RoomListWidgetValue {
        val rooms: ImmutableList<RoomCardUiModel> get() = value
        val loaded: ImmutableList<RoomCardUiModel> get() = value
    }
}

/** The widget's current value, and a refresh of the list, for the screen that hosts it. */
interface RoomListWidgetState {
    val currentValue: RoomListWidgetValue
    val value: RoomListWidgetValue get() = currentValue
    fun refreshRoomList()
}

internal class RoomListWidgetStateImpl(initialValue: RoomListWidgetValue) : RoomListWidgetState {
    override var currentValue: RoomListWidgetValue by mutableStateOf(initialValue)
    var refreshRoomsCallback: () -> Unit = {}

    override fun refreshRoomList() = refreshRoomsCallback()
}

sealed interface SingleRoomListWidgetAnalyticEvent {
    object ChangeHotelClick : SingleRoomListWidgetAnalyticEvent

    class RoomCardClick internal constructor(
        val roomCard: RoomCardUiModel,
        internal val clickLocation: RoomCardClickLocationAnalyticValue,
    ) : SingleRoomListWidgetAnalyticEvent
}

fun interface SingleRoomListWidgetOutputHandler : (SingleRoomListWidgetOutput) -> Unit
fun interface SingleRoomListWidgetAnalyticEventHandler : (SingleRoomListWidgetAnalyticEvent) -> Unit
fun interface FullRoomListWidgetOutputHandler : (FullRoomListWidgetOutput) -> Unit
fun interface FullRoomListWidgetAnalyticEventHandler : (FullRoomListWidgetAnalyticEvent) -> Unit

/** The empty list's button: reported as a hotel change, then the hotel change goes out. */
internal fun FullRoomListWidgetAnalyticEventHandler.roomListEmptyAction(outputHandler: FullRoomListWidgetOutputHandler) {
    invoke(FullRoomListWidgetAnalyticEvent.ChangeHotelClick)
    outputHandler(FullRoomListWidgetOutput.ChangeHotel)
}
