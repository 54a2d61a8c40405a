/*
 * Snapshot the wizard screen renders: its toolbar title and whether the promocode action shows.
 */
package ru.torbetra.avia.wizard.screens

import ru.torbetra.foundation.presentation.model.TextUiModel

data class AviaWizardViewState(
    val toolbarTitle: TextUiModel,
    val showPromocodeAction: Boolean,
)
