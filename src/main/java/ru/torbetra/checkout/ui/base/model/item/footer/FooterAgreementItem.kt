/*
 * Immutable list row for one agreement checkbox and its state.
 */
package ru.torbetra.checkout.ui.base.model.item.footer

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Equality spans all five fields, so changing any flag yields an unequal item.
 */
data class FooterAgreementItem(
    val analyticName: String,
    val title: TextUiModel,
    val isAccepted: Boolean,
    val hasError: Boolean,
    val isEnabled: Boolean
) : ListItem
