/*
 * Immutable state of the info-table screen: a title, the table, a list of description texts and
 * the action title.
 */
package ru.torbetra.checkout.ui.info_table.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class InfoTableViewState(
    val title: TextUiModel,
    val table: TableUiModel,
    val descriptions: ImmutableList<TextUiModel>,
    val actionTitle: TextUiModel,
)
