/*
 * Drives the flight details screen. It loads detail data through the interactor on an IO thread,
 * hands it to the view on the main thread, and publishes a view state built from the shared ticket
 * state plus two local flags. Each user action (changing passengers, switching tariff, proceeding
 * to an order) runs an Rx chain that sends analytics, shows progress or errors on the view, and
 * then either routes onward or refreshes the data. The flags change only through their setters, so
 * every change rebuilds the state flow. All subscriptions are handed to the base presenter through
 * addSubscription.
 */
package ru.torbetra.avia.wizard.screens.details

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.avia.core.logic.model.FlightSegment
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.core.logic.model.SearchedTicket
import ru.torbetra.avia.core.logic.model.states.TicketDetailsState
import ru.torbetra.avia.wizard.R
import ru.torbetra.avia.wizard.screens.WizardRouter
import ru.torbetra.avia.wizard.screens.details.analytics.AviaDetailsAnalytics
import ru.torbetra.avia.wizard.screens.details.analytics.userway.event.ErrorId
import ru.torbetra.avia.wizard.screens.details.model.DetailsViewStateBuilder
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.avia.wizard.screens.other.base.BasePresenter
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider

/**
 * The view state is always rebuilt from state.ticket as it stands at that moment, so it follows
 * whatever ticket the shared state currently holds.
 */
