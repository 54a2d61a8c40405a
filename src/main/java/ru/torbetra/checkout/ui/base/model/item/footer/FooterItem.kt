/*
 * Holds everything the checkout footer shows as one immutable list item: payment methods, points,
 * coupon, price, agreements and the action buttons. Buttons are either a single pay button or a
 * book-plus-full-pay pair, and each variant derives its progress flag from its button models. A
 * lookup finds a payment method's position only when several methods are shown.
 */
package ru.torbetra.checkout.ui.base.model.item.footer

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.CouponViewState
import ru.torbetra.checkout.ui.base.model.state.footer.FooterButtonUiModel
import ru.torbetra.checkout.ui.base.model.state.footer.PaymentMethodsViewState
import ru.torbetra.checkout.ui.base.model.state.footer.RecommendedCouponUiModel
import ru.torbetra.checkout.ui.base.model.state.footer.TutuPointsViewState
import ru.torbetra.checkout.ui.base.model.state.footer.price.OrderPriceViewState
import ru.torbetra.foundation.presentation.model.ListItem

internal data class FooterItem(
    val paymentMethodsViewState: PaymentMethodsViewState?,
    val tutuPointsViewState: TutuPointsViewState?,
    val paymentOptions: List<FooterPaymentOptionItem>,
    val couponInfo: CouponInfo?,
    val orderPriceViewState: OrderPriceViewState?,
    val purchaseFlowState: PurchaseFlowState,
    val agreements: List<FooterAgreementItem>,
    val buttonsState: ButtonsState,
    val isHotelsPromoVisible: Boolean,
    val isShowSbpInfoBelowButtons: Boolean,
    val nightsCount: Int
) : ListItem {

    /**
     * inProgress is computed from the button models rather than stored, so it cannot disagree with
     * them.
     */
    sealed interface ButtonsState {
        val isEnabled: Boolean
        val inProgress: Boolean

        data class PayButton(
            override val isEnabled: Boolean,
            val payButton: FooterButtonUiModel
        ) : ButtonsState {

            override val inProgress: Boolean
                get() = payButton.inProgress
        }

        data class BookAndPayButtons(
            override val isEnabled: Boolean,
            val bookButton: FooterButtonUiModel,
            val fullPayButton: FooterButtonUiModel
        ) : ButtonsState {

            /**
             * The pair counts as busy while either of its two actions is running.
             */
            override val inProgress: Boolean
                get() = bookButton.inProgress || fullPayButton.inProgress
        }
    }

    data class CouponInfo(
        val couponText: String,
        val couponViewState: CouponViewState,
        val isExpanded: Boolean,
        val recommendedCoupon: RecommendedCouponUiModel?
    ) {

        /**
         * Only the Editing coupon state counts as editable; every other state gives false.
         */
        val isEditable: Boolean
            get() = couponViewState is CouponViewState.Editing
    }

    // Position of the method among multiple payment methods, or null if absent.
    fun indexOfPaymentMethodItem(paymentMethodType: PaymentMethod.Type): Int? {
        // A state that is null or not MultipleMethods has no list to search, so the lookup returns
        // null.
        val paymentMethodItems = (paymentMethodsViewState as? PaymentMethodsViewState.MultipleMethods)
            ?.paymentMethodItems
            ?: return null
        // indexOfFirst gives -1 when nothing matches, and takeIf turns that into null; for items
        // [A, B], looking up B gives 1 and looking up C gives null.
        return paymentMethodItems.indexOfFirst { it.paymentMethodType == paymentMethodType }
            .takeIf { it >= 0 }
    }
}
