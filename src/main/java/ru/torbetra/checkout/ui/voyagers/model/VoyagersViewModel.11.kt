/*
 * Routes events from the checkout features of the voyagers screen to three outlets. State changes
 * go through the reducer into remainingViewState. One-shot UI effects such as scrolls, snackbars
 * and keyboard hiding go to effectChannel. Requests for the host to show pickers, notifications
 * and info sheets go through inputOutput. Each handler branches with when over one sealed event
 * family, and handleOrderingFeatureEvent splits ordering events into notification, error and
 * processing handlers.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.di.voyagers.VoyagersScreenConfig
import ru.torbetra.checkout.telemetry.voyagers.VoyagersTelemetry
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureEvent
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureEvent
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeature
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureEvent
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsEvent
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureEvent
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.mvi.getInitialized
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped view model that implements every feature's UI callback interface, so one object
 * receives all UI callbacks for the screen. isSingleScreenFlow only changes how ordering warnings
 * are handled: in that flow, non-blocking warnings never let ordering continue on their own.
 */
@ScreenScope
internal class VoyagersViewModel(
    private val config: VoyagersScreenConfig,
    private val customerFeature: CustomerFeature,
    private val upsalesFeature: UpsalesFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val orderingFeature: OrderingFeature,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val analytics: VoyagersAnalytics,
    private val telemetry: VoyagersTelemetry,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val cashbackInfoDetailsBuilder: CashbackInfoDetailsBuilder,
    private val isSingleScreenFlow: Boolean,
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

    private fun handleTariffsFeatureEvent(event: TariffsEvent) {
        when (event) {
            is TariffsEvent.ShowHint -> {
                // The screen does not show the tariff hint itself; the hint value is passed to the
                // host as an output.
                inputOutput.output(VoyagersScreenOutput.OnShowTariffInfo(event.value))
            }
        }
    }

    private fun freezeVoyagersInput() {
        // Replaces the whole remaining state with the reducer's frozen copy, so callers must not
        // hold on to an older remainingViewState.
        remainingViewState = viewStateReducer.freezeVoyagersInput(remainingViewState)
    }

    private suspend fun handleWarningsFeatureEvent(event: WarningsFeatureEvent) {
        when (event) {
            is WarningsFeatureEvent.OnNewWarning -> {
                // New warnings scroll through sendEffectWithDelay, while validation errors below
                // send their scroll effect directly on effectChannel.
                sendEffectWithDelay(uiEffectBuilder.buildScrollToWarning(viewState, event.value))
            }
            is WarningsFeatureEvent.OnNewModal -> {
                inputOutput.output(VoyagersScreenOutput.OnShowNotification(event.modal, event.resultAction))
            }
        }
    }

    private fun reduceOrderingProgressState(state: OrderingProgressState) {
        when (state) {
            // Default clears the progress flag; nothing else in the state changes.
            OrderingProgressState.Default -> setStateNotInProgress()
            is OrderingProgressState.InProgress -> {
                setStateInProgress(state.value)
                // Besides marking progress, starting an order turns on error display for every
                // item, so fields the user never touched can show their validation errors.
                remainingViewState = viewStateReducer.enableErrorVisibilityForAllItems(remainingViewState)
            }
        }
    }

    private suspend fun handeSuggestFeatureEvents(event: SuggestFeatureEvent) {
        when (event) {
            is SuggestFeatureEvent.OnVoyagerSelected -> {
                // A suggested voyager is wrapped in the same input type the host sends for
                // selected voyager data, so both paths share handleVoyagerDataSelected.
                val input = VoyagersScreenInput.OnVoyagerDataSelected(event.voyagerIndex, event.voyager)
                handleVoyagerDataSelected(input)
            }
            is SuggestFeatureEvent.OnVoyagerNameSelected -> {
                // Applies the chosen name as field text first and then reports focus lost, the
                // same sequence as a user typing the value and leaving the field.
                onVoyagerFieldTextChanged(event.voyagerIndex, event.field, event.fieldValue)
                onVoyagerFieldFocusChanged(event.voyagerIndex, event.field, isFieldFocused = false)
            }
            is SuggestFeatureEvent.OnCustomerEmailSelected -> {
                // A suggested email is handled like typed text in the EMAIL field, with no focus
                // change.
                onCustomerFieldTextChanged(CustomerField.EMAIL, event.value)
            }
            SuggestFeatureEvent.OnClearFocusAndHideKeyboard -> {
                effectChannel.send(VoyagersUiEffect.ClearFocusAndHideKeyboard)
            }
        }
    }

    private fun handlePaymentMethodsEvent(event: PaymentMethodsEvent) {
        val output = when (event) {
            is PaymentMethodsEvent.OnTutuWalletSuggestClicked -> {
                VoyagersScreenOutput.OnTutuWalletSuggestClicked
            }
            is PaymentMethodsEvent.OnCashbackInfoClicked -> {
                // Cashback details are built fresh on every click rather than cached.
                VoyagersScreenOutput.OnShowCashbackInfo(cashbackInfoDetailsBuilder.build())
            }
        }
        // Every payment method event maps to exactly one output, so the output call is shared
        // after the when.
        inputOutput.output(output)
    }

    private fun handePaymentOptionFeatureEvent(event: PaymentOptionFeatureEvent) {
        when (event) {
            is PaymentOptionFeatureEvent.OnShowAutoPayLaterDetails -> {
                // If the order price is not loaded or has no total amount, the method returns and
                // no details are shown; the click is dropped silently.
                val totalAmount = orderPriceFeature.state.loaded?.totalPriceState?.amount ?: return
                inputOutput.output(
                    VoyagersScreenOutput.OnShowAutoPayLaterDetails(
                        detailedInfo = event.detailedInfo,
                        autoPayDateTime = event.autoPayDateTime,
                        checkInDateTime = event.checkInDateTime,
                        totalAmount = totalAmount,
                    )
                )
            }
        }
    }

    private fun handeCheckInFeatureEvent(event: CheckInFeatureEvent) {
        when (event) {
            is CheckInFeatureEvent.OnSelectCheckInTime -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowCheckInTimePicker(
                        minTime = event.minTime,
                        maxTime = event.maxTime,
                        selectedTime = event.selectedTime,
                    )
                )
            }
        }
    }

    private fun handleUpsaleFeatureEvent(event: UpsalesFeatureEvent) {
        // The seat selection events are listed only so every event type is covered; they produce
        // nothing on this screen.
        when (event) {
            is UpsalesFeatureEvent.OnUpsaleDetailedInfoClicked -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowDetailedInfo(
                        title = event.value.title?.value.toText(),
                        text = event.value.content,
                    )
                )
            }
            is UpsalesFeatureEvent.OnAviaSeatSelectionClicked,
            is UpsalesFeatureEvent.OnShowAviaSeatOccupied -> Unit
        }
    }

    private suspend fun handleCouponFeatureEvent(event: CouponFeatureEvent) {
        when (event) {
            is CouponFeatureEvent.OnAcceptCoupon -> acceptCoupon(event.value)
            is CouponFeatureEvent.OnShowNotification -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowNotification(
                        notification = event.notification,
                        resultAction = event.resultAction,
                    )
                )
            }
            is CouponFeatureEvent.OnGeneralError -> {
                // Coupon errors always use the COUPON notification type, while ordering errors
                // below carry their own type.
                handleGeneralErrorForLoadedState(event.value, Notification.Type.COUPON)
            }
        }
    }

    private suspend fun handleOrderingFeatureErrorEvent(event: OrderingFeatureEvent.OnError) {
        when (event) {
            is OrderingFeatureEvent.OnError.VoyagersValidation -> {
                // The reducer result is stored before the scroll effect is built, and analytics
                // reads the updated voyager items.
                remainingViewState = viewStateReducer.reduceVoyagersValidation(remainingViewState, event.value)
                // toNonEmptyListOrNull gives null for an empty list, so analytics and telemetry
                // are sent only when there is at least one voyager item; the scroll effect is sent
                // either way.
                remainingViewState.voyagerDataItems.toNonEmptyListOrNull()?.let { items ->
                    analytics.sendVoyagersValidationErrorsShowEvent(items)
                    telemetry.sendVoyagerValidationErrorsMetric(items, config.product)
                }
                effectChannel.send(uiEffectBuilder.buildScrollToFirstVoyagerWithError(viewState, event.value))
            }
            OrderingFeatureEvent.OnError.CustomerValidation -> {
                customerFeature.highlightInvalid()
                effectChannel.send(uiEffectBuilder.buildScrollToCustomer(viewState))
            }
            OrderingFeatureEvent.OnError.CheckInDataValidation -> {
                effectChannel.send(uiEffectBuilder.buildScrollToCheckInData(viewState))
            }
            is OrderingFeatureEvent.OnError.UpsaleWithoutSelection -> {
                // If the upsales feature is not initialized, the highlight is skipped but the
                // scroll to the upsale is still sent.
                upsalesFeature.getInitialized()?.highlightUpsalesWithoutOptions()
                effectChannel.send(uiEffectBuilder.buildScrollToUpsale(viewState, event.value))
            }
            OrderingFeatureEvent.OnError.AgreementNotAccepted -> {
                // Unlike the other validation errors, an unaccepted agreement only highlights and
                // sends no scroll effect.
                agreementsFeature.highlightRequired()
            }
            is OrderingFeatureEvent.OnError.General.Default -> {
                // Default and Global general errors are handled the same way, as a snackbar built
                // from the error value.
                effectChannel.send(uiEffectBuilder.buildSnackbarError(event.value))
            }
            is OrderingFeatureEvent.OnError.General.Global -> {
                effectChannel.send(uiEffectBuilder.buildSnackbarError(event.value))
            }
            is OrderingFeatureEvent.OnError.General.WithNotificationType -> {
                handleGeneralErrorForLoadedState(event.value, event.notificationType)
            }
        }
    }

    private fun handleOrderingFeatureNotificationEvent(event: OrderingFeatureEvent.OnNotification) {
        when (event) {
            is OrderingFeatureEvent.OnNotification.Modal -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowNotification(
                        notification = event.modal,
                        resultAction = event.resultAction,
                    )
                )
            }
            is OrderingFeatureEvent.OnNotification.Warnings -> {
                // Picks warningsFeature.book or warningsFeature.validation as a function
                // reference, so both kinds share the call and the proceed-or-reset logic that
                // follows.
                val action = when (event) {
                    is OrderingFeatureEvent.OnNotification.Warnings.Book -> warningsFeature::book
                    is OrderingFeatureEvent.OnNotification.Warnings.Validation -> warningsFeature::validation
                }
                action(event.warnings)
                // Чтобы не блокировать возможность продолжения оформления, если все предупреждения не блокирующие
                // игнорируем данное правило для сквозного флоу заказа
                val allWarningsNonBlocking = event.warnings.all { !it.isBlocking }
                // all returns true for an empty list. So in the multi-screen flow, a Warnings
                // event with no warnings, or only non-blocking ones, calls proceedOrdering. One
                // blocking warning, or the single-screen flow, resets ordering state instead. For
                // example, warnings with isBlocking values false and false proceed, while false
                // and true reset.
                if (!isSingleScreenFlow && allWarningsNonBlocking) {
                    proceedOrdering()
                } else {
                    orderingFeature.resetState()
                }
            }
        }
    }

    /**
     * Suspends because the error handler sends to effectChannel. Notification events take a
     * non-suspending path.
     */
    private suspend fun handleOrderingFeatureEvent(event: OrderingFeatureEvent) {
        when (event) {
            is OrderingFeatureEvent.OnNotification -> handleOrderingFeatureNotificationEvent(event)
            is OrderingFeatureEvent.OnError -> handleOrderingFeatureErrorEvent(event)
            is OrderingFeatureEvent.OnProcessing -> handleOrderingFeatureProcessingEvent(event)
        }
    }
}
