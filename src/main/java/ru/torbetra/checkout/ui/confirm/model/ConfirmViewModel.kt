/*
 * Drives the checkout confirmation screen by wiring a set of independent feature objects together
 * and combining their states into one view state. On creation it restores the cart item id, binds
 * each feature's event and state flows to handlers or to other features, starts listening for
 * screen inputs and loads ticketing data for the cart item. A successful load sets up every
 * feature. Footer buttons then start ordering, and ordering events lead to payment creation,
 * notifications or errors. Navigation and dialogs leave only through inputOutput outputs, while
 * transient effects such as snackbars and scrolls go through effectChannel. The cart item id is
 * the one piece of state shared across these steps, and it is rewritten when the cart item changes
 * after booking.
 */
package ru.torbetra.checkout.ui.confirm.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.confirm.ConfirmAnalytics
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.base.Error
import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.offer.RouteHash
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.notification.NotificationName
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.di.confirm.ConfirmScreenConfig
import ru.torbetra.checkout.domain.base.TopUpChecker
import ru.torbetra.checkout.domain.base.model.result.CartItemChangeStatus
import ru.torbetra.checkout.domain.confirm.ConfirmInteractor
import ru.torbetra.checkout.domain.confirm.model.result.TicketingDataError
import ru.torbetra.checkout.domain.feature.ordering.BookingPolicy
import ru.torbetra.checkout.domain.feature.warnings.restrictedInputWarning
import ru.torbetra.checkout.telemetry.confirm.ConfirmTelemetry
import ru.torbetra.checkout.ui.base.builder.CashbackInfoDetailsBuilder
import ru.torbetra.checkout.ui.base.builder.NotificationBuilder
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.confirm.ConfirmScreenFeaturesInitializer
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.checkout.ui.confirm.builder.ConfirmUiEffectBuilder
import ru.torbetra.checkout.ui.confirm.builder.ConfirmViewStateBuilder
import ru.torbetra.checkout.ui.confirm.state.ConfirmUiEffect
import ru.torbetra.checkout.ui.confirm.state.ConfirmViewState
import ru.torbetra.checkout.ui.feature.agreements.AgreementsFeature
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeature
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeatureEvent
import ru.torbetra.checkout.ui.feature.booking_timer.BookingTimerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataEvent
import ru.torbetra.checkout.ui.feature.confirm_data.ConfirmDataFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeature
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureEvent
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.order_price.OrderPriceFeature
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeature
import ru.torbetra.checkout.ui.feature.ordering.OrderingFeatureEvent
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingProgressState
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeature
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureEvent
import ru.torbetra.checkout.ui.feature.submitted_user_data.SubmittedUserDataFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.model.TutuPointsFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeature
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureEvent
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsPassengerMapper
import ru.torbetra.checkout.ui.feature.upsales.mapper.AviaSeatsUserRoutesMapper
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureEvent
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.checkout.utils.mvi.initialized
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.ext.flow.combine
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements every feature's UI callback interface, so the view talks only to this object. Most
 * callbacks are forwarded unchanged, while the footer, back and error callbacks drive ordering and
 * navigation here. Feature-to-feature reactions are set up once in init through the bind functions
 * below.
 */
