/*
 * Events sent into the checkout flow: opening a cart from offer parameters, filling a voyager data
 * slot with a chosen voyager, and the stages of the wallet payment.
 */
package ru.torbetra.checkout.solution

import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams

sealed interface CheckoutSolutionInput {

    @JvmInline
    value class OnCreateCart(val offerPackParams: OfferPackParams) : CheckoutSolutionInput

    /**
     * The index is passed as given and names the voyager data item that receives the voyager; it
     * is not bounds-checked here.
     */
    data class OnVoyagerDataSelected(
        val voyagerDataItemIndex: Int,
        val voyager: Voyager,
    ) : CheckoutSolutionInput

    sealed interface OnTutuWalletInput : CheckoutSolutionInput {
        data object OnPaymentWaitingStarted : OnTutuWalletInput
        data object OnAuthCanceled : OnTutuWalletInput
        /**
         * As an enum, the top-up result is one of two constants that are also inputs, so a when
         * over OnTutuWalletInput must handle SUCCESS and ERROR.
         */
        enum class OnTopUpFinished : OnTutuWalletInput {
            SUCCESS, ERROR
        }
        data object OnClosed : OnTutuWalletInput
    }
}