class DetailsPresenter @Inject internal constructor(
    private val view: DetailsView,
    private val interactor: DetailsInteractor,
    private val state: TicketDetailsState,
    private val router: WizardRouter,
    private val analytics: AviaDetailsAnalytics,
    private val promoCodeAnalytics: PromoCodeAnalytics,
    private val promoCodeFeatureFlagProvider: PromoCodeFeatureFlagProvider,
    private val aviaTariffInputModel: AviaTariffInputModel
) : BasePresenter() {

    /**
     * Pairs the flag change with a view-state rebuild. Assigning the field directly would leave
     * viewStateFlow stale.
     */
    private fun setUpdatingFlow(value: Boolean) {
        isUpdatingFlow = value
        updateViewState()
    }

    /**
     * True while an order is being created or the price is being recalculated for new passengers.
     * It starts false.
     */
    private var isUpdatingFlow: Boolean = false

    /**
     * Same pattern as setUpdatingFlow: every write also pushes a fresh view state.
     */
    private fun setProceedAvailableFlow(value: Boolean) {
        isProceedAvailableFlow = value
        updateViewState()
    }

    /**
     * Starts true and is cleared only when the screen was opened from the wizard. Nothing in this
     * class sets it back to true.
     */
    private var isProceedAvailableFlow: Boolean = true

    /**
     * Property initializers run in declaration order. The two flags must stay declared above this
     * line, or the builder would read JVM defaults, which would make proceed-available false
     * instead of true.
     */
    private val mutableViewStateFlow = MutableStateFlow(
        DetailsViewStateBuilder.build(state.ticket, isUpdatingFlow, isProceedAvailableFlow)
    )

    /**
     * Read-only view for the UI. Collectors get the seeded state at once, before any data loads.
     */
    internal val viewStateFlow = mutableViewStateFlow.asStateFlow()

    override fun onViewAttached() {
        interactor.createDetailsData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // getOrNull yields null when indexOfSelected is outside allTariffs, for example
                // when the list is empty. The tariff name then falls back to an empty string.
                val tariffInfoModel = aviaTariffInputModel.allTariffs.getOrNull(
                    aviaTariffInputModel.indexOfSelected
                )
                analytics.sendScreenDisplayedEvent(
                    searchParams = state.searchParams,
                    withBookingUpsale = state.config.withBookingUpsale,
                    flightsNumbers = flightsNumbers(state.ticket),
                    carrierIdsList = carrierIdsList(state.ticket),
                    aviaFareFamilyName = tariffInfoModel?.fareName.orEmpty(),
                    tariffsCardCount = aviaTariffInputModel.allTariffs.size,
                    aviaBaggage = state.ticket.tariffFilter.isLuggage,
                    aviaRefundability = state.ticket.tariffFilter.isRefund,
                    userWaySearchRequest = state.userWaySearchRequest
                )
                // The promo widget is set up inside initUi, so this flag must be known before the
                // view is initialised.
                val promoCodeIsEnabled = promoCodeFeatureFlagProvider.isPromoEnabledForScreen(
                    PromoScreenFilter.Avia
                )
                view.initUi(promoCodeIsEnabled)
                // The shown-widget event is sent only when the promo feature is enabled for the
                // avia screen.
                if (promoCodeIsEnabled) promoCodeAnalytics.promoCodeWidgetShown(
                    PromoCodeScreenConfig.Screen.AVIA_DETAILS, PromoCodeScreenConfig.Product.AVIA
                )
                // Proceed is disabled in two places, directly on the view and in the view state,
                // so both stay consistent.
                if (state.config.fromWizard) {
                    // для вайзарда блокируем продолжение покупки
                    view.disableProceed()
                    setProceedAvailableFlow(value = false)
                }
            }
            .subscribe(
                { details ->
                    view.setData(details)
                    // Rebuilds the state after new details arrive, so it reflects the ticket held
                    // at that point.
                    updateViewState()
                },
                {
                    it.printStackTrace()
                    view.showConnectionError()
                }
            ).also { addSubscription(it) }
    }

    fun editPassengers() {
        analytics.sendClickOnChangePassengersEvent(state.userWaySearchRequest.search_id, state.searchParams)
        view.showEditPassengersDialog(state.searchParams)
    }

    /**
     * Progress starts on subscribe, and doFinally clears it after success, error or disposal. An
     * error in the stream shows a connection error. A result is mapped: Success goes to checkout
     * with its orderPackId, NO_SEATS sends two analytics events and a dialog, NO_BOOKING shows its
     * dialog, and UNKNOWN routes to the booking error screen with the whole state.
     */
    fun proceed() {
        analytics.sendClickOnConfirmEvent(state.userWaySearchRequest.search_id, state.config.withBookingUpsale)
        interactor.createOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.onUpdateStart(R.string.details_checking_seats)
                setUpdatingFlow(value = true)
            }
            .doFinally {
                view.onUpdateDone()
                setUpdatingFlow(value = false)
            }
            .doOnError {
                view.showConnectionError()
            }
            .subscribe(
                { result ->
                    when (result) {
                        is CreateOrderResult.Success -> router.toCheckout(result.offerPackId.value)
                        CreateOrderResult.Error.NO_SEATS -> {
                            analytics.sendOrderCreationNoSeatsErrorEvent()
                            analytics.sendErrorShown(state.userWaySearchRequest, ErrorId.SOLD_OUT)
                            view.showNoSeatsDialog()
                        }
                        CreateOrderResult.Error.NO_BOOKING -> {
                            analytics.sendErrorShown(state.userWaySearchRequest, ErrorId.SOMETHING_WRONG)
                            view.showNoBookDialog()
                        }
                        CreateOrderResult.Error.UNKNOWN -> {
                            analytics.sendErrorShown(state.userWaySearchRequest, ErrorId.SOMETHING_WRONG)
                            router.toBookError(state)
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            ).also { addSubscription(it) }
    }

    /**
     * andThen subscribes to createDetailsData only after updatePrice completes. If the update
     * fails, details are not reloaded, and the error is logged and shown as a connection error.
     */
    fun recalculatePriceForPassengers(searchParams: SearchParameters) {
        analytics.sendClickOnConfirmChangePassengersEvent(state.userWaySearchRequest.search_id, searchParams)
        interactor.updatePrice(searchParams)
            .andThen(interactor.createDetailsData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Sent only after both the price update and the details reload succeed.
                analytics.sendPriceRecalculatedEvent(searchParams = searchParams)
            }
            .doOnError { error ->
                logRecalculatePriceError(analytics, error)
            }
            .doOnSubscribe {
                view.onUpdateStart(R.string.details_recalculating_price)
                setUpdatingFlow(value = true)
            }
            .doFinally {
                view.onUpdateDone()
                setUpdatingFlow(value = false)
            }
            .doOnError {
                view.showConnectionError()
            }
            .subscribe(
                { details ->
                    view.setData(details)
                    updateViewState()
                    // If a booking upsale was requested but the reloaded ticket carries none, the
                    // user is told booking failed for the new passenger set.
                    if (state.config.withBookingUpsale && state.ticket.bookingUpsale == null) {
                        view.showPassengerBookErrorDialog()
                    }
                },
                {
                    it.printStackTrace()
                }
            ).also { addSubscription(it) }
    }

    fun onAdditionalInfoClicked(familyName: String) {
        analytics.onAdditionalConditionsClicked(familyName)
    }

    /**
     * The tariff switch runs as a callable on the IO thread, then the details are reloaded. No
     * progress indicator or updating flag is set here.
     */
    fun recalculatePriceForTariff(order: Int) {
        Completable.fromCallable { interactor.onTariffChanged(order) }
            .andThen(interactor.createDetailsData())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { details ->
                val carrierIds = carrierIdsList(state.ticket)
                // The fare name is looked up by the same order index that was passed to
                // onTariffChanged. An index beyond allTariffs gives an empty name.
                val fareName = aviaTariffInputModel.allTariffs.getOrNull(order)?.fareName
                analytics.sendClickOnTariffEvent(
                    carrierIdsList = carrierIds,
                    aviaFareFamilyName = fareName.orEmpty(),
                    aviaBaggage = state.ticket.tariffFilter.isLuggage,
                    aviaRefundability = state.ticket.tariffFilter.isRefund
                )
            }
            .doOnError {
                view.showConnectionError()
            }
            .subscribe(
                { details ->
                    view.setData(details)
                    updateViewState()
                },
                {
                    it.printStackTrace()
                }
            ).also { addSubscription(it) }
    }

    /**
     * Opens the url in the web screen under the given title; no analytics are sent.
     */
    fun showWarning(url: String, title: String) {
        router.toWeb(url, title)
    }

    fun showCarriers(content: String) {
        analytics.sendClickOnShowCarriersEvent()
        // The passed content is shown under a fixed title about differing carriers.
        router.toText(R.string.carriers_different_details_title, content)
    }

    fun showOtherOffers() {
        analytics.sendClickShowOtherOffersEvent()
        router.toOtherOffers()
    }

    fun sendOnBackPressedAnalytics() {
        analytics.sendPageCloseClickEvent(state.userWaySearchRequest.search_id, state.config.withBookingUpsale)
    }

    /**
     * Билдим состояние в зависимости от данных
     */
    private fun updateViewState() {
        mutableViewStateFlow.value = DetailsViewStateBuilder.build(
            state.ticket, isUpdatingFlow, isProceedAvailableFlow
        )
    }

    /**
     * Outbound segments come first, then return segments, joined with ", ". For example, A1 and A2
     * out plus B1 back gives "A1, A2, B1". A one-way ticket has a null arrivalFlight and
     * contributes only outbound numbers.
     */
    private fun flightsNumbers(searchedTicket: SearchedTicket): String {
        val flightsList = mutableListOf<FlightSegment>()
        flightsList += searchedTicket.departureFlight.segments
        searchedTicket.arrivalFlight?.let { flightsList += it.segments }
        return flightsList.joinToString(separator = ", ") { it.flightNumber }
    }

    /**
     * One marketing carrier id per segment, in the same order as flightsNumbers. Repeated carriers
     * are kept, not deduplicated.
     */
    private fun carrierIdsList(searchedTicket: SearchedTicket): List<String> {
        return buildList {
            addAll(searchedTicket.departureFlight.segments)
            searchedTicket.arrivalFlight?.let { addAll(it.segments) }
        }.map { it.marketingCarrier.id }
    }
}

/** A failed price recalculation goes to analytics with its cause */
private fun logRecalculatePriceError(analytics: AviaDetailsAnalytics, error: Throwable) {
    analytics.sendPriceUpdatingErrorEvent(error)
}
