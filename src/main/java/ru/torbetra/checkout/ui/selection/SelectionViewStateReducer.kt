package ru.torbetra.checkout.ui.selection

import javax.inject.Inject
import ru.torbetra.checkout.ui.selection.state.SelectionViewState

/** Marks the item at the picked position as the only selected one. */
class SelectionViewStateReducer @Inject constructor() {

    fun reduceSelectedItemPosition(state: SelectionViewState, selectedItemPosition: Int): SelectionViewState =
        state.copy(
            selectionItems = state.selectionItems.mapIndexed { index, item ->
                item.copy(isSelected = index == selectedItemPosition)
            }
        )
}
