/*
 * Loyalty points title and amount, both already display-ready text.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class LoyaltyPointsBalance(
    val title: TextUiModel,
    val amountText: TextUiModel
)
