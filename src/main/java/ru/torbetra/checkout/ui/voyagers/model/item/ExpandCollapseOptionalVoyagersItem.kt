/*
 * Immutable list-row model for an expand/collapse toggle: title, subtitle and current expanded
 * state.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class ExpandCollapseOptionalVoyagersItem(
    val title: TextUiModel,
    val subtitle: TextUiModel,
    val isExpanded: Boolean,
) : ListItem
