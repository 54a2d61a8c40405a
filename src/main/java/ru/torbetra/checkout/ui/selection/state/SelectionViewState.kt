/*
 * Immutable state for the selection sheet: the kind of choice being made, a title, and rows that
 * each carry a selected flag and act as list items.
 */
package ru.torbetra.checkout.ui.selection.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SelectionViewState(
    val selectionType: SelectionType,
    val title: TextUiModel,
    val selectionItems: List<SelectionItem>,
) {

    data class SelectionItem(
        val isSelected: Boolean,
        val title: TextUiModel,
    ) : ListItem

    enum class SelectionType {
        SEX,
        DOCUMENT,
        BONUS_CARD_COMPANY,
        SERVICEMAN_CATEGORY,
    }
}
