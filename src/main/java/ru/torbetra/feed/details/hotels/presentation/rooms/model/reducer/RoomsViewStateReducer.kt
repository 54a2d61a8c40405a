/*
 * Applies a new position of the BDUI area to the rooms state. Only Content holds that position, so
 * Error and any other state pass through as they are.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer

import javax.inject.Inject
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsViewState
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaPosition
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RoomsViewStateReducer @Inject constructor() {

    fun reduce(prevState: RoomsViewState, bduiPosition: FeedBduiAreaPosition): RoomsViewState {
        return when (prevState) {
            is RoomsViewState.Content -> {
                // copy keeps the cards, title and refresh flag, replacing only the BDUI state.
                prevState
                    .copy(
                        bduiState = RoomsViewState.BduiState(bduiPosition)
                    )
            }

            else -> prevState
        }
    }
}
