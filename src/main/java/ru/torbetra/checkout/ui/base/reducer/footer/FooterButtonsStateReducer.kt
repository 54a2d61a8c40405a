/*
 * Builds the checkout footer's button state (one pay-style button, or a book button next to a
 * full-pay button) from the purchase flow, the payment methods and the order price.
 * reduceFeatureStates rebuilds the buttons whenever those feature states change. It first asks
 * TopUpChecker whether the selected method needs a top-up, which swaps each button for its top-up
 * variant. The in-progress and price-updating reducers only change flags and text on an existing
 * state, and keep its shape. The enabled flag and the in-progress flags are carried from the
 * incoming state into every rebuilt one, so a rebuild never clears a spinner the user has started.
 */
package ru.torbetra.checkout.ui.base.reducer.footer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.domain.base.TopUpChecker
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem.ButtonsState
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.FooterButtonUiModel
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

/**
 * One instance per screen scope, and it keeps no state: every method returns a new ButtonsState
 * derived from its arguments.
 */
@ScreenScope
internal class FooterButtonsStateReducer @Inject constructor(
    private val topUpChecker: TopUpChecker,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * Disables the footer and shows progress. With two buttons, only the one matching the chosen
     * flow spins. For example, Booking gives bookButton inProgress = true and fullPayButton =
     * false, while a null flow leaves both buttons idle but still disabled.
     */
    fun reduceInProgress(buttonsState: ButtonsState, selectedPurchaseFlow: PurchaseFlow?): ButtonsState =
        when (buttonsState) {
            is ButtonsState.PayButton -> {
                buttonsState.copy(
                    isEnabled = false,
                    payButton = buttonsState.payButton.copy(inProgress = true),
                )
            }
            is ButtonsState.BookAndPayButtons -> {
                // Booking is matched with `is`, so any Booking subtype counts, while Payment is
                // compared by equality.
                buttonsState.copy(
                    isEnabled = false,
                    bookButton = buttonsState.bookButton.copy(inProgress = selectedPurchaseFlow is PurchaseFlow.Booking),
                    fullPayButton = buttonsState.fullPayButton.copy(inProgress = selectedPurchaseFlow == PurchaseFlow.Payment),
                )
            }
        }

    /**
     * Reverses reduceInProgress: it enables the footer and clears the in-progress flag on every
     * button, whichever flow was chosen.
     */
    fun reduceNotInProgress(buttonsState: ButtonsState): ButtonsState = when (buttonsState) {
        is ButtonsState.PayButton -> {
            buttonsState.copy(
                isEnabled = true,
                payButton = buttonsState.payButton.copy(inProgress = false),
            )
        }
        is ButtonsState.BookAndPayButtons -> {
            buttonsState.copy(
                isEnabled = true,
                bookButton = buttonsState.bookButton.copy(inProgress = false),
                fullPayButton = buttonsState.fullPayButton.copy(inProgress = false),
            )
        }
    }

    /**
     * Main rebuild path: the purchase flow picks the layout, and the top-up check picks each
     * button's type and text.
     */
    fun reduceFeatureStates(
        buttonsState: ButtonsState,
        purchaseFlowState: PurchaseFlowState,
        paymentMethodsState: PaymentMethodsState.Loaded?,
        orderPriceState: OrderPriceState.Loaded,
    ): ButtonsState {
        // Until payment methods are loaded, only a generic PROCEED button is shown, whatever the
        // purchase flow is.
        if (paymentMethodsState == null) return buildForProceed(buttonsState)

        val isNeedTopUp = topUpChecker(
            paymentMethod = paymentMethodsState.selectedPaymentMethod,
            totalPriceState = orderPriceState.totalPriceState,
        )

        // PaymentOnSpot shares the booking layout, and only BookingOrPayment produces the
        // two-button layout.
        return when (purchaseFlowState) {
            is PurchaseFlowState.Payment -> buildForPayment(buttonsState, isNeedTopUp)
            is PurchaseFlowState.Booking,
            is PurchaseFlowState.PaymentOnSpot,
            -> buildForBooking(buttonsState, isNeedTopUp)
            is PurchaseFlowState.BookingOrPayment -> buildForBookingOrPayment(
                buttonsState = buttonsState,
                totalPriceState = orderPriceState.totalPriceState,
                isNeedTopUp = isNeedTopUp,
            )
        }
    }

    /**
     * While the price is being recalculated, a single button shows the updating text and a
     * spinner, but its enabled flag is left as it was. The two-button layout is returned
     * unchanged.
     */
    fun reduceForPriceUpdating(state: ButtonsState): ButtonsState = when (state) {
        is ButtonsState.BookAndPayButtons -> state
        is ButtonsState.PayButton -> {
            state.copy(
                payButton = state.payButton.copy(
                    title = TextResource(R.string.cosn_base_footer_button_price_updating),
                    inProgress = true,
                ),
            )
        }
    }

    /**
     * Always collapses to a single button, even if the incoming state had two, and keeps the
     * incoming enabled and in-progress values.
     */
    private fun buildForPayment(buttonsState: ButtonsState, isNeedTopUp: Boolean): ButtonsState {
        return ButtonsState.PayButton(
            buttonsState.isEnabled,
            if (isNeedTopUp) {
                FooterButtonUiModel(
                    FooterButtonUiModel.Type.TOP_UP_AND_PAY,
                    TextResource(R.string.cosn_base_footer_button_top_up_and_pay),
                    buttonsState.inProgress,
                )
            } else {
                FooterButtonUiModel(
                    FooterButtonUiModel.Type.PAY,
                    TextResource(R.string.cosn_base_footer_button_pay),
                    buttonsState.inProgress,
                )
            },
        )
    }

    /**
     * Builds the two-button layout. Each button keeps its own in-progress flag only if the
     * incoming state already had two buttons. Coming from a single PayButton, both flags start as
     * false.
     */
    private fun buildForBookingOrPayment(
        buttonsState: ButtonsState,
        totalPriceState: TotalPriceState,
        isNeedTopUp: Boolean,
    ): ButtonsState {
        val bookButtonState = buttonsState as? ButtonsState.BookAndPayButtons
        val bookButtonInProgress = bookButtonState?.bookButton?.inProgress == true
        val fullPayButtonInProgress = bookButtonState?.fullPayButton?.inProgress == true
        // A booking price exists only for WithBookingPrice totals. For any other total, the book
        // button's text gets an empty string as its argument.
        val bookPrice = (totalPriceState as? TotalPriceState.WithBookingPrice)
            ?.bookingPrice
            ?.let(priceFormatter::ceilFormat)
            .orEmpty()
        // The full-pay label always uses the total amount, rounded up by ceilFormat.
        val fullPrice = priceFormatter.ceilFormat(price = totalPriceState.amount)
        // A top-up swaps both button types and both label resources, and the formatted prices are
        // passed into the text either way.
        return if (isNeedTopUp) {
            ButtonsState.BookAndPayButtons(
                buttonsState.isEnabled,
                bookButton = FooterButtonUiModel(
                    FooterButtonUiModel.Type.TOP_UP_AND_BOOK,
                    TextResource(R.string.cosn_base_footer_button_top_up_and_book, bookPrice),
                    bookButtonInProgress,
                ),
                fullPayButton = FooterButtonUiModel(
                    FooterButtonUiModel.Type.TOP_UP_AND_PAY,
                    TextResource(R.string.cosn_base_footer_button_top_up_and_pay_full, fullPrice),
                    fullPayButtonInProgress,
                ),
            )
        } else {
            ButtonsState.BookAndPayButtons(
                buttonsState.isEnabled,
                bookButton = FooterButtonUiModel(
                    FooterButtonUiModel.Type.BOOK,
                    TextResource(R.string.cosn_base_footer_button_book, bookPrice),
                    bookButtonInProgress,
                ),
                fullPayButton = FooterButtonUiModel(
                    FooterButtonUiModel.Type.PAY,
                    TextResource(R.string.cosn_base_footer_button_pay_full, fullPrice),
                    fullPayButtonInProgress,
                ),
            )
        }
    }

    /**
     * Used for Booking and PaymentOnSpot. The single button uses the short book labels, which take
     * no price argument.
     */
    private fun buildForBooking(buttonsState: ButtonsState, isNeedTopUp: Boolean): ButtonsState {
        return ButtonsState.PayButton(
            buttonsState.isEnabled,
            if (isNeedTopUp) {
                FooterButtonUiModel(
                    FooterButtonUiModel.Type.TOP_UP_AND_BOOK,
                    TextResource(R.string.cosn_base_footer_button_top_up_and_book_short),
                    buttonsState.inProgress,
                )
            } else {
                FooterButtonUiModel(
                    FooterButtonUiModel.Type.BOOK,
                    TextResource(R.string.cosn_base_footer_button_book_short),
                    buttonsState.inProgress,
                )
            },
        )
    }

    /**
     * Fallback used before payment methods load. It keeps the incoming enabled and in-progress
     * values, as the other builders do.
     */
    private fun buildForProceed(buttonsState: ButtonsState): ButtonsState {
        return ButtonsState.PayButton(
            buttonsState.isEnabled,
            FooterButtonUiModel(
                FooterButtonUiModel.Type.PROCEED,
                TextResource(R.string.cosn_base_footer_button_proceed),
                buttonsState.inProgress,
            ),
        )
    }
}
