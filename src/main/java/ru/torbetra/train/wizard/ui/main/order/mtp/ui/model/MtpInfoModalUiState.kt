/*
 * Immutable set of texts for an info modal; the secondary button label is the only one that may be
 * null.
 */
package ru.torbetra.train.wizard.ui.main.order.mtp.ui.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class MtpInfoModalUiState(
    val title: TextUiModel,
    val description: TextUiModel,
    val primaryButtonLabel: TextUiModel,
    val secondaryButtonLabel: TextUiModel?,
)
