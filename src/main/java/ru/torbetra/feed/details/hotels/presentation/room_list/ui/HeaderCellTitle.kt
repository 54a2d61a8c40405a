/*
 * Renders a room card header's title as text, wrapped in a class so it can be passed wherever a
 * composable no-argument lambda is expected.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.ui

import androidx.compose.runtime.Composable
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private class HeaderCellTitle(private val header: HotelRoomCardHeaderUiModel) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(header.title.resolve())
    }
}
