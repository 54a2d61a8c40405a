/*
 * Serves as the view model for the voyagers checkout screen. It implements every feature's UI
 * callback interface and forwards each screen event to the feature object that owns that part of
 * the screen. The only state it keeps itself is the current cart item id. checkCartItemChanged
 * refreshes that id through the interactor and then passes it to the order price feature. On
 * success it also removes the warning for the given notification type. On failure it converts the
 * cart error into a GeneralError and passes it on with that same notification type.
 */
package ru.torbetra.checkout.ui.voyagers.model

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeature
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeature
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/**
 * Implementing all the callback interfaces in one class lets the screen pass this single object to
 * every feature's UI, while each feature receives only its own events.
 */
@ScreenScope
internal class VoyagersViewModel @Inject constructor(
    private val offerDetailsFeature: OfferDetailsFeature,
    private val customerFeature: CustomerFeature,
    private val loginFeature: LoginFeature,
    private val tariffsFeature: TariffsFeature,
    private val upsalesFeature: UpsalesFeature,
    private val couponFeature: CouponFeature,
    private val suggestFeature: SuggestFeature,
    private val checkInFeature: CheckInFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val tutuPointsFeature: TutuPointsFeature,
    private val interactor: VoyagersInteractor,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
    OfferDetailsFeatureUiCallbacks,
    CustomerFeatureUiCallbacks,
    LoginFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    SuggestFeatureUiCallbacks,
    CheckInFeatureUiCallbacks,
    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    TariffsUiCallbacks,
    FooterItemCallbacks {

    /**
     * Starts as null and is changed only by checkCartItemChanged, and only when the interactor
     * reports Changed. If every check reports Same, the null is passed to the interactor and to
     * the order price feature unchanged.
     */
    private var currentCartItemId: String? = null

    // Re-checks the cart item: on success updates the item id and the order price,
    // on failure reports the error for the loaded state.
    private suspend inline fun checkCartItemChanged(notificationType: Notification.Type) {
        // In this result, Left carries the CartItemChangeStatus for a successful check and Right
        // carries the CartError. The stored id is sent so the interactor can compare it against
        // the cart.
        when (val result = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                // Same leaves the stored id alone. Changed overwrites it: with "A" stored and
                // Changed("B") returned, later checks send "B" and the order price feature
                // receives "B" straight away.
                when (val cartItemChangeStatus = result.value) {
                    is CartItemChangeStatus.Same -> {}
                    is CartItemChangeStatus.Changed -> currentCartItemId = cartItemChangeStatus.value
                }

                // Runs after every successful check, whether the result was Same or Changed. Any
                // warning of this notification type is therefore cleared once the cart item checks
                // out.
                warningsFeature.removeWarning(notificationType)
                // Placed after the id update, so on Changed the order price feature gets the new
                // id rather than the old one. On Same it gets the id already stored, which may
                // still be null.
                orderPriceFeature.onOfferChanged(currentCartItemId)
            }
            is Either.Right -> {
                // Only a General error keeps its own GeneralError. A missing cart and a missing
                // cart item both collapse to GeneralError.Unknown, so the handler always receives
                // a GeneralError. Because the when is used as an expression, it must cover every
                // CartError case to compile.
                val error = when (val cartError = result.value) {
                    is CartError.General -> cartError.value
                    is CartError.CartItemDoesNotExist,
                    is CartError.CartNotExist -> GeneralError.Unknown
                }

                // Gets the same notification type that the success path uses to remove a warning.
                handleGeneralErrorForLoadedState(error, notificationType)
            }
        }
    }

    /**
     * From here to the end, each override forwards its arguments unchanged to one feature and
     * returns what that feature returns. None of them reads or writes currentCartItemId or calls
     * the interactor.
     */
    override fun onAccommodationAddressClicked() = offerDetailsFeature.onAccommodationAddressClicked()

    override fun onAccommodationAddressLongClicked() = offerDetailsFeature.onAccommodationAddressLongClicked()

    /**
     * The index is passed on as is; no range check happens here.
     */
    override fun onAccommodationInfoParameterClicked(index: Int) = offerDetailsFeature.onAccommodationInfoParameterClicked(index)

    override fun onAgreementGroupAccepted(analyticsName: String) = agreementsFeature.onAgreementGroupAccepted(analyticsName)

    override fun onAviaSeatSelectionClicked(upsaleAlias: String) = upsalesFeature.onAviaSeatSelectionClicked(upsaleAlias)

    /**
     * The cashback info click is routed to the payment methods feature rather than to the tutu
     * points feature.
     */
    override fun onCashbackInfoClicked() = paymentMethodsFeature.onCashbackInfoClicked()

    override fun onCheckInCommentExpandCollapseClicked() = checkInFeature.onCheckInCommentExpandCollapseClicked()

    override fun onCheckInCommentFieldFocusChanged(hasFocus: Boolean) = checkInFeature.onCheckInCommentFieldFocusChanged(hasFocus)

    override fun onCheckInCommentFieldValueChanged(commentFieldValue: String) =
        checkInFeature.onCheckInCommentFieldValueChanged(commentFieldValue)

    override fun onCheckInTimeSelectClicked() = checkInFeature.onCheckInTimeSelectClicked()

    override fun onClearCouponFieldClicked() = couponFeature.onClearCouponFieldClicked()

    override fun onCouponButtonClicked() = couponFeature.onCouponButtonClicked()

    override fun onCouponExpandCollapseClicked() = couponFeature.onCouponExpandCollapseClicked()

    override fun onCouponFieldClicked() = couponFeature.onCouponFieldClicked()

    override fun onCouponTextChanged(couponText: String) = couponFeature.onCouponTextChanged(couponText)

    /**
     * All customer field events carry the CustomerField they concern, so one customer feature
     * serves every field.
     */
    override fun onCustomerFieldCleared(field: CustomerField) = customerFeature.onCustomerFieldCleared(field)

    override fun onCustomerFieldFocusChanged(field: CustomerField, hasFocus: Boolean) =
        customerFeature.onCustomerFieldFocusChanged(field, hasFocus)

    override fun onCustomerFieldTextChanged(field: CustomerField, fieldValue: String) =
        customerFeature.onCustomerFieldTextChanged(field, fieldValue)

    /**
     * The shortcut is identified by its slot hash string, which is forwarded without lookup.
     */
    override fun onCustomerShortcutClicked(shortcutSlotHash: String) = customerFeature.onCustomerShortcutClicked(shortcutSlotHash)

    override fun onCustomerSubmitToPartnerChanged() = customerFeature.onCustomerSubmitToPartnerChanged()

    override fun onExpandCollapseOfferDetailsClicked() = offerDetailsFeature.onExpandCollapseOfferDetailsClicked()

    override fun onLoginClicked() = loginFeature.onLoginClicked()

    /**
     * Both indexes go to the offer details feature together, so it can find the block and then the
     * label inside it.
     */
    override fun onOfferRouteBadgeClicked(blockIndex: Int, labelIndex: Int) =
        offerDetailsFeature.onOfferRouteBadgeClicked(blockIndex, labelIndex)

    override fun onOfferRouteConditionClicked(routeHash: String, analyticsName: String) =
        offerDetailsFeature.onOfferRouteConditionClicked(routeHash, analyticsName)

    override fun onPaymentMethodClicked(type: PaymentMethod.Type) = paymentMethodsFeature.onPaymentMethodClicked(type)

    override fun onPaymentMethodHintCloseClicked() = paymentMethodsFeature.onPaymentMethodHintCloseClicked()

    /**
     * Payment options and payment methods are handled by two different features, each keyed by its
     * own Type.
     */
    override fun onPaymentOptionClicked(type: PaymentOption.Type) = paymentOptionFeature.onPaymentOptionClicked(type)

    override fun onPaymentOptionDetailsClicked(type: PaymentOption.Type) = paymentOptionFeature.onPaymentOptionDetailsClicked(type)

    override fun onRecommendedCouponClicked() = couponFeature.onRecommendedCouponClicked()

    override fun onRecommendedCouponShown() = couponFeature.onRecommendedCouponShown()

    override fun onSuggestItemClicked(index: Int) = suggestFeature.onSuggestItemClicked(index)

    /**
     * Tariff events are keyed by slot hash; apply and hint clicks for the same tariff carry the
     * same hash.
     */
    override fun onTariffApplyClick(slotHash: String) = tariffsFeature.onTariffApplyClick(slotHash)

    override fun onTariffHintClick(slotHash: String) = tariffsFeature.onTariffHintClick(slotHash)

    /**
     * The new selection state comes from the UI and is forwarded without being compared to any
     * stored value.
     */
    override fun onTutuPointsSelectClicked(isSelected: Boolean) = tutuPointsFeature.onTutuPointsSelectClicked(isSelected)

    /**
     * The wallet suggestion button belongs to the payment methods feature, like the other payment
     * method clicks above.
     */
    override fun onTutuWalletSuggestButtonClicked() = paymentMethodsFeature.onTutuWalletSuggestButtonClicked()

    override fun onUpsaleDetailsClicked(upsaleAlias: String) = upsalesFeature.onUpsaleDetailsClicked(upsaleAlias)

    /**
     * Both aliases are forwarded so the upsales feature can find the option within its upsale.
     */
    override fun onUpsaleOptionClicked(upsaleAlias: String, optionAlias: String) =
        upsalesFeature.onUpsaleOptionClicked(upsaleAlias, optionAlias)

    override fun onUpsaleShown(upsaleAlias: String) = upsalesFeature.onUpsaleShown(upsaleAlias)

    /**
     * Warnings are addressed by hash, and the shown and expand or collapse events share that key.
     */
    override fun onWarningExpandCollapseClicked(warningHash: String) = warningsFeature.onWarningExpandCollapseClicked(warningHash)

    override fun onWarningShown(warningHash: String) = warningsFeature.onWarningShown(warningHash)

}
