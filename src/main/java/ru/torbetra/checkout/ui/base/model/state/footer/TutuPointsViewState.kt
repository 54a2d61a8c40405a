/*
 * Display state for a points toggle, with separate checked and enabled flags.
 */
package ru.torbetra.checkout.ui.base.model.state.footer

import ru.torbetra.foundation.presentation.model.TextUiModel

data class TutuPointsViewState(
    val title: TextUiModel,
    val amount: TextUiModel,
    val isChecked: Boolean,
    val isEnabled: Boolean,
)
