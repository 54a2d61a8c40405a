/*
 * Serializable arguments for a selection screen: the list row it belongs to, the selection type,
 * the text options, and a nullable selected index.
 */
package ru.torbetra.checkout.di.selection

import java.io.Serializable

import ru.torbetra.checkout.ui.selection.state.SelectionViewState
import ru.torbetra.foundation.presentation.model.TextUiModel

data class SelectionScreenConfig(
    val listItemPosition: Int,
    val selectionType: SelectionViewState.SelectionType,
    val selectionItems: List<TextUiModel>,
    val selectedItemPosition: Int?,
) : Serializable
