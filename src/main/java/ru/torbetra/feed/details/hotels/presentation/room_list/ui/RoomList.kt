/*
 * Renders the room list as one lazy column, with a header item always first and then content
 * chosen by the widget state. The error, empty and loading states each add exactly one item, built
 * by the matching slot. The loaded state adds one item per room. Callers supply every slot, so
 * this code decides only which slots appear, their order, the shared 20/64 dp padding and the 12
 * dp gaps.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.details.hotels.presentation.room_list.model.RoomCardUiModel
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

@Composable
fun RoomList(
    value: RoomListWidgetValue,
    headerItem: @Composable () -> Unit,
    emptyItem: @Composable () -> Unit,
    loadingItem: @Composable () -> Unit,
    roomItem: @Composable (rooms: ImmutableList<RoomCardUiModel>, i: Int) -> Unit,
    errorItem: @Composable (commonError: CommonError) -> Unit,
    modifier: Modifier = Modifier
) = LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(top = 20.dp, bottom = 64.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
) {
    // The header has its own key and content type, so it keeps its place and its composition when
    // the state item below it switches.
    item(
        key = RoomListContentType.HEADER,
        contentType = RoomListContentType.HEADER,
    ) {
        headerItem()
    }

    when (value) {
        is RoomListWidgetValue.Error -> {
            item(
                key = RoomListContentType.ERROR,
                contentType = RoomListContentType.ERROR
            ) {
                errorItem(value.error)
            }
        }

        RoomListWidgetValue.Empty -> {
            item(
                key = RoomListContentType.EMPTY,
                contentType = RoomListContentType.EMPTY
            ) {
                emptyItem()
            }
        }

        RoomListWidgetValue.Loading -> {
            item(
                key = RoomListContentType.LOADING,
                contentType = RoomListContentType.LOADING
            ) {
                loadingItem()
            }
        }

        is RoomListWidgetValue.Loaded -> {
            // The list is read once so the key lambda and the content lambda see the same rooms.
            // Room ids must be unique, because Compose rejects duplicate keys in one lazy list.
            val rooms = value.rooms
            // Rooms are keyed by their model id; the item content gets the whole list and the index
            items(
                count = rooms.size,
                key = { index -> rooms[index].model.id },
                contentType = { RoomListContentType.ROOM },
            ) { index ->
                roomItem(rooms, index)
            }
        }
    }
}
