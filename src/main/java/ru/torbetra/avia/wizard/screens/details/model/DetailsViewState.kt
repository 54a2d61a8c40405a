/*
 * Holds the details screen's next-button label and flags for its loading state and whether
 * proceeding is allowed.
 */
package ru.torbetra.avia.wizard.screens.details.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class DetailsViewState(
    val nextButton: TextUiModel,
    val isNextButtonLoading: Boolean,
    val isProceedAvailable: Boolean,
)
