/*
 * Connects a hoisted RoomListWidgetState to a view model. RoomListWidget creates the view model
 * once per owner, copies its latest value into the state and installs a refresh callback, then
 * renders the caller's content, which reads that state. The state must come from
 * rememberRoomListWidgetState.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomListWidgetAction
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomListWidgetViewModel
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

/**
 * Only Error carries a CommonError; every other value maps to null.
 */
fun RoomListWidgetValue.getCommonErrorOrNull(): CommonError? = when (this) {
    is RoomListWidgetValue.Error -> value
    RoomListWidgetValue.Loading,
    is RoomListWidgetValue.Loaded,
    RoomListWidgetValue.Empty,
        -> null
}

@Composable
fun rememberRoomListWidgetState(): RoomListWidgetState = remember {
    RoomListWidgetStateImpl(
        initialValue = RoomListWidgetValue.Loading,
    )
}

@Composable
fun RoomListWidget(
    config: RoomListWidgetConfig,
    dependencies: RoomListWidgetDependencies,
    state: RoomListWidgetState,
    content: @Composable () -> Unit,
) {
    // Any other RoomListWidgetState implementation throws ClassCastException here.
    val stateImpl = state as RoomListWidgetStateImpl

    val viewModel = viewModel<RoomListWidgetViewModel> {
        RoomListWidgetComponent(dependencies, config).viewModel
    }

    // Keyed on the view model, so the lambda keeps its identity across recompositions.
    val handleRefreshRooms = remember(viewModel) { { viewModel.handle(RoomListWidgetAction.RefreshRooms) } }
    stateImpl.refreshRoomsCallback = handleRefreshRooms

    // Collection pauses below the STARTED lifecycle state, and currentValue keeps its last value
    // meanwhile.
    stateImpl.currentValue = viewModel.valueFlow.collectAsStateWithLifecycle().value

    content()
}
