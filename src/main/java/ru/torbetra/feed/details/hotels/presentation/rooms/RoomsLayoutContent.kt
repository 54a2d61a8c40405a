/*
 * Builds the padding-aware composable body of the hotel rooms screen from a view state. Content
 * and error states go to their own composables, and user actions flow back through onAction.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsScreenV2Action
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsViewState
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies

// Body of the rooms layout: shows the content or the error state, nothing otherwise.
internal fun roomsLayoutContent(
  state: RoomsViewState,
  searchFormWidgetDependencies: SearchFormWidgetDependencies,
  shortcutWidgetDependencies: ShortcutWidgetDependencies,
  onAction: (RoomsScreenV2Action) -> Unit,
  hasFilters: Boolean?,
  bdui: @Composable () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddings ->
  when (state) {
    is RoomsViewState.Content -> {
      // Content also receives the scaffold paddings and the bdui slot, and hasFilters is passed
      // through unchanged, null included.
      Content(
        state,
        searchFormWidgetDependencies,
        shortcutWidgetDependencies,
        onAction,
        hasFilters,
        paddings,
        bdui,
      )
    }

    is RoomsViewState.Error -> {
      // The retry lambda is remembered with onAction as its key, so recompositions reuse it until
      // onAction changes; pressing retry sends Refresh.
      Error(state, remember(onAction) { { onAction(RoomsScreenV2Action.Refresh) } })
    }

    else -> {}
  }
}
