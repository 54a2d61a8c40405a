/*
 * Holds the wallet balance as ready-made display text, with no separate wrapper object in most
 * uses.
 */
package ru.torbetra.wallet.solution.ui.personal_account.view.model

import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
value class WalletBalance(val amountText: TextUiModel)
