/*
 * Builds the initial FooterItem for a checkout step from the ticketing data. The product and its
 * payment options choose one of three flows: pay-later for transport, payment on spot for hotels,
 * and plain payment otherwise. Each flow fixes the purchase flow state, the hotels-promo flag and
 * the buttons. On a final step the buttons are book/pay; on an earlier step the shared proceed
 * button is used. Price, agreements, coupon and similar sections start empty, and other builders
 * fill them in.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject

import ru.torbetra.checkout.core.ab.CheckoutSolutionAbCampaigns
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.domain.base.model.TicketingData
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.FooterButtonUiModel
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
internal class FooterItemBuilder @Inject constructor(
    private val abCampaignsManager: SolutionAbCampaignsManager,
) {

    /**
     * A single proceed-button state is created once per builder and reused by every non-final
     * step. It is always enabled and never loading.
     */
    private val proceedButtonsState by lazy {
        FooterItem.ButtonsState.PayButton(
            isEnabled = true,
            payButton = FooterButtonUiModel(
                type = FooterButtonUiModel.Type.PROCEED,
                title = TextResource(R.string.cosn_base_footer_button_proceed),
                inProgress = false
            )
        )
    }

    /**
     * The product decides which payment option matters. Transport looks only at payLater and
     * hotels look only at offline. For example, a transport offer with PayLater.Available goes to
     * the book-and-pay flow, while a hotel with Offline.Unavailable falls back to ordinary
     * payment.
     */
    fun build(ticketingData: TicketingData, isFinalStep: Boolean): FooterItem {
        val offerPack = ticketingData.cartItem.offerPack
        return when (offerPack.product) {
            is Product.Transport -> {
                when (offerPack.availablePaymentOptions.payLater) {
                    is AvailablePaymentOptions.PayLater.Available -> {
                        buildForPayLater(ticketingData, isFinalStep)
                    }
                    AvailablePaymentOptions.PayLater.Unavailable -> {
                        buildForPayment(ticketingData, isFinalStep)
                    }
                }
            }
            is Product.Hotels -> {
                when (offerPack.availablePaymentOptions.offline) {
                    is AvailablePaymentOptions.Offline.Available -> {
                        buildForPaymentOnSpot(ticketingData, isFinalStep)
                    }
                    AvailablePaymentOptions.Offline.Unavailable -> {
                        buildForPayment(ticketingData, isFinalStep)
                    }
                }
            }
        }
    }

    /**
     * The pay-later flow never shows the hotels promo. On the final step it offers two buttons:
     * book, and pay in full.
     */
    private fun buildForPayLater(ticketingData: TicketingData, isFinalStep: Boolean): FooterItem {
        return build(
            ticketingData = ticketingData,
            purchaseFlowState = PurchaseFlowState.BookingOrPayment,
            isHotelsPromoVisible = false,
            buttonsState = if (isFinalStep) {
                FooterItem.ButtonsState.BookAndPayButtons(
                    isEnabled = true,
                    bookButton = FooterButtonUiModel(
                        type = FooterButtonUiModel.Type.BOOK,
                        title = TextResource(R.string.cosn_base_footer_button_book),
                        inProgress = false
                    ),
                    fullPayButton = FooterButtonUiModel(
                        type = FooterButtonUiModel.Type.PAY,
                        title = TextResource(R.string.cosn_base_footer_button_pay_full),
                        inProgress = false
                    )
                )
            } else {
                proceedButtonsState
            }
        )
    }

    /**
     * The payment-on-spot flow uses PurchaseFlowState.PaymentOnSpot, which agreement builders
     * check to hide the full agreements text. On the final step it shows a single pay button.
     */
    private fun buildForPaymentOnSpot(
        ticketingData: TicketingData,
        isFinalStep: Boolean
    ): FooterItem {
        return build(
            ticketingData = ticketingData,
            purchaseFlowState = PurchaseFlowState.PaymentOnSpot,
            isHotelsPromoVisible = false,
            buttonsState = if (isFinalStep) {
                FooterItem.ButtonsState.PayButton(
                    isEnabled = true,
                    payButton = FooterButtonUiModel(
                        type = FooterButtonUiModel.Type.PAY,
                        title = TextResource(R.string.cosn_base_footer_button_pay),
                        inProgress = false
                    )
                )
            } else {
                proceedButtonsState
            }
        )
    }

    private fun buildForPayment(ticketingData: TicketingData, isFinalStep: Boolean): FooterItem {
        // Because of short-circuit evaluation, the A/B campaign is checked, and the check saved,
        // only on a final step for an Avia product. Other products and non-final steps never touch
        // the campaign.
        val isHotelsPromoVisible = isFinalStep
                && ticketingData.cartItem.offerPack.product == Product.Transport.Avia
                && abCampaignsManager.checkVariantIsOnAndSave(
            CheckoutSolutionAbCampaigns.TransportHotelsPromoEnabled
        )
        // This is the only flow in which the hotels promo can be visible. Its buttons match the
        // payment-on-spot flow except for the purchase flow state.
        return build(
            ticketingData = ticketingData,
            purchaseFlowState = PurchaseFlowState.Payment,
            isHotelsPromoVisible = isHotelsPromoVisible,
            buttonsState = if (isFinalStep) {
                FooterItem.ButtonsState.PayButton(
                    isEnabled = true,
                    payButton = FooterButtonUiModel(
                        type = FooterButtonUiModel.Type.PAY,
                        title = TextResource(R.string.cosn_base_footer_button_pay),
                        inProgress = false
                    )
                )
            } else {
                proceedButtonsState
            }
        )
    }

    /**
     * The result is a skeleton footer in which only the flow state, the buttons, the promo
     * visibility and the nights count are set. The promo always starts unchecked.
     */
    private fun build(
        ticketingData: TicketingData,
        purchaseFlowState: PurchaseFlowState,
        isHotelsPromoVisible: Boolean,
        buttonsState: FooterItem.ButtonsState
    ): FooterItem {
        // Only hotel offers carry an accommodation with a nights count
        val accommodation: Accommodation? = (ticketingData
            .cartItem
            .offerPack
            .offerDetails as? OfferDetails.Hotels)
            ?.accommodation
        // Non-hotel offers, or hotels without accommodation, get a nights count of 0.
        val nightsCount = accommodation?.nightsCount ?: 0
        return FooterItem(
            paymentMethodsViewState = null,
            tutuPointsViewState = null,
            paymentOptions = emptyList(),
            couponInfo = null,
            orderPriceViewState = null,
            purchaseFlowState = purchaseFlowState,
            agreements = emptyList(),
            buttonsState = buttonsState,
            isHotelsPromoVisible = isHotelsPromoVisible,
            isShowSbpInfoBelowButtons = false,
            nightsCount = nightsCount
        )
    }
}
