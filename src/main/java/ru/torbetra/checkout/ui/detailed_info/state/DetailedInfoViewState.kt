/*
 * Immutable screen state: a title, the ListItem entries to show, and separator and expanded flags.
 */
package ru.torbetra.checkout.ui.detailed_info.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class DetailedInfoViewState(
    val title: TextUiModel,
    val items: List<ListItem>,
    val hasSeparator: Boolean,
    val isExpanded: Boolean
)
