/*
 * The result the selection screen reports after a choice, carrying both positions and the
 * selection type.
 */
package ru.torbetra.checkout.ui.selection

import ru.torbetra.checkout.ui.selection.state.SelectionViewState

sealed interface SelectionScreenOutput {

    data class OnItemSelected(
        val listItemPosition: Int,
        val selectionType: SelectionViewState.SelectionType,
        val selectedItemPosition: Int
    ) : SelectionScreenOutput
}
