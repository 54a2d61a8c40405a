/*
 * Builds the room list widget body. RoomListWidget gets the config, dependencies and state, and
 * its content lambda lays out a padded column. The column holds the form header, the search form
 * supplied by the caller, and the room content. Because the host is a composable function value,
 * all inputs and callbacks are bound once at construction and the composition runs later, when it
 * is invoked. The holder's state flow is collected here, so the header always receives the latest
 * search parameters.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidget
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetConfig
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetState

internal class RoomListWidgetHost(
    private val config: RoomListWidgetConfig,
    private val dependencies: RoomListWidgetDependencies,
    private val state: RoomListWidgetState,
    private val holder: HotelDetailsSearchParamsHolder,
    private val searchForm: @Composable () -> Unit,
    private val onRefreshRoomList: () -> Unit,
    private val onChangeDatesClick: () -> Unit,
    private val handler: SingleRoomListWidgetHandler,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        RoomListWidget(
            config = config,
            dependencies = dependencies,
            state = state,
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 12.dp,
                        end = 20.dp,
                        bottom = 20.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // collectAsState takes no initial value, since stateFlow is a StateFlow whose
                // current value is used. Each new emission recomposes this block.
                val holderState by holder.stateFlow.collectAsState()

                // The header receives both the widget state and the latest holder value.
                FormHeader(
                    state,
                    holderState,
                )

                Spacer(Modifier.height(8.dp))

                searchForm()

                // The room is read from the widget state on every composition. The refresh,
                // change-dates and handler callbacks are passed on unchanged, and this class never
                // calls them itself.
                Content(
                    room = state.currentValue,
                    onRefreshRoomList = onRefreshRoomList,
                    onChangeDatesClick = onChangeDatesClick,
                    handler = handler,
                )
            }
        }
    }
}
