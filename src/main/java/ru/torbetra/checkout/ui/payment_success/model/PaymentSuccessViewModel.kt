/*
 * Drives the payment success screen: it listens to the interactor's ordered data flow, turns each
 * result into view state or a screen output, and reports analytics and telemetry along the way.
 * The screen's own state lives in remainingViewStateStore. stateFlow combines it with the offer
 * details and BDUI feature states through the reducer, so writes to remainingViewState and feature
 * changes both reach the UI through one flow. User clicks and offer details events become
 * PaymentSuccessScreenOutput values sent through inputOutput. The only exception is the
 * copied-address toast, which goes out through effectChannel.
 */
package ru.torbetra.checkout.ui.payment_success.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.core.domain.models.base.InfoDetails
import ru.torbetra.checkout.core.domain.models.offer.RouteHash
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.checkout.domain.payment_success.PaymentSuccessInteractor
import ru.torbetra.checkout.domain.payment_success.models.OrderedData
import ru.torbetra.checkout.domain.payment_success.models.OrderedDataError
import ru.torbetra.checkout.telemetry.payment_success.PaymentSuccessTelemetry
import ru.torbetra.checkout.ui.base.model.ViewStateStore
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.checkout.ui.feature.bdui.BduiFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeature
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenFeaturesInitializer
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenInput
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessScreenOutput
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessUiEffectBuilder
import ru.torbetra.checkout.ui.payment_success.builder.PaymentSuccessViewStateBuilder
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.checkout.ui.payment_success.model.item.SearchTicketsItem
import ru.torbetra.checkout.ui.payment_success.reducer.PaymentSuccessViewStateReducer
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessUiEffect
import ru.torbetra.checkout.ui.payment_success.state.PaymentSuccessViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.mvi.FlowToHandlerBinder
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

/**
 * Also serves as OfferDetailsFeatureUiCallbacks, forwarding the offer details block's clicks to
 * offerDetailsFeature unchanged.
 */
