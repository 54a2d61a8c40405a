/*
 * One promo benefit row; iconUrl may be empty when the source had none.
 */
package ru.torbetra.wallet.solution.ui.promo.model.state

import androidx.compose.runtime.Stable

import ru.torbetra.foundation.presentation.model.TextUiModel

@Stable
data class PromoDetailedInfo(
    val iconUrl: String,
    val title: TextUiModel
)
