/*
 * Keeps fixed test tag strings for buttons and a container so UI tests can find them. Unlike the
 * personal account tags, these carry no shared prefix.
 */
package ru.torbetra.wallet.solution.ui.base.view

internal object WalletComposeTestTag {
    const val CANCEL_PAYMENT_BUTTON = "CancelPaymentButton"

    const val COPY_PHONE_NUMBER_CONTAINER = "CopyPhoneNumberContainer"

    const val ACTION_PROCEED_BUTTON = "ActionProceedButton"

    const val ACTION_FINISH_BUTTON = "ActionFinishButton"
}
