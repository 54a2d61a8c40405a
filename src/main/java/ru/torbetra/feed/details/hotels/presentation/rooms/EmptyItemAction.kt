/*
 * Lazy list item content that shows EmptyItem; when its search callback fires, it sends
 * RoomsScreenV2Action.ChangeHotel to the action handler.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action

private class EmptyItemAction(
    private val onAction: (RoomsScreenV2Action) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        EmptyItem(
            search = { onAction(RoomsScreenV2Action.ChangeHotel) }
        )
    }
}
