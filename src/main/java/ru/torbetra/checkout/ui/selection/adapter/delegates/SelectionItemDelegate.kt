/*
 * Builds the adapter delegate for one row of the selection list. The row shows the item's title
 * and selected flag, and reports taps by adapter position.
 */
package ru.torbetra.checkout.ui.selection.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemSelectionBinding
import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun selectionItemDelegate(
  onItemSelected: (position: Int) -> Unit
) = adapterDelegateViewBinding<SelectionViewState.SelectionItem, ListItem, CosnItemSelectionBinding>(
  { inflater, root -> CosnItemSelectionBinding.inflate(inflater, root, false) }
) {
  // Taps on the row that is already selected are ignored, so the callback fires only when the
  // choice changes.
  binding.root.setOnClickListener { if (!item.isSelected) onItemSelected(adapterPosition) }

  bind {
    binding.tvTitle.setText(item.title)
    binding.ivSelect.isSelected = item.isSelected
  }
}