@ScreenScope
internal class PaymentSuccessViewModel @Inject constructor(
    private val config: PaymentSuccessScreenConfig,
    private val interactor: PaymentSuccessInteractor,
    private val viewStateBuilder: PaymentSuccessViewStateBuilder,
    private val viewStateReducer: PaymentSuccessViewStateReducer,
    private val uiEffectBuilder: PaymentSuccessUiEffectBuilder,
    private val analytics: PaymentSuccessAnalytics,
    analyticsScope: CheckoutScreenAnalyticsScope,
    private val telemetry: PaymentSuccessTelemetry,
    private val inputOutput: SolutionScreenInputOutput<PaymentSuccessScreenInput, PaymentSuccessScreenOutput>,
    private val offerDetailsFeature: OfferDetailsFeature,
    bduiFeature: BduiFeature,
    featuresInitializer: PaymentSuccessScreenFeaturesInitializer
) : ViewStateViewModel<PaymentSuccessViewState, PaymentSuccessUiEffect>(
    viewStateBuilder.buildLoading(),
    featuresInitializer,
    analyticsScope
), OfferDetailsFeatureUiCallbacks {

    /**
     * Starting from the loading state lets handleOrderedDataResult recognise the first successful
     * result, because it checks whether the first list item is a LoadingDataItem.
     */
    private val remainingViewStateStore = ViewStateStore<PaymentSuccessViewState>().apply {
        viewState = viewStateBuilder.buildLoading()
    }
    /**
     * Delegated to the store, so every assignment here is pushed into viewStateFlow and from there
     * into stateFlow.
     */
    private var remainingViewState by remainingViewStateStore
    /**
     * combine emits only after all three sources have emitted at least once, and any later
     * emission from one source re-runs the reducer with the latest values of the other two.
     * Eagerly starts collecting when the ViewModel is created, and until the first combined value
     * subscribers see the loading state.
     */
    override val stateFlow = combine(
        remainingViewStateStore.viewStateFlow,
        offerDetailsFeature.stateFlow,
        bduiFeature.stateFlow
    ) { state, featureState, bduiState ->
        viewStateReducer.reduceFeaturesStates(state, featureState, bduiState.component)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = viewStateBuilder.buildLoading()
    )

    /**
     * Features are initialized before the event binder is set up, and loading starts only after
     * offer details events are bound. addCloseable closes the binder when the ViewModel is
     * cleared.
     */
    init {
        Timber.d("PaymentSuccessViewModel - created")
        telemetry.sendScreenOpenMetric()
        featuresInitializer.initialize()
        FlowToHandlerBinder(viewModelScope).apply {
            addCloseable(this)
            bindOfferDetailsFeature(this)
            initialize()
        }
        loadOrderedCart()
    }

    /**
     * TRY_AGAIN puts the loading state back first, so the next success again takes the
     * first-result branch: it replaces the screen and re-sends the loaded analytics, feedback
     * request and MTP notification.
     */
    fun onErrorActionClicked(item: ErrorViewState) {
        when (item.buttonAction) {
            ErrorViewState.ButtonAction.TRY_AGAIN -> {
                remainingViewState = viewStateBuilder.buildLoading()
                loadOrderedCart()
            }
            ErrorViewState.ButtonAction.CLOSE, ErrorViewState.ButtonAction.BACK ->
                inputOutput.output(PaymentSuccessScreenOutput.OnClose)
        }
    }

    fun onOrderPriceInfoClicked(info: InfoDetails) {
        analytics.sendOrderPriceInfoClickEvent()
        inputOutput.output(
            PaymentSuccessScreenOutput.OnShowPaymentInfoDetails(info)
        )
    }

    fun onOrderDetailsClicked(item: BookingUpsaleItem) {
        analytics.sendOrderDetailsClickEvent(item)
        inputOutput.output(PaymentSuccessScreenOutput.OnManageOrder(item.order))
    }

    fun onManageOrderClicked(item: OrderItem) {
        analytics.sendManageOrderClickEvent(item)
        inputOutput.output(PaymentSuccessScreenOutput.OnManageOrder(item.order))
    }

    /**
     * The last argument is true only when the configured purchase flow is a Booking.
     */
    fun onShareTripClicked(item: OrderItem) {
        analytics.sendShareTripClickEvent(item)
        inputOutput.output(
            PaymentSuccessScreenOutput.OnShareTrip(
                item.orderDetailsState.actions.shareTripText,
                item.order,
                config.purchaseFlow is PurchaseFlow.Booking
            )
        )
    }

    /**
     * Only the accommodation case carries search parameters (check-in date, geo id, guests); a
     * transport offer maps to the parameterless way-back search.
     */
    fun onSearchTicketsClicked(item: SearchTicketsItem) {
        analytics.sendSearchTicketsClickEvent()
        inputOutput.output(
            when (item) {
                is SearchTicketsItem.Accommodation -> PaymentSuccessScreenOutput.OnSearchTickets.ForHotel(
                    checkInDateTime = item.checkInDateTime,
                    placeCommonGeoId = item.placeCommonGeoId,
                    guests = item.guests
                )
                is SearchTicketsItem.TransportOffer -> PaymentSuccessScreenOutput.OnSearchTickets.ForWayBack
            }
        )
    }

    /**
     * The screen transition measurement is cancelled before the close output is sent; the error
     * branch of handleOrderedDataResult does the same.
     */
    fun onClosePressed() {
        analytics.sendCloseClickEvent()
        telemetry.cancelScreenTransitionMetricMeasure()
        inputOutput.output(PaymentSuccessScreenOutput.OnClose)
    }

    private var orderedDataJob: Job? = null

    /**
     * Each call cancels the previous collector and launches a new one in viewModelScope that
     * handles every emission of the flow, not just the first, until the scope is cancelled.
     */
    private fun loadOrderedCart() {
        orderedDataJob?.cancel()
        orderedDataJob = viewModelScope.launch {
            interactor.listenOrderedData().collect(::handleOrderedDataResult)
        }
    }

    /**
     * Left carries the loaded data and Right carries an error.
     */
    private fun handleOrderedDataResult(result: Either<OrderedData, OrderedDataError>) = when (result) {
        is Either.Left -> {
            val ordered = result.value
            // The first result replaces the loading screen, later ones only update the order status
            if (remainingViewState.listItems.firstOrNull() is LoadingDataItem) {
                // These one-time side effects run only on the first result after a loading state.
                analytics.sendScreenLoadedEvent(ordered.orderedCart)
                telemetry.sendScreenLoadedMetric()
                offerDetailsFeature.handleCartItemChanged(ordered.orderedCart.cartItemId.value)

                // Builds the full screen from the result and replaces the loading state.
                remainingViewState = viewStateBuilder.buildData(orderedData = ordered)
                // Feedback is requested only for the first order pack item. It is skipped when the
                // list is empty or that item has no order.
                ordered.orderedCart.orderPackDataItems.firstOrNull()?.order?.let {
                    requestOrderFeedback(it)
                }
                // Sent only when the config holds an MTP notification.
                config.mtpNotification?.let {
                    inputOutput.output(PaymentSuccessScreenOutput.OnShowMtpNotification(it))
                }
            } else {
                // Later results are merged into the current state by the reducer instead of
                // rebuilding the screen. For example, a status update on an already shown order
                // keeps the built items and only changes the order status.
                remainingViewState = viewStateReducer.reduceOrderStatusChanged(
                    viewState = remainingViewState,
                    orderedData = ordered
                )
            }
        }
        is Either.Right -> {
            val error = result.value
            // Both error kinds report the error metric and stop the transition measurement before
            // they are handled separately.
            telemetry.sendScreenErrorMetric(error)
            telemetry.cancelScreenTransitionMetricMeasure()
            when (error) {
                is OrderedDataError.General -> {
                    // Shows the error screen; its buttons lead back to onErrorActionClicked.
                    remainingViewState = viewStateBuilder.buildError(
                        error = error.generalError
                    )
                }
                // Leaves the current view state as it is and hands navigation to the caller,
                // passing on the origin screen and purchase flow from the config.
                OrderedDataError.NotConfirmed -> inputOutput.output(
                    PaymentSuccessScreenOutput.OnNotConfirmed(
                        fromScreenForPayment = config.fromScreenForPayment,
                        purchaseFlow = config.purchaseFlow
                    )
                )
            }
        }
    }

    private fun requestOrderFeedback(order: Order) {
        inputOutput.output(
            PaymentSuccessScreenOutput.OnRequestOrderFeedback(
                order = order,
                purchaseFlow = config.purchaseFlow
            )
        )
    }

    /**
     * Routes every event from the feature's eventsFlow into the handler below. The handler is
     * suspending because sending to effectChannel can suspend.
     */
    private fun bindOfferDetailsFeature(binder: FlowToHandlerBinder) {
        binder.bindTo(
            source = offerDetailsFeature.eventsFlow,
            consumer = ::handeOfferDetailsFeatureEvent
        )
    }

    /**
     * A Default detail click is wrapped into a one-element non-empty list with an empty title. A
     * Table click is passed on as is. The address-copied event stays on this screen as a toast
     * built by uiEffectBuilder.
     */
    private suspend fun handeOfferDetailsFeatureEvent(event: OfferDetailsFeatureEvent) {
        when (event) {
            is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Default -> inputOutput.output(
                PaymentSuccessScreenOutput.OnShowDetailedInfo(
                    title = emptyText,
                    content = nonEmptyListOf(event.detailedInfo)
                )
            )
            is OfferDetailsFeatureEvent.OnDetailedInfoClicked.Table -> inputOutput.output(
                PaymentSuccessScreenOutput.OnShowInfoTable(event.table)
            )
            is OfferDetailsFeatureEvent.OnAccommodationAddressCopied -> effectChannel.send(
                PaymentSuccessUiEffect.ShowToastMessage(
                    message = uiEffectBuilder.buildToastMessageHotelAddressCopied(event.accommodationAddress)
                )
            )
            is OfferDetailsFeatureEvent.OnShowHotelOnMap -> inputOutput.output(
                PaymentSuccessScreenOutput.OnShowHotelOnMap(
                    hotelName = event.accommodationName,
                    hotelAddress = event.accommodationAddress
                )
            )
        }
    }

    /**
     * These overrides only delegate. Any resulting state change reaches the UI through the
     * combined stateFlow, and any resulting event comes back through
     * handeOfferDetailsFeatureEvent.
     */
    override fun onAccommodationAddressClicked() {
        offerDetailsFeature.onAccommodationAddressClicked()
    }

    override fun onAccommodationAddressLongClicked() {
        offerDetailsFeature.onAccommodationAddressLongClicked()
    }

    override fun onAccommodationInfoParameterClicked(index: Int) {
        offerDetailsFeature.onAccommodationInfoParameterClicked(index)
    }

    override fun onExpandCollapseOfferDetailsClicked() {
        offerDetailsFeature.onExpandCollapseOfferDetailsClicked()
    }

    override fun onOfferRouteBadgeClicked(blockIndex: Int, labelIndex: Int) {
        offerDetailsFeature.onOfferRouteBadgeClicked(blockIndex, labelIndex)
    }

    override fun onOfferRouteConditionClicked(routeHash: RouteHash, analyticsName: String) {
        offerDetailsFeature.onOfferRouteConditionClicked(routeHash, analyticsName)
    }
}
