/*
 * Groups the string tags that Compose UI tests use to find checkout elements, nested by screen
 * area so most tags read as Area.Element. Payment-area tags mostly share a "CheckoutPayment."
 * prefix, and bank tags come from the payment module's own tag object, so both sides follow one
 * naming scheme.
 */
package ru.torbetra.checkout.ui

import ru.torbetra.checkout.payment.ui.CheckoutPaymentComposeTestTags

internal object CheckoutComposeTestTags {
    object PaymentSolutionContainer {
        const val ROOT = "PaymentSolutionContainer.Root"
        const val CANCEL_PAYMENT_BUTTON = "CheckoutPayment.CancelPaymentButton"
        const val CANCEL_PAYMENT_CONFIRM_BUTTON = "CheckoutPayment.CancelPaymentConfirmButton"
        const val CANCEL_PAYMENT_DECLINE_BUTTON = "CheckoutPayment.CancelPaymentDeclineButton"
        const val TOOLBAR_CLOSE_BUTTON = "CheckoutPayment.ToolbarCloseButton"

        /**
         * Delegates so tests look up a bank with the same tag the payment module builds for that
         * index.
         */
        fun sbpBank(index: Int): String {
            return CheckoutPaymentComposeTestTags.sbpBank(index = index)
        }
    }

    object LoginMessage {
        const val TITLE = "LoginMessage.Title"
        const val DESCRIPTION = "LoginMessage.Description"
        const val CARD = "LoginMessage.Card"
    }

    object OfferSummary {
        const val EXPAND_COLLAPSE_BUTTON = "OfferSummary.ExpandCollapseButton"
    }

    object OrderDetails {
        const val VOYAGERS_CONTENT_BLOCK_TITLE = "OrderDetails.VoyagersContentBlock.Title"
        const val UPSALES_CONTENT_BLOCK_TITLE = "OrderDetails.UpsalesContentBlock.Title"
        const val MANAGE_ORDER_BUTTON = "OrderDetails.ManageOrderButton"
        const val SHARE_TRIP_BUTTON = "OrderDetails.ShareTripButton"
    }

    /**
     * These top-level tags carry no area prefix, so the same tag can appear in several places on
     * screen at once.
     */
    const val PROCEED_BUTTON_MAIN = "ProceedButton.Main"
    const val PROCEED_BUTTON_SECOND = "ProceedButton.Second"
    const val CIRCULAR_PROGRESS_INDICATOR = "CircularProgressIndicator"
    const val TEXT = "Text"
}
