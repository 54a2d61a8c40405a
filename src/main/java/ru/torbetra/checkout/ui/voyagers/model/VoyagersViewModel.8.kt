/*
 * Backs the voyagers checkout screen by combining the states of the upsales, coupon, ordering,
 * payment method and Tutu points features with calls to VoyagersInteractor. Payment creation reads
 * the accepted coupon, the applied points and the selected payment method from feature states. It
 * marks the footer and upsales selection as busy around the interactor call, then either emits a
 * screen output or reduces an error into the view state. Voyager data is prefilled once from local
 * storage and afterwards saved back whenever the voyager items change. Coupon acceptance relies on
 * currentCartItemId having been assigned first.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.customer.LocalStorageModel
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.mvi.getInitialized
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@Suppress(
    "TooManyFunctions",
    "SwallowedException",
)
@ScreenScope
internal class VoyagersViewModel(
    private val upsalesFeature: UpsalesFeature,
    private val couponFeature: CouponFeature,
    private val orderingFeature: OrderingFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val tutuPointsFeature: TutuPointsFeature,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val interactor: VoyagersInteractor,
    private val analytics: VoyagersAnalytics,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
) :
    ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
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
     * acceptCoupon reads this, so it must be assigned before any coupon is accepted; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentCartItemId: String

    /**
     * Creates a payment for the given purchase flow from the current coupon, applied points and
     * selected payment method type, and routes the interactor's Either either to screen output or
     * to error handling.
     */
    private suspend fun showPayment(purchaseFlow: PurchaseFlow) {
        val coupon = couponFeature.state.acceptedCoupon
        val tutuPoints = tutuPointsFeature.state.appliedPoints
        val paymentMethodsLoaded = paymentMethodsFeature.state.loaded
        val paymentMethod = paymentMethodsLoaded?.selectedPaymentMethod
        val methodType = paymentMethod?.type

        // If the payment methods are not loaded, none is selected or the selection has no type,
        // only a general Unknown error is reduced into the state; the footer is never put into
        // progress in that case.
        if (paymentMethodsLoaded == null || paymentMethod == null || methodType == null) {
            setRemainingViewState(viewStateReducer.reduceGeneralError(getRemainingViewState(), GeneralError.Unknown))

            return
        }

        // Progress is set before the suspending call so the footer shows it and upsales selection
        // is blocked while the payment is being created.
        setStateInProgress(purchaseFlow)
        when (
            val data = interactor.createPayment(
                methodType = methodType,
                purchaseFlow = purchaseFlow,
                coupon = coupon,
                tutuPoints = tutuPoints,
            )
        ) {
            is Either.Left ->
                inputOutput.output(VoyagersScreenOutput.OnPaymentCreated(data.value, purchaseFlow))
            is Either.Right -> handleGeneralErrorForLoadedState(data.value, Notification.Type.PAY)
        }
        // Reached after both branches, so the footer and upsales selection are restored whether
        // the payment was created or failed.
        setStateNotInProgress()
    }

    private fun setStateInProgress(purchaseFlow: PurchaseFlow) {
        // The safe call skips the upsales step when getInitialized yields null, while the footer
        // is still updated.
        upsalesFeature.getInitialized()?.disableSelectionTemporarily()
        setRemainingViewState(viewStateReducer.reduceFooterInProgress(getRemainingViewState(), purchaseFlow))
    }

    private fun setStateNotInProgress() {
        upsalesFeature.getInitialized()?.enableSelection()
        setRemainingViewState(viewStateReducer.reduceFooterNotInProgress(getRemainingViewState()))
    }

    /**
     * Sends the coupon together with the currently selected upsale service ids and the ordering
     * booking-step flag. Upsales selection stays disabled for the duration of the request, so the
     * selected ids cannot change underneath it.
     */
    private suspend fun acceptCoupon(coupon: String) {
        upsalesFeature.getInitialized()?.disableSelectionTemporarily()
        val selectedIds = upsalesFeature.state.selectedServiceIds
        val hasBookingStep = orderingFeature.state.hasBookingStep
        val result = interactor.acceptCoupon(
            cartItemId = currentCartItemId,
            selectedOffersIds = selectedIds,
            coupon = coupon,
            hasBookingStep = hasBookingStep,
        )
        // Selection is re-enabled before the result reaches the coupon feature, so it comes back
        // even when the coupon is rejected.
        upsalesFeature.getInitialized()?.enableSelection()

        couponFeature.getInitialized()?.onAcceptCouponResult(
            coupon = coupon,
            result = result,
        )
    }

    /**
     * Reads stored voyagers matching the current age composition and applies them, and only
     * afterwards starts persisting, so the prefill itself becomes part of what is saved.
     */
    private suspend fun runVoyagersLocalStorageCheck() {
        val localStorageModel = interactor.getLocalStorageData(compositionParams = getLocalStorageComposition())
        localStorageModel?.let { updateFromLocalStorage(it) }

        // React only to changes of the voyager items and persist them to local storage
        val changes = stateFlow.distinctUntilChanged { old, new ->
            new.voyagerDataItems == old.voyagerDataItems
        }
        // The first collected value always passes distinctUntilChanged and is saved. Later states
        // are saved only when voyagerDataItems differ. Eagerly in viewModelScope keeps this
        // collection running for the ViewModel's lifetime; the resulting StateFlow is discarded
        // and serves only the saving side effect.
        changes.map { getLocalStorageModel() }
            .onEach(interactor::saveLocalStorageData)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * zip pairs stored voyagers with current items by position and stops at the shorter list. For
     * example, 3 stored voyagers and 2 items apply only the first 2.
     */
    private suspend fun updateFromLocalStorage(localStorageModel: LocalStorageModel) =
        localStorageModel.voyagers.zip(getRemainingViewState().voyagerDataItems) { voyager: Voyager, dataItem: VoyagerDataItem ->

            handleVoyagerDataSelected(
                VoyagersScreenInput.OnVoyagerDataSelected(
                    voyagerDataItemIndex = dataItem.voyagerDataItemIndex,
                    inputVoyager = voyager,
                ),
            )

            // dataItem was captured before the selection was applied, so it still holds the old
            // voyager, while the state re-read here holds the updated one. This gives analytics
            // before and after values; getOrNull skips the event if the index is out of range.
            getRemainingViewState().voyagerDataItems.getOrNull(dataItem.voyagerDataItemIndex)?.let {
                analytics.sendLocalStorageVoyagerUserDataAutofillEvent(
                    voyagerIndex = dataItem.voyagerDataItemIndex,
                    existingUserData = voyagerMapper.mapToDomain(dataItem.voyager),
                    addedUserData = voyagerMapper.mapToDomain(it.voyager),
                )
            }
        }

    /**
     * Builds the composition as the age type of each value in the ages configuration, in the map's
     * iteration order.
     */
    private fun getLocalStorageComposition(): LocalStorageModel.Composition =
        voyagerMapper.mapToAgesConfiguration(getRemainingViewState().voyagerDataItems)
            .map { it.value.ageType }
            .let { LocalStorageModel.Composition(it) }

    /**
     * Snapshot used both for saving and for comparison: every item's voyager in domain form plus
     * the current composition. Prices are always null here.
     */
    internal fun getLocalStorageModel(): LocalStorageModel = getRemainingViewState().voyagerDataItems
        .map { it.voyager }
        .map { voyagerMapper.mapToDomain(it) }
        .let {
            LocalStorageModel(
                voyagers = it,
                composition = getLocalStorageComposition(),
                prices = null,
            )
        }
}
