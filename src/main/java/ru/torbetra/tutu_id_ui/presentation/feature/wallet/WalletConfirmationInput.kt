/*
 * Input events for wallet confirmation; the only case signals exit.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

internal sealed interface WalletConfirmationInput {
    data object OnExit : WalletConfirmationInput
}
