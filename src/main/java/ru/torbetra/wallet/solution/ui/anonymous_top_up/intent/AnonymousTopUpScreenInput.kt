/*
 * Inputs that the wallet solution sends into the AnonymousTopUp screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.anonymous_top_up.intent

sealed interface AnonymousTopUpScreenInput
