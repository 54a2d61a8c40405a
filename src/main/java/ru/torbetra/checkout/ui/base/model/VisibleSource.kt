/*
 * Names the visible part of the checkout UI, either a flow screen or an information dialog. Both
 * kinds share one sealed type, so a single when can handle them exhaustively.
 */
package ru.torbetra.checkout.ui.base.model

/** Defines part of the UI that is visible. */
sealed interface VisibleSource {

    /** Screen of the checkout flow. */
    enum class Screen : VisibleSource {
        CART,
        VOYAGERS,
        CONFIRM,
        PAYMENT,
        PAYMENT_FAIL,
        PAYMENT_SUCCESS
    }

    /** Dialog displays information. */
    enum class Dialog : VisibleSource {
        INFO_DETAILS,
        PRICE_DETAILS,
        CANCELLATION_DETAILS,
        SELECTION,
        CHECK_IN_TIME_PICKER,
        SBP_BANKS
    }
}
