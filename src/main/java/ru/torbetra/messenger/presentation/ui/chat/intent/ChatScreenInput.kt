/*
 * Inputs the chat screen accepts from outside, currently only the rate form's send-rates signal.
 */
package ru.torbetra.messenger.presentation.ui.chat.intent

sealed interface ChatScreenInput {
    data object OnRateFormScreenSendRates : ChatScreenInput
}
