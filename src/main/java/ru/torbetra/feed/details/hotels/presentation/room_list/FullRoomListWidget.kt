/*
 * Renders the full hotel room list as one lazy column, handed to RoomListWidget as its content
 * together with the config, dependencies and state. The caller's header always comes first. It is
 * followed by a single item chosen from the state's current value: an error block with a retry, an
 * empty-state button, a loading placeholder, or one card per loaded room. Each room card gets its
 * own tariff expand state and a RoomItemHandler. The handler turns the card's actions into
 * analytics and output events and reports when the user expands the tariff list.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.RoomListInfoLayout
import ru.torbetra.feed.details.hotels.presentation.base.ui.compose.rememberHotelRoomTariffExpandableListState
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.HotelRoomCard
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.RoomListContentType
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.RoomListEmpty
import ru.torbetra.feed.details.hotels.presentation.room_list.ui.RoomListLoading
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider

@Composable
fun FullRoomListWidget(
    config: RoomListWidgetConfig,
    searchParamsHolder: HotelDetailsSearchParamsHolder,
    todayDateProvider: TodayDateProvider,
    dependencies: RoomListWidgetDependencies,
    outputHandler: FullRoomListWidgetOutputHandler,
    analyticHandler: FullRoomListWidgetAnalyticEventHandler,
    header: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: RoomListWidgetState = rememberRoomListWidgetState()
) = RoomListWidget(
    config = config,
    dependencies = dependencies,
    state = state
) {
    // The value is read once, so the branch choice and every item lambda below see the same state;
    // when the value changes, this content recomposes and a different branch is built.
    val currentValue = state.currentValue
    LazyColumn(
        modifier = modifier,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(top = 20.dp, bottom = 64.dp)
    ) {
        // The header has a fixed key, so it keeps its place and identity while the item below it
        // switches between error, empty, loading and the room cards.
        item(key = RoomListContentType.HEADER, contentType = RoomListContentType.HEADER) { header() }
        when (currentValue) {
            is RoomListWidgetValue.Error -> item(
                key = RoomListContentType.ERROR,
                contentType = RoomListContentType.ERROR
            ) {
                // The same error model is shown and then sent back inside RefreshRoomList when the
                // user taps refresh.
                val error = currentValue.error
                RoomListInfoLayout(
                    uiErrorModel = error,
                    refreshRoomList = {
                        outputHandler(FullRoomListWidgetOutput.RefreshRoomList(error))
                    },
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
            }

            RoomListWidgetValue.Empty -> item(
                key = RoomListContentType.EMPTY,
                contentType = RoomListContentType.EMPTY
            ) {
                // The click is not sent straight to outputHandler; roomListEmptyAction receives it
                // and is given outputHandler along with the click.
                RoomListEmpty(
                    actionButtonText = stringResource(id = R.string.fddh_hotel_details_no_offers_error_button),
                    onActionButtonClick = { analyticHandler.roomListEmptyAction(outputHandler) },
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
            }

            RoomListWidgetValue.Loading -> item(
                key = RoomListContentType.LOADING,
                contentType = RoomListContentType.LOADING
            ) {
                RoomListLoading()
            }

            is RoomListWidgetValue.Loaded -> {
                // Room keys come from model.id, so ids must be unique within the list, because
                // LazyColumn rejects duplicate keys; the shared ROOM content type lets cards reuse
                // each other's layouts while scrolling.
                val rooms = currentValue.loaded
                items(
                    count = rooms.size,
                    key = { index -> rooms[index].model.id },
                    contentType = { RoomListContentType.ROOM }
                ) { index ->
                    val value = rooms[index]
                    // Each card builds its expand state from its own tariffs, so expanding one
                    // card does not affect another.
                    val tariffListExpandListState =
                        rememberHotelRoomTariffExpandableListState(value.tariffs)
                    // The handler is rebuilt only when the handlers, the rooms list or the index
                    // change. tariffListSize receives rooms.size, the number of rooms, so with 5
                    // rooms every card's handler gets 5.
                    val itemHandler = remember(analyticHandler, outputHandler, rooms, index) {
                        RoomItemHandler(
                            analyticHandler = analyticHandler,
                            outputHandler = outputHandler,
                            roomCard = value,
                            roomIndex = index,
                            roomsCount = rooms.size,
                            tariffListState = tariffListExpandListState,
                            searchParamsHolder = searchParamsHolder,
                            todayDateProvider = todayDateProvider,
                        )
                    }
                    // The effect restarts when the item handler or the expand state changes. A
                    // tariff list that cannot expand is never observed. Because only a change to
                    // true calls onTariffListExpand, each new expansion after a collapse is
                    // reported again, and collapsing itself reports nothing.
                    LaunchedEffect(itemHandler, tariffListExpandListState) {
                        if (!tariffListExpandListState.isExpandable) return@LaunchedEffect

                        // Skip the initial value, react only to later expansions
                        snapshotFlow { tariffListExpandListState.isExpanded }
                            .drop(1)
                            .collect { isExpanded -> if (isExpanded) itemHandler.onTariffListExpand() }
                    }

                    // The card is given only the model's header plus the shared expand state, and
                    // every user action is routed to the matching method on itemHandler.
                    HotelRoomCard(
                        header = value.header,
                        tariffListState = tariffListExpandListState,
                        onImageClick = itemHandler::onImageClick,
                        onImageSwiped = itemHandler::onImageSwiped,
                        onCheckoutClick = itemHandler::onCheckoutClick,
                        onAdditionalInfoClick = itemHandler::onAdditionalInfoClick,
                        onTariffConditionClick = itemHandler::onTariffConditionClick,
                        onAmenitiesClick = itemHandler::onAmenitiesClick
                    )
                }
            }
        }
    }
}
