/*
 * Inputs that the wallet solution sends into the PaymentWaiting screen. The screen takes none yet.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.intent

sealed interface PaymentWaitingScreenInput
