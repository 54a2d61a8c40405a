/*
 * Diffs selection rows. Rows with equal titles count as the same item, and their contents match
 * only when the items compare equal with ==.
 */
package ru.torbetra.checkout.ui.selection.adapter.diff

import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

internal class SelectionDiffCallback : SimpleDiffCallback<ListItem>() {
  init {
    addDiffingParams<SelectionViewState.SelectionItem>(
      { oldItem, newItem -> oldItem.title == newItem.title },
      { oldItem, newItem -> oldItem == newItem }
    )
  }
}
