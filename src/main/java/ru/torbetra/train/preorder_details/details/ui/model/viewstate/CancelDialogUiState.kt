/*
 * Cancel dialog state, which wraps only the description text shown in the dialog.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
value class CancelDialogUiState(
    val description: TextUiModel
)