@Suppress("TooManyFunctions")
@ScreenScope
internal class ConfirmViewModel @Inject constructor(
    private val offerDetailsFeature: OfferDetailsFeature,
    private val confirmDataFeature: ConfirmDataFeature,
    private val upsalesFeature: UpsalesFeature,
    private val couponFeature: CouponFeature,
    private val orderPriceFeature: OrderPriceFeature,
    private val paymentMethodsFeature: PaymentMethodsFeature,
    private val paymentOptionFeature: PaymentOptionFeature,
    private val tutuPointsFeature: TutuPointsFeature,
    private val agreementsFeature: AgreementsFeature,
    private val warningsFeature: WarningsFeature,
    private val orderingFeature: OrderingFeature,
    private val bookingTimerFeature: BookingTimerFeature,
    private val submittedUserDataFeature: SubmittedUserDataFeature,
    bduiFeature: BduiFeature,
    featuresInitializer: ConfirmScreenFeaturesInitializer,
    private val config: ConfirmScreenConfig,
    private val viewStateBuilder: ConfirmViewStateBuilder,
    private val interactor: ConfirmInteractor,
    private val analytics: ConfirmAnalytics,
    analyticsScope: CheckoutScreenAnalyticsScope,
    private val telemetry: ConfirmTelemetry,
    private val inputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    private val uiEffectBuilder: ConfirmUiEffectBuilder,
    private val notificationBuilder: NotificationBuilder,
    private val cashbackInfoDetailsBuilder: CashbackInfoDetailsBuilder,
    private val topUpChecker: TopUpChecker,
    private val savedStateHandle: SavedStateHandle,
    private val aviaSeatsPassengerMapper: AviaSeatsPassengerMapper,
    private val aviaSeatsUserRoutesMapper: AviaSeatsUserRoutesMapper
) : ViewStateViewModel<ConfirmViewState, ConfirmUiEffect>(
    viewStateBuilder.loadingState,
    featuresInitializer,
    analyticsScope
),
    OfferDetailsFeatureUiCallbacks,
    SubmittedUserDataFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    BookingTimerFeatureUiCallbacks,
    FooterItemCallbacks {

    // Rebuilds the whole screen state from the latest state of thirteen features, so any feature
    // change re-renders through viewStateBuilder. Eager sharing starts collecting at construction,
    // and the loading state is the value until the combined flow first emits. The booking timer
    // state is passed as null while that feature isn't initialized, and only the inner value of
    // the bdui state is used.
    override val stateFlow = combine(
        offerDetailsFeature.stateFlow,
        confirmDataFeature.stateFlow,
        submittedUserDataFeature.stateFlow,
        bduiFeature.stateFlow,
        upsalesFeature.stateFlow,
        couponFeature.stateFlow,
        paymentMethodsFeature.stateFlow,
        paymentOptionFeature.stateFlow,
        tutuPointsFeature.stateFlow,
        agreementsFeature.stateFlow,
        warningsFeature.stateFlow,
        orderPriceFeature.stateFlow,
        bookingTimerFeature.stateFlow
    ) { offerDetailsState, confirmDataState, userDataState, bduiState, upsalesState, couponState,
        paymentMethodsState, paymentOptionState, tutuPointsState, agreementsState, warningsState,
        orderPriceState, bookingTimerState ->
        viewStateBuilder.build(
            offerDetailsFeatureState = offerDetailsState,
            confirmDataState = confirmDataState,
            submittedUserDataFeatureState = userDataState,
            bduiFeatureState = bduiState.component,
            upsalesFeatureState = upsalesState,
            couponFeatureState = couponState,
            paymentMethodsState = paymentMethodsState,
            paymentOptionFeatureState = paymentOptionState,
            tutuPointsState = tutuPointsState,
            agreementsFeatureState = agreementsState,
            warningsFeatureState = warningsState,
            orderPriceState = orderPriceState,
            bookingTimerFeatureState = bookingTimerState.takeIf { bookingTimerFeature.isInitialized }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = viewStateBuilder.loadingState
    )

    // Restored from SavedStateHandle first, falling back to the config's initial id, so a
    // recreated process continues with the id the screen last switched to. Because it is declared
    // before init, it is already set when the first fetch reads it.
    private var currentCartItemId: CartItem.Id =
        savedStateHandle.get<CartItem.Id>(SAVED_CART_ITEM_ID_KEY) ?: config.initialCartItemId
        set(value) {
            // Writing to the handle on every assignment keeps the saved copy equal to the field.
            // Both the post-rebook path and checkCartItemChanged assign through this setter.
            savedStateHandle[SAVED_CART_ITEM_ID_KEY] = value
            field = value
        }

    init {
        Timber.d("ConfirmViewModel - created")
        telemetry.sendScreenOpenMetric()
        // Runs before any binding is attached, so the flows bound below belong to features that
        // have already been initialized.
        featuresInitializer.initialize()
        // One binder collects every feature flow in viewModelScope. Registering it with
        // addCloseable ties its closing to the ViewModel being cleared. All bindings are declared
        // first, and the binder's initialize() is called last.
        FlowToHandlerBinder(scope = viewModelScope).apply {
            addCloseable(this)

            bindOfferDetailsFeature(this)
            bindConfirmDataFeature(this)
            bindSubmittedUserDataFeature(this)
            bindUpsalesFeature(this)
            bindCouponFeature(this)
            bindTutuPointsFeature(this)
            bindOrderPriceFeature(this)
            bindPaymentMethodsFeature(this)
            bindPaymentOptionFeature(this)
            bindAgreementsFeature(this)
            bindWarningsFeature(this)
            bindBookingTimerFeature(this)
            bindOrderingFeature(this)
            initialize()
        }

        // Screen inputs are read in a loop for as long as viewModelScope lives. They are handled
        // one at a time, in arrival order.
        viewModelScope.launch {
            for (input in inputOutput.listenInput()) {
                Timber.d("ConfirmViewModel - input received: $input")
                handleScreenInput(input = input)
            }
        }

        // The first load runs in its own coroutine, so construction isn't blocked.
        // ReturnFromVoyagers is the cancelled-coupon notification name that couponFeature.setup
        // receives on success.
        viewModelScope.launch {
            fetchTicketingData(NotificationName.Local.CancelledCoupon.ReturnFromVoyagers)
        }

        // Reads viewState once, at construction. OnPromosShown is therefore sent at most once, and
        // only if the toolbar flag is already set in the state present at that moment.
        if (viewState.toolbar.isPromosEnabled) {
            inputOutput.output(ConfirmScreenOutput.OnPromosShown)
        }
    }

    override fun startBookingTimer() {
        // The safe call makes this a no-op whenever `initialized` yields null for the booking
        // timer feature; stopBookingTimer below behaves the same way.
        bookingTimerFeature.initialized?.startBookingTimer()
    }

    override fun stopBookingTimer() {
        bookingTimerFeature.initialized?.stopBookingTimer()
    }

    // region UI Callbacks
    fun onBackPressed() {
        analytics.sendBackClickEvent()
        telemetry.cancelScreenTransitionMetricMeasure()
        // Back also cancels any screen transition measure that startPayment may have started,
        // before the OnBack output is emitted.
        inputOutput.output(output = ConfirmScreenOutput.OnBack)
    }

    // TRY_AGAIN repeats the full initial load with the same notification name, so every feature is
    // set up again from fresh ticketing data. BACK and CLOSE only emit navigation outputs.
    fun onErrorActionClicked(item: ErrorViewState) {
        when (item.buttonAction) {
            ErrorViewState.ButtonAction.TRY_AGAIN -> viewModelScope.launch {
                fetchTicketingData(NotificationName.Local.CancelledCoupon.ReturnFromVoyagers)
            }
            ErrorViewState.ButtonAction.BACK -> inputOutput.output(output = ConfirmScreenOutput.OnBack)
            ErrorViewState.ButtonAction.CLOSE -> inputOutput.output(output = ConfirmScreenOutput.OnClose)
        }
    }

    fun onLinkClicked(url: String) {
        inputOutput.output(output = ConfirmScreenOutput.OnOpenUrl(url))
    }

    fun onPromoClicked() {
        inputOutput.output(output = ConfirmScreenOutput.OnOpenPromos)
    }

    // Chooses the purchase flow from the selected payment option: no selection or PAY_NOW gives
    // Payment, and AUTO_PAY_LATER gives Booking with isPaid = true. For example, choosing
    // pay-later and then tapping pay starts a booking marked as paid rather than a plain payment.
    override fun onFooterPayButtonClicked(item: FooterItem) {
        val paymentType = paymentOptionFeature.state.selectedPaymentOption?.type
        val purchaseFlow = when (paymentType) {
            null,
            PaymentOption.Type.PAY_NOW -> PurchaseFlow.Payment
            PaymentOption.Type.AUTO_PAY_LATER -> PurchaseFlow.Booking(isAuto = true)
        }
        startPayment(item, purchaseFlow)
    }

    // The book button always books unpaid, and the pay-full button below always pays, whatever
    // payment option is selected.
    override fun onFooterBookButtonClicked(item: FooterItem) {
        startPayment(item, PurchaseFlow.Booking(isAuto = false))
    }

    override fun onFooterPayFullButtonClicked(item: FooterItem) {
        startPayment(item, PurchaseFlow.Payment)
    }

    // Only a loaded price whose total is TotalPriceState.WithLocalPrice produces the info output.
    // Any other total state, or a price that isn't loaded, leaves the tap without effect.
    fun onFooterLocalPriceInfoClicked() {
        val localOfferPrice = (
            orderPriceFeature.state.loaded?.totalPriceState as?
                TotalPriceState.WithLocalPrice
            )?.localOfferPrice

        localOfferPrice?.let { ConfirmScreenOutput.OnShowLocalPriceInfo(localPrice = it) }
            ?.let(inputOutput::output)
    }

    fun onFooterPriceListExpandCollapseClicked(item: FooterItem) {
        // Toggles from what the footer item shows, not from the feature's own state. A missing
        // price list counts as collapsed, so the tap asks for it to open.
        val isExpanded = item.orderPriceViewState?.priceList?.isExpanded == true
        orderPriceFeature.onPriceListVisibilityChanged(isVisible = !isExpanded)
    }
    // endregion

    private suspend fun fetchTicketingData(cancelledCouponNotificationName: NotificationName.Local.CancelledCoupon) =
        interactor.getTicketingData(currentCartItemId).fold(
            ifLeft = { data ->
                Timber.d("ConfirmViewModel - handleTicketingDataSuccess")

                analytics.sendScreenLoadedEvent(data)
                telemetry.sendScreenLoadedMetric()

                offerDetailsFeature.handleCartItemChanged(currentCartItemId.value)
                confirmDataFeature.setup(data)
                if (paymentOptionFeature.isInitialized) {
                    // Payment option is told about the new offer only once it is initialized;
                    // every other feature is set up on each successful load, including retries and
                    // reloads after a rebook. The load result is folded with the data on the left
                    // side and the error on the right. Success also sends screen-loaded analytics
                    // and telemetry and, when the config carries an mtpNotification, emits it as
                    // an output.
                    paymentOptionFeature.onOfferChanged(currentCartItemId.value)
                }
                orderPriceFeature.onOfferChanged(currentCartItemId.value)
                upsalesFeature.search(cartItemId = currentCartItemId.value)
                couponFeature.setup(
                    notificationName = cancelledCouponNotificationName
                )
                agreementsFeature.loadCartAgreements(
                    cartItemId = currentCartItemId.value,
                    screen = AgreementGroup.Screen.CONFIRMATION
                )
                warningsFeature.setup()
                orderingFeature.setup(
                    product = data.cartItem.offerPack.product
                )
                config.mtpNotification?.let { notification ->
                    inputOutput.output(ConfirmScreenOutput.OnShowMtpNotification(notification))
                }
            },
            ifRight = { error ->
                Timber.d("ConfirmViewModel - handleTicketingDataError")

                analytics.sendScreenErrorEvent(error)
                telemetry.cancelScreenTransitionMetricMeasure()
                when (error) {
                    // A missing cart, a missing cart item and a currency mismatch all surface as
                    // the generic unknown error in the confirm data block. No retry or navigation
                    // happens at this point.
                    TicketingDataError.CartItemNotExist,
                    TicketingDataError.CartNotExist,
                    TicketingDataError.CurrencyNotMatch -> {
                        confirmDataFeature.showError(GeneralError.Unknown)
                    }
                    // general errors
                    is TicketingDataError.General -> {
                        // General errors are shown in place, except an already paid cart, which
                        // hands off to the caller through OnCartAlreadyPaid with the Payment flow.
                        when (val value = error.generalError) {
                            is GeneralError.NoInternet,
                            is GeneralError.Unknown,
                            is GeneralError.WithMessage -> {
                                confirmDataFeature.showError(value)
                            }
                            is GeneralError.CartAlreadyPaid -> {
                                handleCartAlreadyPaidError()
                            }
                        }
                    }
                }
            }
        )

    // Analytics are sent only when the total price is loaded; the transition metric and the
    // ordering call run in every case. performTopup is the top-up checker's answer for the
    // selected method, and it falls back to false when no method is selected.
    private fun startPayment(footerItem: FooterItem, purchaseFlow: PurchaseFlow) {
        orderPriceFeature.state.loaded?.totalPriceState?.let { totalPriceState ->
            val selectedPaymentMethod = paymentMethodsFeature.state.loaded?.selectedPaymentMethod
            val calculatedTopupAmount = selectedPaymentMethod?.let { topUpChecker.invoke(it, totalPriceState) }
                ?: false
            analytics.sendContinueClickEvent(
                purchaseFlow = purchaseFlow,
                totalPrice = totalPriceState.amount,
                isNeedTopUp = calculatedTopupAmount,
                paymentOptionType = paymentOptionFeature.state.selectedPaymentOption?.type,
                paymentMethodType = selectedPaymentMethod?.type,
                paymentMethodIndex = selectedPaymentMethod?.type?.let {
                    // The reported index is the method's position among the footer item's payment
                    // method items. It falls back to 0 when no method type is selected.
                    footerItem.indexOfPaymentMethodItem(paymentMethodType = it)
                } ?: 0
            )
        }
        telemetry.sendScreenTransitionStartedMetric()

        proceedOrdering(purchaseFlow)
    }

    // Ordering receives the current cart item plus the agreements, upsales and warnings states as
    // they are at call time. The purchase flow defaults to null when a Proceed notification is
    // accepted, so that call carries no flow of its own.
    private fun proceedOrdering(purchaseFlow: PurchaseFlow? = null) {
        orderingFeature.proceedForConfirmation(
            cartItemId = currentCartItemId.value,
            purchaseFlow = purchaseFlow,
            agreementsFeatureState = agreementsFeature.state,
            upsalesFeatureState = upsalesFeature.state,
            warningsFeatureState = warningsFeature.state
        )
    }

    // region Input/Output Handling
    private fun handleScreenInput(input: ConfirmScreenInput) {
        // Each input goes to exactly one handler, and all seat-related inputs go to upsales. The
        // input's payload is passed on as it arrives.
        when (input) {
            is ConfirmScreenInput.OnNotificationResult -> handleNotificationResult(result = input.notificationResult)
            is ConfirmScreenInput.OnReturnFromPayment -> handleReturnFromPayment()
            is ConfirmScreenInput.OnAviaSeatSelected ->
                upsalesFeature.updateSelectedSeats(selectedSeats = input.selectedSeats)
            is ConfirmScreenInput.OnSelectDifferentSeats ->
                upsalesFeature.handleAviaSeatSelectDifferentSeat(unavailableSeats = input.unavailableSeats)
            is ConfirmScreenInput.OnClearSelectedSeat ->
                upsalesFeature.clearSelectedSeats()
            ConfirmScreenInput.OnClosedOccupiedSeatModal ->
                upsalesFeature.onAviaSeatOccupiedModalClosed()
        }
    }

    // An accepted notification either repeats ordering (Proceed), rebooks for an expired booking,
    // or only closes the notification. Declining any notification closes the whole screen through
    // OnClose.
    private fun handleNotificationResult(result: NotificationResult) = when (result) {
        is NotificationResult.Accepted -> when (val action = result.action) {
            NotificationResult.Action.Proceed -> proceedOrdering()
            is NotificationResult.Action.Custom -> when (action.notificationType) {
                Notification.Type.OFFER,
                Notification.Type.VALIDATION,
                Notification.Type.RECONFIGURATION,
                Notification.Type.VOYAGERS_UPDATING,
                Notification.Type.CUSTOMER_UPDATING,
                Notification.Type.COUPON,
                Notification.Type.AGREEMENTS,
                Notification.Type.BOOK,
                Notification.Type.PAY,
                Notification.Type.EDITING_RESTRICTED -> {
                    // Нет обработки, только закрытие
                }
                // BOOKING_EXPIRED is the result action attached to the expiry modal in
                // handleBookingTimerFeatureEvent, so accepting that modal rebooks. The rebook
                // outcome comes back later as a booking timer event.
                Notification.Type.BOOKING_EXPIRED -> bookingTimerFeature.rebook()
            }
            NotificationResult.Action.Ignore -> {
                // Нет обработки, только закрытие
            }
        }
        NotificationResult.Declined -> inputOutput.output(output = ConfirmScreenOutput.OnClose)
    }

    // After a return from payment, ordering state is reset, and upsales, payment methods and tutu
    // points are reloaded for the current cart item.
    private fun handleReturnFromPayment() {
        orderingFeature.resetState()
        upsalesFeature.research(cartItemId = currentCartItemId.value)
        paymentMethodsFeature.refresh()
        tutuPointsFeature.refresh()
    }

    // Coupon, applied points and the selected payment method type are read from the feature states
    // as they are when the ordering process finishes.
    private suspend fun showPayment(purchaseFlow: PurchaseFlow) {
        val coupon = couponFeature.state.acceptedCoupon
        val appliedTutuPoints = tutuPointsFeature.state.appliedPoints
        val paymentMethodTransfer = paymentMethodsFeature.state.loaded?.selectedPaymentMethod?.type

        // Without a selected payment method, no payment is created and the progress state is never
        // entered; the unknown error is shown instead.
        if (paymentMethodTransfer == null) {
            confirmDataFeature.showError(GeneralError.Unknown)
        } else {
            // Progress covers only the createPayment call. Success emits OnPaymentCreated with the
            // flow, and an error is handled as a PAY-type general error. Progress is cleared after
            // either branch.
            setStateInProgress(purchaseFlow)
            interactor.createPayment(
                type = paymentMethodTransfer,
                purchaseFlow = purchaseFlow,
                acceptedCoupon = coupon,
                appliedTutuPoints = appliedTutuPoints?.value
            ).fold(
                ifLeft = { value ->
                    inputOutput.output(ConfirmScreenOutput.OnPaymentCreated(value, purchaseFlow))
                },
                ifRight = {
                    handleGeneralErrorForLoadedState(it, Notification.Type.PAY)
                }
            )
            setStateNotInProgress()
        }
    }

    // Progress disables upsale selection temporarily and marks confirm data busy with the flow;
    // setStateNotInProgress undoes both. Both are also driven by the ordering progress flow, so
    // they can be called repeatedly for the same state.
    private fun setStateInProgress(purchaseFlow: PurchaseFlow) {
        upsalesFeature.disableSelectionTemporarily()
        confirmDataFeature.setInProgress(purchaseFlow)
    }

    private fun setStateNotInProgress() {
        upsalesFeature.enableSelection()
        confirmDataFeature.setNotInProgress()
    }

    // Upsale selection stays disabled from before the selected service ids are read until the
    // request returns. It is re-enabled before couponFeature receives the result.
    private suspend fun acceptCoupon(coupon: Coupon) {
        upsalesFeature.disableSelectionTemporarily()
        val upsales = upsalesFeature.state.selectedServiceIds
        // Whether the ordering flow has a booking step is passed as the cart re-progress flag of
        // the coupon request.
        val isReprogressCartEnable = orderingFeature.state.hasBookingStep
        val result = interactor.acceptCoupon(
            currentCartItemId,
            upsales,
            coupon.value,
            isReprogressCartEnable
        )
        upsalesFeature.enableSelection()
        couponFeature.onAcceptCouponResult(coupon, result)
    }
    // endregion

    // region Feature Event Handling
    private fun handleUpsaleFeatureEvent(event: UpsalesFeatureEvent) = when (event) {
        is UpsalesFeatureEvent.OnUpsaleDetailedInfoClicked -> inputOutput.output(
            ConfirmScreenOutput.OnShowDetailedInfo(
                title = event.detailedInfo.title?.value.toText(),
                content = event.detailedInfo.content
            )
        )
        is UpsalesFeatureEvent.OnAviaSeatSelectionClicked ->
            showAviaSeatSelection(event)
        is UpsalesFeatureEvent.OnShowAviaSeatOccupied ->
            inputOutput.output(ConfirmScreenOutput.OnShowAviaSeatsOccupied(event.selectedSeats, event.unavailableSeats))
    }

    // The auto-pay-later details output needs the loaded total amount. While the price isn't
    // loaded, the event is dropped without output.
    private fun handePaymentOptionFeatureEvent(event: PaymentOptionFeatureEvent) {
        when (event) {
            is PaymentOptionFeatureEvent.OnShowAutoPayLaterDetails -> {
                val detailedInfo = event.detailedInfo
                val autoPayLaterDate = event.autoPayDateTime
                val checkInDate = event.checkInDateTime
                orderPriceFeature.state.loaded?.totalPriceState?.amount?.let { amount ->
                    ConfirmScreenOutput.OnShowAutoPayLaterDetails(
                        detailedInfo = detailedInfo,
                        autoPayDateTime = autoPayLaterDate,
                        checkInDateTime = checkInDate,
                        totalPrice = amount
                    )
                }?.let(inputOutput::output)
            }
        }
    }

    // Accepting a coupon runs the whole request inside this handler. Notifications go out with the
    // coupon feature's own result action, and errors are handled as COUPON-type general errors.
    private suspend fun handleCouponFeatureEvent(event: CouponFeatureEvent) = when (event) {
        is CouponFeatureEvent.OnAcceptCoupon -> {
            acceptCoupon(event.coupon)
        }
        is CouponFeatureEvent.OnShowNotification -> {
            inputOutput.output(
                ConfirmScreenOutput.OnShowNotification(
                    notification = event.notification,
                    resultAction = event.resultAction
                )
            )
        }
        is CouponFeatureEvent.OnGeneralError -> {
            handleGeneralErrorForLoadedState(event.generalError, Notification.Type.COUPON)
        }
    }

    // A new modal warning goes to the caller as a notification. A new inline warning leads to a
    // scroll toward the first warning, built from the current viewState and sent after
    // STATE_RENDERING_DELAY. When the builder returns null, nothing is sent.
    private suspend fun handleWarningsFeatureEvent(event: WarningsFeatureEvent) = when (event) {
        is WarningsFeatureEvent.OnNewModal -> {
            inputOutput.output(
                ConfirmScreenOutput.OnShowNotification(
                    notification = event.modal,
                    resultAction = event.resultAction
                )
            )
        }
        is WarningsFeatureEvent.OnNewWarning -> {
            uiEffectBuilder.buildScrollToFirstWarning(viewState)?.let {
                sendEffectWithDelay(it)
            }
        }
    }

    // Mirrors the ordering feature's progress flow onto upsales and confirm data, so progress
    // started by ordering is shown the same way as progress during payment creation.
    private fun reduceOrderingProgressState(state: OrderingProgressState) {
        when (state) {
            OrderingProgressState.Default -> setStateNotInProgress()
            is OrderingProgressState.InProgress -> state.purchaseFlow?.let(::setStateInProgress)
        }
    }

    private suspend fun handleOrderingFeatureEvent(event: OrderingFeatureEvent) = when (event) {
        is OrderingFeatureEvent.OnNotification -> handleOrderingFeatureNotificationEvent(event)
        is OrderingFeatureEvent.OnError -> handleOrderingFeatureErrorEvent(event)
        is OrderingFeatureEvent.OnProcessing -> handleOrderingFeatureProcessingEvent(event)
    }

    // Modal notifications go to the caller. Warning lists go to the warnings feature, which picks
    // the book or validation handler by the event's subtype.
    private fun handleOrderingFeatureNotificationEvent(event: OrderingFeatureEvent.OnNotification) = when (event) {
        is OrderingFeatureEvent.OnNotification.Modal -> {
            inputOutput.output(
                ConfirmScreenOutput.OnShowNotification(
                    notification = event.modal,
                    resultAction = event.resultAction
                )
            )
        }
        is OrderingFeatureEvent.OnNotification.Warnings -> {
            val warningsHandler = when (event) {
                is OrderingFeatureEvent.OnNotification.Warnings.Book ->
                    warningsFeature::handleBookingWarningsChanged
                is OrderingFeatureEvent.OnNotification.Warnings.Validation ->
                    warningsFeature::handleValidationWarningsChanged
            }
            warningsHandler(event.warnings)
        }
    }

    // Upsale and agreement errors are shown in place by highlighting, with a scroll to the upsale
    // when the builder finds one. Default general errors show a snackbar, and typed ones go
    // through handleGeneralErrorForLoadedState. A global error shows a snackbar and then emits
    // OnBack.
    private suspend fun handleOrderingFeatureErrorEvent(event: OrderingFeatureEvent.OnError) = when (event) {
        is OrderingFeatureEvent.OnError.UpsaleWithoutSelection -> {
            upsalesFeature.highlightUpsalesWithoutOptions()
            // Unlike the warnings scroll, this effect is sent at once, without the rendering
            // delay.
            uiEffectBuilder.buildScrollToUpsale(viewState, event.upsaleAlias)?.let {
                effectChannel.send(it)
            }
        }
        is OrderingFeatureEvent.OnError.AgreementNotAccepted -> {
            agreementsFeature.highlightRequired()
        }
        is OrderingFeatureEvent.OnError.General.Default -> {
            val effect = uiEffectBuilder.buildSnackbarError(event.value)
            effectChannel.send(effect)
        }
        is OrderingFeatureEvent.OnError.General.WithNotificationType -> {
            handleGeneralErrorForLoadedState(event.value, event.notificationType)
        }
        is OrderingFeatureEvent.OnError.General.Global -> {
            val effect = uiEffectBuilder.buildSnackbarError(event.value)
            effectChannel.send(effect)
            inputOutput.output(ConfirmScreenOutput.OnBack)
        }
        is OrderingFeatureEvent.OnError.VoyagersValidation,
        is OrderingFeatureEvent.OnError.CustomerValidation,
        is OrderingFeatureEvent.OnError.CheckInDataValidation -> {
            // Voyager, customer and check-in validation errors end in an exception here, because
            // the event is treated as impossible on this screen.
            throw IllegalArgumentException("Invalid event=$event, impossible on this screen")
        }
    }

    // Voyager validation needs no action here. A booked cart updates the cart item and may lock
    // editing, and a finished process leads to payment creation.
    private suspend fun handleOrderingFeatureProcessingEvent(event: OrderingFeatureEvent.OnProcessing) = when (event) {
        is OrderingFeatureEvent.OnProcessing.VoyagersValidated -> Unit
        is OrderingFeatureEvent.OnProcessing.CartBooked -> handleCartBooked(event.bookingPolicy)
        is OrderingFeatureEvent.OnProcessing.Done -> handleProcessingDone(event.purchaseFlow)
    }

    // Expiry shows the booking expired modal tagged with BOOKING_EXPIRED, so accepting it rebooks.
    // A failed rebook is handled as a BOOK-type general error.
    private suspend fun handleBookingTimerFeatureEvent(event: BookingTimerFeatureEvent) {
        when (event) {
            is BookingTimerFeatureEvent.OnBookingTimeExpired -> {
                inputOutput.output(
                    ConfirmScreenOutput.OnShowNotification(
                        notification = notificationBuilder.buildBookingExpiredModal(),
                        resultAction = NotificationResult.Action.Custom(Notification.Type.BOOKING_EXPIRED)
                    )
                )
            }
            is BookingTimerFeatureEvent.OnRebookResult.Error -> {
                handleGeneralErrorForLoadedState(event.value, Notification.Type.BOOK)
            }
            is BookingTimerFeatureEvent.OnRebookResult.Success -> {
                // After a successful rebook, the cart item may have a new id, which is stored
                // through the saving setter before every feature reloads from fresh ticketing
                // data. If the check fails, its error is mapped to a general error, with a missing
                // cart or cart item becoming Unknown. The return then leaves the whole handler, so
                // no reload happens.
                interactor.checkCartItemChange(currentCartItemId)
                    .fold(
                        ifLeft = { result ->
                            when (result) {
                                is CartItemChangeStatus.Changed -> currentCartItemId = result.actualId
                                is CartItemChangeStatus.Same -> {
                                    /* no action */
                                }
                            }
                        },
                        ifRight = { error ->
                            val generalError = when (error) {
                                is CartError.CartItemDoesNotExist,
                                is CartError.CartNotExist -> GeneralError.Unknown
                                is CartError.General -> error.value
                            }
                            handleGeneralErrorForLoadedState(generalError, Notification.Type.BOOK)
                            return
                        }
                    )
                fetchTicketingData(NotificationName.Local.CancelledCoupon.ReturnFromVoyagers)
            }
        }
    }

    // The price is refreshed for the possibly new cart item only when the change check succeeds. A
    // SINGLE booking policy then locks upsales permanently, disables editing of accepted active
    // agreements and adds the restricted input warning; other policies leave editing open.
    private suspend fun handleCartBooked(bookingPolicy: BookingPolicy) {
        checkCartItemChanged {
            orderPriceFeature.onOfferChanged(currentCartItemId.value)
        }
        if (bookingPolicy == BookingPolicy.SINGLE) {
            upsalesFeature.disableSelectionPermanently()
            agreementsFeature.disableAcceptedActiveAgreementsEditing()
            warningsFeature.addWarning(restrictedInputWarning)
        }
    }

    // Performs the same check as after a rebook, but the caller's update block runs after the id
    // is handled and only on success. On error, it reports a BOOK-type general error and returns
    // normally, so the caller continues with its next steps.
    private suspend fun checkCartItemChanged(updateBlock: () -> Unit) {
        interactor.checkCartItemChange(currentCartItemId)
            .fold(
                ifLeft = { result ->
                    when (result) {
                        is CartItemChangeStatus.Changed -> currentCartItemId = result.actualId
                        is CartItemChangeStatus.Same -> {
                            /* no action */
                        }
                    }
                    updateBlock()
                },
                ifRight = { error ->
                    val generalError = when (error) {
                        is CartError.CartItemDoesNotExist,
                        is CartError.CartNotExist -> GeneralError.Unknown
                        is CartError.General -> error.value
                    }
                    handleGeneralErrorForLoadedState(generalError, Notification.Type.BOOK)
                }
            )
    }

    // A null flow from the ordering process is treated as a failure and shows the unknown error
    // instead of a payment.
    private suspend fun handleProcessingDone(purchaseFlow: PurchaseFlow?) {
        if (purchaseFlow != null) {
            showPayment(purchaseFlow)
        } else {
            confirmDataFeature.showError(GeneralError.Unknown)
        }
    }

    private fun handleCartAlreadyPaidError() {
        inputOutput.output(ConfirmScreenOutput.OnCartAlreadyPaid(PurchaseFlow.Payment))
    }

    // Routes a general error by kind. An already paid cart ends in OnCartAlreadyPaid, and no
    // internet or unknown show a snackbar. A message error shows a modal built for the given
    // notification type with an Ignore result action, or a snackbar for warning and toast
    // messages; the notification type matters only for the modal case.
    private suspend fun handleGeneralErrorForLoadedState(
        error: GeneralError,
        notificationType: Notification.Type
    ) {
        when (error) {
            GeneralError.CartAlreadyPaid -> handleCartAlreadyPaidError()
            GeneralError.NoInternet,
            GeneralError.Unknown -> effectChannel.send(uiEffectBuilder.buildSnackbarError(error))
            is GeneralError.WithMessage -> {
                when (val errorMessage = error.errorMessage) {
                    is Error.Message.Modal -> inputOutput.output(
                        ConfirmScreenOutput.OnShowNotification(
                            notification = notificationBuilder.buildModal(
                                errorMessage = errorMessage,
                                type = notificationType
                            ),
                            resultAction = NotificationResult.Action.Ignore
                        )
                    )
                    is Error.Message.Warning,
                    is Error.Message.Toast -> effectChannel.send(uiEffectBuilder.buildSnackbarError(error))
                }
            }
        }
    }

    private fun bindOfferDetailsFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = offerDetailsFeature.eventsFlow) {
            handeOfferDetailsFeatureEvent(event = it)
        }
    }

    private fun bindConfirmDataFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = confirmDataFeature.eventsFlow) {
            handleConfirmDataEvent(event = it)
        }
    }

    // Besides upsale events, upsales receives every submitted user data state.
    private fun bindUpsalesFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = upsalesFeature.eventsFlow) {
            handleUpsaleFeatureEvent(event = it)
        }
        flowToHandlerBinder.bindTo(source = submittedUserDataFeature.stateFlow) {
            upsalesFeature.handleUserDataState(it)
        }
    }

    // Coupon events are handled here, and the coupon feature receives every upsales and payment
    // option state.
    private fun bindCouponFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = couponFeature.eventsFlow) {
            handleCouponFeatureEvent(event = it)
        }
        flowToHandlerBinder.bindTo(source = upsalesFeature.stateFlow) {
            couponFeature.onUpsalesChanged(it)
        }
        flowToHandlerBinder.bindTo(source = paymentOptionFeature.stateFlow) {
            couponFeature.onPaymentOptionChanged(it)
        }
    }

    // Tutu points and order price are bound both ways, each receiving every state of the other.
    // Payment option state also reaches tutu points.
    private fun bindTutuPointsFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = tutuPointsFeature.stateFlow) {
            orderPriceFeature.onTutuPointsStateChanged(it)
        }
        flowToHandlerBinder.bindTo(source = orderPriceFeature.stateFlow) {
            tutuPointsFeature.handleOrderPriceStateChanged(it)
        }
        flowToHandlerBinder.bindTo(source = paymentOptionFeature.stateFlow) {
            tutuPointsFeature.handlePaymentOptionChanged(it)
        }
    }

    // Agreements receive every upsales and coupon state. No agreements events are bound here.
    private fun bindAgreementsFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = upsalesFeature.stateFlow) {
            agreementsFeature.handleChangedUpsales(it)
        }
        flowToHandlerBinder.bindTo(source = couponFeature.stateFlow) {
            agreementsFeature.handleChangedCoupon(it)
        }
    }

    private fun bindWarningsFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = warningsFeature.eventsFlow) {
            handleWarningsFeatureEvent(event = it)
        }
        // Only the ordering steps of each ordering state reach warnings.
        flowToHandlerBinder.bindTo(source = orderingFeature.stateFlow.map { it.stepQuery }) {
            warningsFeature.handleOrderingStepsChanged(it)
        }
    }

    // Ordering progress and ordering events are bound separately: progress toggles the in-progress
    // UI, and events drive notifications, errors and payment creation.
    private fun bindOrderingFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = orderingFeature.progressStateFlow) {
            reduceOrderingProgressState(state = it)
        }
        flowToHandlerBinder.bindTo(source = orderingFeature.eventsFlow) {
            handleOrderingFeatureEvent(event = it)
        }
    }

    // Order price follows coupon and upsales states. Its own state in turn feeds tutu points and
    // payment methods in their bindings.
    private fun bindOrderPriceFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = couponFeature.stateFlow) {
            orderPriceFeature.onCouponChanged(it)
        }
        flowToHandlerBinder.bindTo(source = upsalesFeature.stateFlow) {
            orderPriceFeature.onUpsalesChanged(it)
        }
    }

    private fun bindPaymentMethodsFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = paymentMethodsFeature.eventsFlow) {
            handlePaymentMethodsEvent(event = it)
        }
        flowToHandlerBinder.bindTo(source = orderPriceFeature.stateFlow) {
            paymentMethodsFeature.handleOrderPriceStateChanged(it)
        }
    }

    // Payment option follows payment method state, which itself follows order price. This forms a
    // chain from price to method to option.
    private fun bindPaymentOptionFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = paymentOptionFeature.eventsFlow) {
            handePaymentOptionFeatureEvent(event = it)
        }
        flowToHandlerBinder.bindTo(source = paymentMethodsFeature.stateFlow) {
            paymentOptionFeature.onPaymentMethodChanged(it)
        }
    }

    // Address copy and map events produce no screen output. A default detailed info item is shown
    // as a one-item list with an empty title, and a table item goes to its own output.
    private fun handeOfferDetailsFeatureEvent(event: OfferDetailsFeatureEvent) = when (event) {
        is OfferDetailsFeatureEvent.OnAccommodationAddressCopied -> {
            // no action
        }
        is OfferDetailsFeatureEvent.OnShowHotelOnMap -> {
            // no action
        }
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Default -> {
            inputOutput.output(
                output = ConfirmScreenOutput.OnShowDetailedInfo(
                    title = emptyText,
                    content = nonEmptyListOf(event.detailedInfo)
                )
            )
        }
        is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Table -> {
            inputOutput.output(output = ConfirmScreenOutput.OnShowInfoTable(value = event.table))
        }
    }

    private fun bindBookingTimerFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = bookingTimerFeature.eventsFlow) {
            handleBookingTimerFeatureEvent(event = it)
        }
    }

    // The wallet suggestion goes straight to the caller. Cashback info builds its details here, at
    // the moment of the tap.
    private fun handlePaymentMethodsEvent(event: PaymentMethodsEvent) = when (event) {
        is PaymentMethodsEvent.OnTutuWalletSuggestClicked ->
            inputOutput.output(output = ConfirmScreenOutput.OnTutuWalletSuggestClicked)
        is PaymentMethodsEvent.OnCashbackInfoClicked -> inputOutput.output(
            output = ConfirmScreenOutput.OnShowCashbackInfo(
                infoDetails = cashbackInfoDetailsBuilder.build()
            )
        )
    }

    private fun bindSubmittedUserDataFeature(flowToHandlerBinder: FlowToHandlerBinder) {
        flowToHandlerBinder.bindTo(source = submittedUserDataFeature.eventsFlow) {
            handleSubmittedUserDataEvent(event = it)
        }
    }

    private fun handleConfirmDataEvent(event: ConfirmDataEvent) = when (event) {
        is ConfirmDataEvent.OnShowPaymentInfoDetails -> {
            inputOutput.output(output = ConfirmScreenOutput.OnShowPaymentInfoDetails(infoDetails = event.infoDetails))
        }
    }

    private fun handleSubmittedUserDataEvent(event: SubmittedUserDataFeatureEvent) = when (event) {
        is SubmittedUserDataFeatureEvent.OnEditCustomerClick -> {
            inputOutput.output(output = ConfirmScreenOutput.OnEditCustomerClick)
        }
        is SubmittedUserDataFeatureEvent.OnEditVoyagersClick -> {
            inputOutput.output(output = ConfirmScreenOutput.OnEditVoyagersClick)
        }
    }
    // endregion

    // region UI Callbacks Delegation
    override fun onOfferRouteBadgeClicked(
        blockIndex: Int,
        labelIndex: Int
    ) = offerDetailsFeature.onOfferRouteBadgeClicked(
        blockIndex,
        labelIndex
    )

    // These overrides hand each UI callback to the feature that owns that block and keep no state
    // here. Resulting changes reach the screen through the feature state flows combined into
    // stateFlow.
    override fun onOfferRouteConditionClicked(routeHash: RouteHash, analyticsName: String) =
        offerDetailsFeature.onOfferRouteConditionClicked(
            routeHash,
            analyticsName
        )

    override fun onVoyagersEditButtonClicked() {
        submittedUserDataFeature.onVoyagersEditButtonClicked()
    }

    override fun onAviaSeatSelectionClicked(upsaleAlias: Upsale.Alias) {
        upsalesFeature.onAviaSeatSelectionClicked(upsaleAlias)
    }

    override fun onCustomerEditButtonClicked() {
        submittedUserDataFeature.onCustomerEditButtonClicked()
    }

    override fun onUpsaleDetailsClicked(upsaleAlias: Upsale.Alias) =
        upsalesFeature.onUpsaleDetailsClicked(upsaleAlias = upsaleAlias)

    override fun onUpsaleOptionClicked(upsaleAlias: Upsale.Alias, optionAlias: Upsale.Option.Alias) =
        upsalesFeature.onUpsaleOptionClicked(
            upsaleAlias = upsaleAlias,
            optionAlias = optionAlias
        )

    override fun onAccommodationAddressClicked() =
        offerDetailsFeature.onAccommodationAddressClicked()

    override fun onAccommodationAddressLongClicked() =
        offerDetailsFeature.onAccommodationAddressLongClicked()

    override fun onAccommodationInfoParameterClicked(index: Int) =
        offerDetailsFeature.onAccommodationInfoParameterClicked(index)

    override fun onExpandCollapseOfferDetailsClicked() =
        offerDetailsFeature.onExpandCollapseOfferDetailsClicked()

    override fun onCouponFieldClicked() = couponFeature.onCouponFieldClicked()

    override fun onCouponTextChanged(couponText: String) =
        couponFeature.onCouponTextChanged(couponText = couponText)

    override fun onCouponButtonClicked() = couponFeature.onCouponButtonClicked()

    override fun onRecommendedCouponClicked() = couponFeature.onRecommendedCouponClicked()

    override fun onRecommendedCouponShown() = couponFeature.onRecommendedCouponShown()

    override fun onClearCouponFieldClicked() = couponFeature.onClearCouponFieldClicked()

    override fun onCouponExpandCollapseClicked() = couponFeature.onCouponExpandCollapseClicked()

    override fun onPaymentMethodClicked(type: PaymentMethod.Type) =
        paymentMethodsFeature.onPaymentMethodClicked(type)

    override fun onCashbackInfoClicked() = paymentMethodsFeature.onCashbackInfoClicked()

    override fun onTutuWalletSuggestButtonClicked() =
        paymentMethodsFeature.onTutuWalletSuggestButtonClicked()

    override fun onPaymentMethodHintCloseClicked() =
        paymentMethodsFeature.onPaymentMethodHintCloseClicked()

    override fun onTutuPointsSelectClicked(isSelected: Boolean) =
        tutuPointsFeature.onTutuPointsSelectClicked(isSelected)

    override fun onPaymentOptionClicked(type: PaymentOption.Type) =
        paymentOptionFeature.onPaymentOptionClicked(type)

    override fun onPaymentOptionDetailsClicked(type: PaymentOption.Type) =
        paymentOptionFeature.onPaymentOptionDetailsClicked(type)

    override fun onAgreementGroupAccepted(analyticsName: String) =
        agreementsFeature.onAgreementGroupAccepted(analyticsName)

    override fun onUpsaleShown(upsaleAlias: Upsale.Alias) =
        upsalesFeature.onUpsaleShown(upsaleAlias = upsaleAlias)

    override fun onWarningShown(warningHash: Notification.Hash) =
        warningsFeature.onWarningShown(warningHash = warningHash)

    override fun onWarningExpandCollapseClicked(warningHash: Notification.Hash) =
        warningsFeature.onWarningExpandCollapseClicked(warningHash = warningHash)
    // endregion

    private suspend fun sendEffectWithDelay(effect: ConfirmUiEffect) {
        // Suspends the calling handler for STATE_RENDERING_DELAY before sending. The effect itself
        // was already built by the caller from the viewState at that earlier moment.
        delay(STATE_RENDERING_DELAY)
        effectChannel.send(effect)
    }

    // Seat selection opens only for Transport offers whose user routes map to at least one route
    // and that have at least one mapped passenger. Otherwise the click ends without output. The
    // seat map, prices and current selection come from the event.
    private fun showAviaSeatSelection(
        event: UpsalesFeatureEvent.OnAviaSeatSelectionClicked
    ) {
        val userRoutes = offerDetailsFeature.state.loaded?.offerDetails
            ?.let { it as? OfferDetails.Transport }
            ?.transportOffer?.userRoutes
        val geoRoutes = userRoutes?.let { aviaSeatsUserRoutesMapper.mapToRoutes(it) } ?: emptyMap()
        val passengers = aviaSeatsPassengerMapper.mapToAviaSeats(submittedUserDataFeature.state.loaded?.voyagers)
        if (passengers == null || geoRoutes.isEmpty()) return

        inputOutput.output(
            output = ConfirmScreenOutput.OnAviaSeatSelectionClicked(
                seatMap = event.seatMap,
                voyagersPrices = event.voyagersPrices,
                passengers = passengers,
                selectedSeats = event.selectedSeats,
                userRoutes = geoRoutes
            )
        )
    }

    companion object {

        /**
         * Key under which currentCartItemId is kept in SavedStateHandle. Changing it means ids
         * saved under the old key are no longer found.
         */
        private const val SAVED_CART_ITEM_ID_KEY = "ConfirmViewModel.SAVED_CART_ITEM_ID_KEY"
        /**
         * Milliseconds waited by sendEffectWithDelay, since kotlinx delay takes its Long argument
         * in milliseconds.
         */
        private const val STATE_RENDERING_DELAY = 50L
    }
}

/** Folds a result: [ifLeft] for the loaded value, [ifRight] for the error. */
private inline fun <L, R, T> Either<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
    is Either.Left -> ifLeft(value)
    is Either.Right -> ifRight(value)
}
