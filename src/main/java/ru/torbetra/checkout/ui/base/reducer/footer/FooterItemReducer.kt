/*
 * Rebuilds the checkout footer item from the current states of several features by handing each
 * state to its own builder or reducer and copying the results into the existing FooterItem. The
 * purchase flow state is reduced first from the selected payment option, and that result then
 * feeds the payment method, order price and buttons steps. The remaining methods only change
 * buttonsState, switching it between in-progress, price-updating and idle forms, and leave every
 * other field as it was.
 */
package ru.torbetra.checkout.ui.base.reducer.footer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.base.builder.footer.FooterAgreementItemBuilder
import ru.torbetra.checkout.ui.base.builder.footer.FooterCouponInfoBuilder
import ru.torbetra.checkout.ui.base.builder.footer.FooterPaymentOptionBuilder
import ru.torbetra.checkout.ui.base.builder.footer.OrderPriceViewStateBuilder
import ru.torbetra.checkout.ui.base.builder.footer.PaymentMethodViewStateBuilder
import ru.torbetra.checkout.ui.base.builder.footer.TutuPointsViewStateBuilder
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.feature.agreements.state.AgreementsFeatureState
import ru.torbetra.checkout.ui.feature.coupon.state.CouponFeatureState
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.PriceListState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsState
import ru.torbetra.checkout.ui.feature.upsales.state.UpsalesFeatureState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FooterItemReducer @Inject constructor(
    private val paymentMethodsViewStateBuilder: PaymentMethodViewStateBuilder,
    private val tutuPointsViewStateBuilder: TutuPointsViewStateBuilder,
    private val paymentOptionItemsBuilder: FooterPaymentOptionBuilder,
    private val purchaseFlowStateReducer: FooterPurchaseFlowStateReducer,
    private val orderPriceViewStateBuilder: OrderPriceViewStateBuilder,
    private val couponInfoBuilder: FooterCouponInfoBuilder,
    private val buttonsStateReducer: FooterButtonsStateReducer,
    private val agreementItemBuilder: FooterAgreementItemBuilder,
) {

    /**
     * A null feature state means that feature has nothing to show, so its footer field becomes
     * null, or an empty list for payment options. Order price and agreements must already be
     * loaded, so their types are not nullable.
     */
    fun reduceFeaturesStates(
        footerItem: FooterItem,
        product: Product,
        upsalesFeatureState: UpsalesFeatureState?,
        paymentMethodsState: PaymentMethodsState.Loaded?,
        paymentOptionFeatureState: PaymentOptionFeatureState?,
        tutuPointsState: TutuPointsState?,
        couponFeatureState: CouponFeatureState?,
        orderPriceState: OrderPriceState.Loaded,
        agreementsFeatureState: AgreementsFeatureState.Loaded,
        voyagersCount: Int,
    ): FooterItem {
        // Computed before anything else because the payment method, order price and buttons steps
        // all read it. With no selected payment option, the footer's current flow state is kept.
        val updatedPurchaseFlowState = purchaseFlowStateReducer.reduce(
            footerItem.purchaseFlowState,
            paymentOptionFeatureState,
        )
        val paymentMethodsViewState = paymentMethodsState?.run {
            paymentMethodsViewStateBuilder.build(paymentMethodsState, updatedPurchaseFlowState)
        }

        // The points view state exists only when the points state reports an available value. The
        // position is passed only for a Default price list and is null for any other kind.
        val tutuPointsViewState = tutuPointsState?.available?.run {
            tutuPointsViewStateBuilder.build(
                tutuPointsState = this,
                usedTutuPointsValue = (orderPriceState.priceListState as? PriceListState.Default)
                    ?.tutuPointsPosition?.amount
            )
        }
        // A missing feature state and missing options both give an empty list rather than null.
        val paymentOptions = paymentOptionFeatureState?.paymentOptionsOrNull
            ?.map(paymentOptionItemsBuilder::build)
            .orEmpty()
        val couponInfo = couponFeatureState?.run {
            couponInfoBuilder.build(upsalesFeatureState, couponFeatureState, orderPriceState)
        }
        val orderPriceViewState = orderPriceViewStateBuilder.build(
            purchaseFlowState = updatedPurchaseFlowState,
            orderPriceState = orderPriceState,
            product = product,
            voyagersCount = voyagersCount,
            nightsCount = footerItem.nightsCount,
        )
        val buttonsState = buttonsStateReducer.reduceFeatureStates(
            buttonsState = footerItem.buttonsState,
            purchaseFlowState = updatedPurchaseFlowState,
            paymentMethodsState = paymentMethodsState,
            orderPriceState = orderPriceState,
        )
        // Every active group becomes one item, and all items get the same interactable flag, which
        // is false while editing of active groups is disabled.
        val agreements = agreementsFeatureState.activeAgreementGroups
            .map { agreementGroup ->
                val interactable = agreementsFeatureState.isActiveGroupsEditingDisabled.not()

                agreementItemBuilder.build(agreementGroup, interactable)
            }
        // This is false when payment methods are not loaded or none is selected, because the safe
        // call then yields null, and null never equals TUTU_WALLET.
        val isTutuWalletSelected =
            paymentMethodsState?.selectedPaymentMethod?.type == PaymentMethod.Type.TUTU_WALLET

        // Fields not named here keep their values from footerItem.
        return footerItem.copy(
            paymentMethodsViewState = paymentMethodsViewState,
            tutuPointsViewState = tutuPointsViewState,
            paymentOptions = paymentOptions,
            couponInfo = couponInfo,
            orderPriceViewState = orderPriceViewState,
            agreements = agreements,
            buttonsState = buttonsState,
        )
    }

    /**
     * Only the buttons change here; the chosen purchase flow is passed to the buttons reducer
     * along with the current buttons state.
     */
    fun reduceInProgress(
        footerItem: FooterItem,
        selectedPurchaseFlow: PurchaseFlow?,
    ): FooterItem {
        return footerItem.copy(
            buttonsState = buttonsStateReducer.reduceInProgress(
                buttonsState = footerItem.buttonsState,
                selectedPurchaseFlow = selectedPurchaseFlow,
            ),
        )
    }

    fun reduceNotInProgress(
        footerItem: FooterItem,
    ): FooterItem {
        return footerItem.copy(
            buttonsState = buttonsStateReducer.reduceNotInProgress(
                buttonsState = footerItem.buttonsState,
            ),
        )
    }

    fun reducePriceUpdating(
        footerItem: FooterItem,
    ): FooterItem {
        return footerItem.copy(
            buttonsState = buttonsStateReducer.reduceForPriceUpdating(footerItem.buttonsState),
        )
    }

    /**
     * Cancelling a price update takes the buttons through the same not-in-progress reduction that
     * reduceNotInProgress uses.
     */
    fun reducePriceUpdatingCancel(
        footerItem: FooterItem,
    ): FooterItem {
        return footerItem.copy(
            buttonsState = buttonsStateReducer.reduceNotInProgress(footerItem.buttonsState),
        )
    }

    /**
     * When leaveUpdateStatus is true, the buttons state is returned untouched and keeps whatever
     * status the price-updating step set. Otherwise it is reset to not in progress.
     */
    fun reducePriceUpdated(
        footerItem: FooterItem,
        leaveUpdateStatus: Boolean,
    ): FooterItem {
        return footerItem.copy(
            buttonsState = if (leaveUpdateStatus) {
                footerItem.buttonsState
            } else {
                buttonsStateReducer.reduceNotInProgress(
                    footerItem.buttonsState
                )
            },
        )
    }
}
