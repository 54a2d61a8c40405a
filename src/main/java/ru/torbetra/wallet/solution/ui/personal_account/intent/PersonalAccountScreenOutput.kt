/*
 * Defines the signals the personal account screen emits outward; only back-click exists.
 */
package ru.torbetra.wallet.solution.ui.personal_account.intent

sealed interface PersonalAccountScreenOutput {
    data object OnBackClicked : PersonalAccountScreenOutput
}
