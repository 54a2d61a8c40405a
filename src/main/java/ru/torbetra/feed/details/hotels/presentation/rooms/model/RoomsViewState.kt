/*
 * Holds the two states the rooms screen can show. Content carries room cards, loading and
 * bottom-sheet flags and a server-driven area position. Error carries a header, description and
 * icon. Both expose a title, so it is available whatever the state.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPositionType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

sealed interface RoomsViewState {

    val title: TextUiModel

    data class Content(
        override val title: TextUiModel,
        val rooms: ImmutableList<RoomCardUiModel>,
        val loading: Boolean,
        val showBottomSheet: Boolean = false,
        val bduiState: BduiState,
    ) : RoomsViewState

    data class Error(
        override val title: TextUiModel,
        val header: TextUiModel,
        val description: TextUiModel,
        val icon: Icon,
    ) : RoomsViewState

    /**
     * Wraps a single position; as a value class it is usually unboxed at runtime.
     */
    @JvmInline
    value class BduiState(
        val position: FeedBduiAreaPosition,
    ) {

        companion object {

            /**
             * Default whose position type is UNKNOWN.
             */
            val empty = BduiState(FeedBduiAreaPosition(FeedBduiAreaPositionType.UNKNOWN))
        }
    }
}
