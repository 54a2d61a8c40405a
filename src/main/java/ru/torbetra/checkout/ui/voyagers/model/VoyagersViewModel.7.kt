/*
 * Drives the voyagers checkout screen: it keeps a remaining view state that only changes through
 * the reducer, and it coordinates feature objects whose UI callback interfaces it implements. When
 * voyager age types change, it launches one refresh coroutine at a time through the interactor.
 * That coroutine marks the footer price as updating before the call and updated afterwards, and it
 * tracks the current cart item id. Payment start gathers price and payment-method state for
 * analytics and telemetry, then passes the voyagers and every feature state to the ordering
 * feature. Confirmation saves the ordering state and emits a screen output.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.domain.base.TopUpChecker
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeature
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsFeature
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerItemsMapper
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

import timber.log.Timber

@ScreenScope
internal class VoyagersViewModel(
    private val config: VoyagersScreenConfig,
    private val customerFeature: CustomerFeature,
    private val tariffsFeature: TariffsFeature,
    private val upsalesFeature: UpsalesFeature,
    private val couponFeature: CouponFeature,
    private val checkInFeature: CheckInFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val orderingFeature: OrderingFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerItemsMapper: VoyagerItemsMapper,
    private val topUpChecker: TopUpChecker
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
    // Passed to the reducer whenever the footer price finishes updating, on both the success and
    // the failure path of a reconfiguration.
    private var isWaitingToStartRefresh = false

    // Holds the configuration whose refresh last succeeded. It is null before any refresh and
    // after a failed one, so the next check sees any non-null age types as changed.
    private var lastVoyagerAgesConfiguration: VoyagerAgesConfiguration? = null
    // Holds at most one running reconfiguration, because starting a new one cancels this one
    // first.
    private var voyagersReconfigurationJob: Job? = null

    // Starts as null and is replaced only when the change check reports a new id. The refresh,
    // price, ordering and confirmation calls all read this field.
    private var currentCartItemId: CartItem.Id? = null

    // Refreshes the cart item when the voyager age types differ from the last applied configuration
    private fun checkNeedVoyagersReconfiguration(
        onSuccess: suspend () -> Unit,
        onFail: suspend (RefreshCartItemError) -> Unit
    ) {
        val ageConfiguration = buildVoyagerAgesConfiguration()
        // Only ageTypes are compared, so other differences in the configuration never trigger a
        // refresh. For example, the same age types with a null last configuration still count as
        // changed, as long as the types themselves are non-null.
        val isConfigurationChanged =
            ageConfiguration.ageTypes != lastVoyagerAgesConfiguration?.ageTypes
        val isReadyToRefresh = ageConfiguration.isReadyToRefresh

        // If either condition is false, nothing is launched and neither onSuccess nor onFail is
        // called.
        if (isConfigurationChanged && isReadyToRefresh) {
            // Cancels an older in-flight refresh so its result does not arrive after the newer
            // request has started.
            voyagersReconfigurationJob?.cancel()
            voyagersReconfigurationJob = viewModelScope.launch {
                // Sets the footer to its updating state before the network call. Every path below
                // sets it back with reduceFooterPriceUpdated.
                remainingViewState = viewStateReducer.reduceFooterPriceUpdating(remainingViewState)
                orderPriceFeature.onReconfigurationStarted()

                Timber.d("Start reconfiguration for: ${ageConfiguration.ageTypes}")
                // The request carries the current cart item id plus the currently selected upsale
                // service ids and the accepted coupon, read at launch time.
                val response = interactor.refreshCartItem(
                    currentCartItemId,
                    ageConfiguration.toRefreshData(),
                    upsalesFeature.state.selectedServiceIds,
                    couponFeature.state.acceptedCoupon
                )

                // Here Either.Left carries the refreshed cart item and Either.Right carries a
                // RefreshCartItemError.
                when (response) {
                    is Either.Left -> {
                        val newCartItem = response.value
                        Timber.d("Got reconfiguration result: ${newCartItem.value.offerPack.voyagerSlots.map { it.types.ageType }}")
                        // The configuration is recorded only after a successful refresh, so
                        // calling the check again with the same age types does nothing.
                        lastVoyagerAgesConfiguration = ageConfiguration
                        remainingViewState = viewStateReducer.reduceVoyagersRefreshed(
                            remainingViewState,
                            newCartItem.value
                        )

                        val type = Notification.Type.RECONFIGURATION
                        // After the refresh, the interactor reports whether the cart item id
                        // changed.
                        val result = interactor.checkCartItemChange(currentCartItemId)
                        when (result) {
                            is Either.Right -> {
                                // A missing cart or a missing cart item both become
                                // GeneralError.Unknown, while CartError.General unwraps the error
                                // it carries. This branch does not return, so the footer update
                                // and onSuccess still run afterwards.
                                val error = when (val cartError = result.value) {
                                    is CartError.CartItemDoesNotExist,
                                    is CartError.CartNotExist -> {
                                        GeneralError.Unknown
                                    }
                                    is CartError.General -> cartError.value
                                }
                                handleGeneralErrorForLoadedState(error, type)
                            }
                            is Either.Left -> {
                                when (val cartItemChangeStatus = result.value) {
                                    is CartItemChangeStatus.Changed -> {
                                        // Later calls, starting with the order price reload just
                                        // below, use the new id.
                                        currentCartItemId = cartItemChangeStatus.newCartItemId
                                    }
                                    is CartItemChangeStatus.Same -> Unit
                                }
                                // The reconfiguration warning is removed before the price is
                                // reloaded for the possibly updated id.
                                warningsFeature.removeWarning(type = type)
                                orderPriceFeature.onOfferChanged(cartItemId = currentCartItemId)
                            }
                        }
                    }
                    is Either.Right -> {
                        val error = response.value
                        Timber.d("Got reconfiguration error: $error")
                        // Clearing the configuration makes the next check treat the same age types
                        // as changed, so the refresh is retried.
                        lastVoyagerAgesConfiguration = null
                        // The price feature and the footer leave their updating state before
                        // onFail runs. The return then skips the success tail below.
                        orderPriceFeature.onReconfigurationError()
                        remainingViewState = viewStateReducer.reduceFooterPriceUpdated(
                            remainingViewState,
                            isWaitingToStartRefresh
                        )
                        onFail(error)
                        return@launch
                    }
                }
                // This point is reached only when the refresh succeeded, whatever the outcome of
                // the change check was.
                remainingViewState = viewStateReducer.reduceFooterPriceUpdated(
                    remainingViewState,
                    isWaitingToStartRefresh
                )
                onSuccess()
            }
        }
    }

    private fun startPayment(footerItem: FooterItem, flow: PurchaseFlow) {
        // The same isFinalStep value feeds analytics, telemetry and the decision whether a
        // purchase flow is passed on.
        val isFinalStep = remainingViewState.isFinalStep
        val amount = orderPriceFeature.state.loaded?.totalPriceState
        val selectedPaymentMethod = paymentMethodsFeature.state.loaded?.selectedPaymentMethod
        // topUpChecker runs only when both the total price and a selected payment method are
        // loaded; otherwise the flag is false.
        val updatedTotalPrice = if (amount != null && selectedPaymentMethod != null) {
            topUpChecker(selectedPaymentMethod, amount)
        } else {
            false
        }

        // The continue-click event is sent only when the order price is loaded. The payment method
        // index falls back to 0 when no method type is selected.
        amount?.let {
            analytics.sendContinueClickEvent(
                flow,
                it.amount,
                updatedTotalPrice,
                paymentOptionFeature.state.selectedPaymentOption?.type,
                selectedPaymentMethod?.type,
                selectedPaymentMethod?.type?.let { type -> footerItem.indexOfPaymentMethodItem(type) } ?: 0,
                isFinalStep
            )
        }
        telemetry.sendScreenTransitionStartedMetric(isFinalStep)
        // On a non-final step the flow becomes null, so ordering proceeds without a purchase flow.
        proceedOrdering(flow.takeIf { isFinalStep })
    }

    private fun proceedOrdering(purchaseFlow: PurchaseFlow? = null) {
        // Voyager data items from the current view state are mapped, and the current state of each
        // feature is passed along with the current cart item id.
        orderingFeature.proceed(
            cartItemId = currentCartItemId,
            purchaseFlow = purchaseFlow,
            voyagers = voyagerItemsMapper.map(remainingViewState.voyagerDataItems),
            tariffsFeatureState = tariffsFeature.state,
            customerFeatureState = customerFeature.state,
            agreementsFeatureState = agreementsFeature.state,
            checkInFeatureState = checkInFeature.state,
            upsalesFeatureState = upsalesFeature.state,
            notificationsFeatureState = warningsFeature.state
        )
    }

    private fun showConfirmation() {
        // The ordering state is saved before the output is emitted.
        orderingFeature.saveState()
        inputOutput.output(
            VoyagersScreenOutput.OnShowConfirm(
                config.product,
                currentCartItemId,
                warningsFeature.state
                    .filter {
                        // Only non-blocking validation warnings go to the confirmation output,
                        // collected into a set.
                        it.type == Notification.Type.VALIDATION && !it.isBlocking
                    }.toSet()
            )
        )
    }

}
