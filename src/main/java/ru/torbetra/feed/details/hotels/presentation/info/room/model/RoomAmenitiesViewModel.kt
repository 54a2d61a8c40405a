/*
 * Exposes one room-amenities view state as a read-only flow that the screen collects; the state is
 * built once, when the ViewModel is constructed.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.feed.details.hotels.presentation.info.room.model.builder.RoomAmenitiesScreenViewStateBuilder

class RoomAmenitiesViewModel @Inject constructor(
    val builder: RoomAmenitiesScreenViewStateBuilder,
) : ViewModel() {

    /**
     * No reference to the mutable flow is kept, so the state never changes after construction; a
     * different config needs a new ViewModel.
     */
    val stateFlow: StateFlow<RoomAmenitiesScreenViewState> = MutableStateFlow(
        builder.build()
    ).asStateFlow()
}
