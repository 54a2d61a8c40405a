/*
 * Inputs that the wallet solution sends into the LimitsError screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.limits_error.intent

sealed interface LimitsErrorScreenInput
