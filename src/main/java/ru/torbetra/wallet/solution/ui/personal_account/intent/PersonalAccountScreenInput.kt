/*
 * Inputs that the wallet solution sends into the PersonalAccount screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.personal_account.intent

sealed interface PersonalAccountScreenInput
