/*
 * Shows a room-list variant that draws at most one room card. It wraps RoomListWidget, passing it
 * the config, dependencies and state, and supplies content that branches on state.currentValue.
 * Empty shows a change-dates button, Loading shows a placeholder, and Loaded shows a card. Clicks
 * go through a SingleRoomListWidgetHandler built from the analytic and output handlers.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets.SingleTariffRoomCard
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.RoomListEmpty
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.RoomListLoading
import ru.torbetra.feed.details_hotel.R

@Composable
fun SingleRoomListWidget(
    config: RoomListWidgetConfig,
    dependencies: RoomListWidgetDependencies,
    outputHandler: SingleRoomListWidgetOutputHandler,
    analyticHandler: SingleRoomListWidgetAnalyticEventHandler,
    modifier: Modifier = Modifier,
    state: RoomListWidgetState = rememberRoomListWidgetState()
) {
    RoomListWidget(
        config = config,
        dependencies = dependencies,
        state = state
    ) {
        // remember has no keys, so the handler is created once and keeps the first analyticHandler
        // and outputHandler even if later recompositions pass new ones.
        val handler = remember {
            SingleRoomListWidgetHandler(analyticHandler, outputHandler)
        }

        // Binding the value to a local lets the Loaded branch smart-cast and read its list.
        when (val currentValue = state.currentValue) {
            is RoomListWidgetValue.Error -> {

            }

            RoomListWidgetValue.Empty -> {
                val buttonText = stringResource(R.string.fddh_hotel_details_no_offers_change_dates_button)
                RoomListEmpty(
                    actionButtonText = buttonText,
                    onActionButtonClick = handler::onChangeDates
                )
            }

            RoomListWidgetValue.Loading -> {
                RoomListLoading(
                    modifier
                )
            }

            is RoomListWidgetValue.Loaded -> {
                // Only the first room with its first tariff is shown
                val room = currentValue.value.firstOrNull() ?: return@RoomListWidget

                // Either early return leaves the content empty, so no card appears when there are
                // no rooms or when the first room has no tariffs.
                val tariff = room.tariffs.firstOrNull() ?: return@RoomListWidget

                // Both click callbacks pass the whole room, not the chosen tariff.
                SingleTariffRoomCard(
                    header = room.header,
                    tariff = tariff,
                    onCardClick = {
                        handler.onCardClick(room)
                    },
                    onShowAllRoomsClick = {
                        handler.onShowAllRoomsClick(room)
                    },
                    modifier = modifier
                )
            }

            else -> {}
        }
    }
}
