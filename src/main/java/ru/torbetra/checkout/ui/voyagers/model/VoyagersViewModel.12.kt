/*
 * Drives the voyagers checkout screen as ordering moves forward, and turns each ordering stage
 * into screen state, UI effects or screen outputs. Voyager validation moves on to proceedOrdering,
 * and when no ages configuration has been stored yet it first runs a reconfiguration check. Cart
 * booking first checks whether the cart item changed and updates warnings and price. Under the
 * SINGLE policy it then locks the inputs. Completion first looks for blocking warnings and then
 * decides between payment, a general error and confirmation. Errors end up as snackbar effects,
 * inline warnings, modal notifications or a cart-already-paid output, and
 * lastVoyagerAgesConfiguration and currentCartItemId are the state shared across these steps.
 */
package ru.torbetra.checkout.ui.voyagers.model

import kotlinx.coroutines.delay
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.warnings.restrictedInputWarning
import ru.torbetra.checkout.domain.voyagers.VoyagersInteractor
import ru.torbetra.checkout.domain.voyagers.model.result.RefreshCartItemError
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.mvi.getInitialized
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

/**
 * Acts as the single receiver for every feature's UI callbacks on this screen, and starts from the
 * view state that viewStateReducer.reduceReset produces.
 */
@ScreenScope
class VoyagersViewModel(
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val interactor: VoyagersInteractor,
    private val customerFeature: CustomerFeature,
    private val upsalesFeature: UpsalesFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val orderingFeature: OrderingFeature,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val voyagerMapper: VoyagerMapper,
    private val notificationBuilder: NotificationBuilder,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(
    initialViewState = viewStateReducer.reduceReset(),
),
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
     * Keyed by VoyagerSlot.Hash, and stays uninitialized until something assigns it, so any read
     * must be guarded by the isInitialized check used in handleVoyagersValidated.
     */
    private lateinit var lastVoyagerAgesConfiguration: Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo>

    /**
     * Starts as null and is passed to checkCartItemChange, which may report a different id; the
     * latest id is what orderPriceFeature receives.
     */
    private var currentCartItemId: String? = null

    //region ==== Handle OrderingFeatureEvent ====
    private suspend fun handleOrderingFeatureProcessingEvent(event: OrderingFeatureEvent.OnProcessing) =
        when (event) {
            is OrderingFeatureEvent.OnProcessing.VoyagersValidated -> handleVoyagersValidated()
            is OrderingFeatureEvent.OnProcessing.CartBooked -> handleCartBooked(event.value)
            is OrderingFeatureEvent.OnProcessing.Done -> handleProcessingDone(event.value)
        }

    private fun handleVoyagersValidated() {
        // An already stored ages configuration lets ordering continue at once, and without one the
        // reconfiguration check must pass first.
        if (::lastVoyagerAgesConfiguration.isInitialized) {
            proceedOrdering()
        } else {
            // On failure the ordering feature's state is reset before the refresh error is
            // reported, and proceedOrdering is not called.
            checkNeedVoyagersReconfiguration(
                onSuccess = { proceedOrdering() },
                onFail = { error: RefreshCartItemError ->
                    orderingFeature.resetState()
                    handleRefreshCartItemError(error)
                }
            )
        }
    }

    /**
     * The change check always runs and its result decides the warnings and price update; the
     * SINGLE-policy lock after it is applied whether or not that check failed.
     */
    private suspend fun handleCartBooked(bookingPolicy: BookingPolicy) {
        val notificationType = Notification.Type.BOOK
        // In this Either, Left holds the change status (success) and Right holds a CartError. A
        // missing cart or missing cart item becomes GeneralError.Unknown, while CartError.General
        // is unwrapped to its own GeneralError.
        when (val changeStatus = interactor.checkCartItemChange(currentCartItemId)) {
            is Either.Left -> {
                when (val status = changeStatus.value) {
                    is CartItemChangeStatus.Changed -> currentCartItemId = status.value
                    is CartItemChangeStatus.Same -> Unit
                }
                // A successful check clears any earlier booking warning before the price is
                // refreshed for the possibly replaced item id.
                warningsFeature.removeWarning(notificationType)
                orderPriceFeature.onOfferChanged(currentCartItemId)
            }

            is Either.Right -> when (val error = changeStatus.value) {
                is CartError.CartItemDoesNotExist,
                is CartError.CartNotExist -> GeneralError.Unknown

                is CartError.General -> error.value
            }.also { handleGeneralErrorForLoadedState(it, notificationType) }
        }
        // With a single-booking policy, voyagers, customer fields, upsales (only if that feature
        // is initialized), accepted agreements and the restricted-input warning are all locked in
        // place after booking.
        if (bookingPolicy == BookingPolicy.SINGLE) {
            freezeVoyagersInput()
            customerFeature.disableFieldEditing()
            upsalesFeature.getInitialized()?.disableSelectionPermanently()
            agreementsFeature.disableAcceptedActiveAgreementsEditing()
            warningsFeature.addWarning(restrictedInputWarning)
        }
    }

    /**
     * The branches are tried in order, so any blocking warning wins even on the final step with a
     * purchase flow. A final step with a null purchase flow becomes GeneralError.Unknown on the
     * remaining view state, and any non-final step goes to confirmation.
     */
    private suspend fun handleProcessingDone(purchaseFlow: PurchaseFlow?) = when {
        warningsFeature.getState().any { it.isBlocking } -> {
            // This scroll effect is built from the current view state and sent right away.
            effectChannel.send(uiEffectBuilder.buildScrollToFirstBlockingWarning(viewState))
        }

        viewState.isFinalStep && purchaseFlow != null -> {
            showPayment(purchaseFlow)
        }
        viewState.isFinalStep -> {
            setRemainingViewState(
                viewStateReducer.reduceGeneralError(
                    viewState = getRemainingViewState(),
                    generalError = GeneralError.Unknown,
                )
            )
        }
        else -> showConfirmation()
    }

    /**
     * Whatever error led here, the output always carries PurchaseFlow.Payment.
     */
    private fun handleCartAlreadyPaidError() {
        inputOutput.output(VoyagersScreenOutput.OnCartAlreadyPaid(PurchaseFlow.Payment))
    }

    //endregion

    private suspend fun handleGeneralErrorForLoadedState(
        generalError: GeneralError,
        notificationType: Notification.Type
    ) = when (generalError) {
        // Where a GeneralError ends up depends on its kind, and only WithMessage goes on to look
        // at the message type.
        GeneralError.CartAlreadyPaid -> {
            handleCartAlreadyPaidError()
        }

        // Errors with no message of their own are shown as a snackbar built from the error value.
        GeneralError.NoInternet,
        GeneralError.Unknown -> {
            effectChannel.send(uiEffectBuilder.buildSnackbarError(generalError))
        }

        is GeneralError.WithMessage -> {
            // A Warning adds an inline warning, while Modal and Toast first remove any warning of
            // the same notification type so that stale inline text does not remain.
            when (val errorMessage = generalError.errorMessage) {
                is Error.Message.Warning -> {
                    warningsFeature.addWarning(notificationBuilder.buildWarning(errorMessage, notificationType))
                    // The scroll effect is built from the view state as it is now, but it is sent
                    // only after the 50 ms pause in sendEffectWithDelay.
                    sendEffectWithDelay(uiEffectBuilder.buildScrollToFirstBlockingWarning(viewState))
                }

                is Error.Message.Modal -> {
                    warningsFeature.removeWarning(notificationType)
                    // The modal goes out as a screen output, and its primary action result is
                    // Ignore.
                    inputOutput.output(
                        VoyagersScreenOutput.OnShowNotification(
                            notification = notificationBuilder.buildModal(errorMessage, notificationType),
                            primaryResult = NotificationResult.Action.Ignore
                        )
                    )
                }

                is Error.Message.Toast -> {
                    warningsFeature.removeWarning(notificationType)
                    effectChannel.send(uiEffectBuilder.buildSnackbarError(generalError))
                }
            }
        }
    }

    //region ==== VoyagerDataItem Mappers ====
    private fun mapToVoyagersDataState(viewState: VoyagersViewState): List<Triple<Int, VoyagerSlot, Voyager>> =
        viewState.voyagerDataItems.map {
            // Makes one triple per voyagerDataItem, keeping the item order: for example, two items
            // with indexes 0 and 1 give two triples, each with its slot and its voyager mapped to
            // the domain model.
            Triple(
                first = it.voyagerDataItemIndex,
                second = it.voyagerSlot,
                third = voyagerMapper.mapToDomain(it.voyager)
            )
        }


    private suspend fun sendEffectWithDelay(effect: VoyagersUiEffect) {
        // Suspends for 50 ms before sending, which postpones the effect without cancelling or
        // changing it.
        delay(50)
        effectChannel.send(effect)
    }
}
