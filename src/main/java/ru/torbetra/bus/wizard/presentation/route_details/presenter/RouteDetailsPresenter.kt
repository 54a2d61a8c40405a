/*
 * Loads one bus route's details for the route-details screen and sends the user on to seat choice
 * or checkout. On first attach it reads the non-refundable A/B flag, then branches on the screen
 * arguments. With a date, it fetches offer details paired with Google Pay availability, maps them
 * into `route` and caches the offer. Without a date, it shows the route it was given and, when the
 * route can be sold, the nearest schedule date. The click handlers later read `route`, `response`
 * and `isGooglePayAvailable`, so `goToNextAction` needs a finished dated load first.
 */
package ru.torbetra.bus.wizard.presentation.route_details.presenter

import android.content.Context

import com.arellomobile.mvp.InjectViewState

import java.util.Date

import javax.inject.Inject

import ru.torbetra.ab.api.campaigns.BusNonRefundAbCampaign
import ru.torbetra.ab.api.campaigns.PttSkipDetailsBusAndroidCampaign
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.Tracker
import ru.torbetra.analytics.api.event.ErrorId
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.bus.wizard.BusWizardRouter
import ru.torbetra.bus.wizard.R
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager
import ru.torbetra.bus.wizard.presentation.core.presenter.BaseToolbarPresenter
import ru.torbetra.bus.wizard.presentation.route_details.BusDetailsResponseToRouteMapper
import ru.torbetra.bus.wizard.presentation.route_details.RouteDetailsView
import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage
import ru.torbetra.bus.wizard.presentation.route_details.view.createWeatherRequestDate
import ru.torbetra.bus.wizard.presentation.route_details.view.getBusRating
import ru.torbetra.bus_core.api.common.BusDateTime
import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.gpay.PaymentMethodsStatus
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.bus_core.api.route.RouteSegment
import ru.torbetra.bus_core.api.schedule.RefundConditionItem
import ru.torbetra.bus_core.api.schedule.RefundConditions
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail
import ru.torbetra.bus_core.domain.weather.Weather
import ru.torbetra.bus_core.domain.weather.interactor.WeatherInteractor
import ru.torbetra.bus_core.utils.NetUtils
import ru.torbetra.bus_core.utils.daysBetweenCurrent
import ru.torbetra.bus_core.utils.parseDottedDateOrNull
import ru.torbetra.bus_core.utils.sendUserWayBusDetailsEvent
import ru.torbetra.bus_core.utils.sendUserWayBusErrorShownEvent
import ru.torbetra.bus_core.utils.sendUserWayBusRefundRulesEvent
import ru.torbetra.bus_core.utils.sendUserWayBusRouteDetailsShowEvent
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.design.core.animation.AnimationType
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One instance serves one screen and keeps that screen's arguments. Every dependency is
 * field-injected, so injection has to finish before onFirstViewAttach reads any lateinit field.
 */
@InjectViewState
@Suppress("TooManyFunctions")
class RouteDetailsPresenter(
    private val screenArguments: BusRouteDetailsScreenArguments
) : BaseToolbarPresenter<RouteDetailsView>() {
    @Inject
    lateinit var responseToRouteMapper: BusDetailsResponseToRouteMapper

    @Inject
    lateinit var busRouteInteractor: BusRouteInteractorDetail

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var weatherInteractor: WeatherInteractor

    @Inject
    internal lateinit var analytics: BusWizardAnalytics

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var routeCacheDetailsStorage: RouteCacheDetailsStorage

    @Inject
    lateinit var abCampaignsManager: AbCampaignsManager

    @Inject
    lateinit var searchRequest: UserWaySearchRequest

    /**
     * This is fixed when the presenter is built. The click handlers use it to choose between the
     * OfferDetails.* events (dated screen) and the Route.* events (undated screen).
     */
    private val hasDate = screenArguments is BusRouteDetailsScreenArguments.WithDate

    /**
     * Only the dated success callback assigns this. Reading it earlier, for example in
     * goToNextAction, throws UninitializedPropertyAccessException.
     */
    private lateinit var response: BusDetailsResponse

    /**
     * The dated screen starts with an empty Route, which the mapped response later replaces. The
     * undated screen shows the Route carried in its arguments directly.
     */
    private var route: Route = when (screenArguments) {
        is BusRouteDetailsScreenArguments.WithDate -> Route()
        is BusRouteDetailsScreenArguments.WithoutDate -> screenArguments.route
    }

    /**
     * This starts as false. Each successful load overwrites it, and a null availability payload
     * counts as false. It is passed into the seat-choice intent.
     */
    private var isGooglePayAvailable = false

    private var isNonRefundableAbActive = false

    /**
     * The A/B flag is read before any loading starts.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initBusNonRefundableAb()
        getBusDetailInfo()
    }

    /**
     * Chooses the load path by argument type. Each call subscribes again, which restarts the whole
     * load.
     */
    fun getBusDetailInfo() {
        when (screenArguments) {
            is BusRouteDetailsScreenArguments.WithDate ->
                getBusDetailInfoWithDate(screenArguments)
            is BusRouteDetailsScreenArguments.WithoutDate ->
                getBusDetailInfoWithoutDate()
        }
    }

    private fun initBusNonRefundableAb() {
        // This uses checkVariantIsOnAndSave. Later lookups of the same campaign use the plain
        // checkVariantIsOn.
        isNonRefundableAbActive = abCampaignsManager
            .checkVariantIsOnAndSave(BusNonRefundAbCampaign)
    }

    private fun getBusDetailInfoWithDate(
        withDateScreenArguments: BusRouteDetailsScreenArguments.WithDate
    ) {
        // prepareViews returns false when there is no network. In that case no request is made and
        // the no-internet state stays on screen.
        if (prepareViews()) {
            val busDetails = busRouteInteractor.getBusRouteDetailInfo(
                departureId = withDateScreenArguments.departureId,
                arrivalId = withDateScreenArguments.arrivalId,
                departureDate = withDateScreenArguments.departureDate,
                passengersCount = withDateScreenArguments.passengersCount,
                offerId = withDateScreenArguments.offerId
            )
            // Errors from this source are turned into a "not available" response. Because of that,
            // zipWith can only fail through the details request.
            val googlePayAvailability = googlePayAvailability()

            // The first details emission is paired with the first availability emission. The
            // subscription runs on the io scheduler, delivers on the main thread and is registered
            // with unSubscribeOnDestroy.
            unSubscribeOnDestroy(
                busDetails.zipWith(googlePayAvailability) { response, availability ->
                    response to availability
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Everything in doOnSubscribe runs when the subscription starts, before
                        // any data arrives. So `route` here is whatever it holds at that moment.
                        // connectionsCount is segments.size - 1, for example 3 segments give 2.
                        Tracker.sendEvent("nai0dw")
                        FunnelTracker.sendEvent("BusDetails.Show")
                        Analytics.send(
                            AnalyticProduct.BUS, "OfferDetails.Show",
                            mapOf(
                                "freeSeatsCount" to route.freeSeatCount,
                                "ratingAvailable" to (route.carrier?.rating != null),
                                "connectionsCount" to route.segments.size - 1 // кол-во пересадок
                            )
                        )
                        // The cache is cleared here and filled again on success. After a failed
                        // load it therefore holds no offer.
                        routeCacheDetailsStorage.clearBusOfferCache()
                    }
                    .subscribe(
                        { (response, availability) ->
                            this.response = response
                            // The mapper builds the base route. The lines below overwrite or fill
                            // fields straight from the response.
                            route = responseToRouteMapper.map(
                                details = response,
                                passengersCount = this.screenArguments.passengersCount
                            )
                            // getBusStops returns null when fewer than two named stops are known.
                            // In that case the stops set by the mapper are kept.
                            route.busStops = getBusStops(response) ?: route.busStops
                            // A zero from the mapper falls back to the offer's own count. For
                            // example, a mapped 0 with an offer of 12 gives 12. Any non-zero
                            // mapped value is kept.
                            route.freeSeatCount = if (route.freeSeatCount == 0) {
                                response.offer.freeSeatCount
                            } else {
                                route.freeSeatCount
                            }
                            route.availableDocTypes = response.documentTypesList.map { it.name }
                            route.actionType = response.actionType
                            route.isInsurancePossible = response.isInsurancePossible
                            // Refund data is copied by position. A segment with no matching offer
                            // segment, or an offer with a null segment list, gets null for both
                            // fields.
                            route.segments.forEachIndexed { i, segment ->
                                segment.refundConditionsFormatted =
                                    response.offer.segments?.getOrNull(i)
                                    ?.refundConditionsFormatted
                                segment.refundConditions =
                                    response.offer.segments?.getOrNull(i)
                                    ?.refundConditions
                            }

                            routeCacheDetailsStorage.saveBusOffer(response.offer)
                            // If the availability data is missing, Google Pay counts as
                            // unavailable.
                            isGooglePayAvailable = availability?.data?.isGooglePayAvailable ?: false

                            // When the skip variant is on, the view moves straight to the next
                            // step. Loaded analytics, the hint, hiding progress and weather are
                            // all skipped for this load.
                            val isSkipDetails: Boolean = abCampaignsManager
                                .checkVariantIsOnAndSave(PttSkipDetailsBusAndroidCampaign)
                            if (isSkipDetails) {
                                viewState.goToNextActionAndFinish()
                                return@subscribe
                            }

                            // connectionsCount here uses lastIndex, which equals size - 1. One
                            // segment gives 0.
                            Analytics.send(
                                AnalyticProduct.BUS, "OfferDetails.Loaded",
                                mapOf(
                                    "actionType" to response.actionType.name,
                                    "freeSeatsCount" to route.freeSeatCount,
                                    "connectionsCount" to route.segments.lastIndex,
                                    "hasRoute" to true,
                                    "hasBusModel" to (route.busModel != null)
                                )
                            )
                            sendUserWayBusRouteDetailsShowEvent(
                                tariffType = routeCacheDetailsStorage.getTariffType()
                            )
                            analytics.showBusDetails(
                                departureCityId = withDateScreenArguments.departureId,
                                arrivalCityId = withDateScreenArguments.arrivalId,
                                departureDate = withDateScreenArguments.departureDate,
                                passengerCount = withDateScreenArguments.passengersCount,
                                price = response.offer.price?.amount ?: 0.0,
                                busOfferGds = route.gds.orEmpty(),
                                hasTransfers = route.segments.size > 1
                            )
                            // This `when` is an expression over the enum with no else branch.
                            // Adding a new BusDetailActionType stops this from compiling until the
                            // new case is mapped to a hint.
                            val nextActionHintStringRes: Int = when (response.actionType) {
                                BusDetailActionType.SCHEME,
                                BusDetailActionType.SCHEME_MUST_SELECT_SEAT,
                                BusDetailActionType.LIST,
                                BusDetailActionType.LIST_MUST_SELECT_SEAT -> {
                                    R.string.route_details_pick_seats
                                }
                                BusDetailActionType.PASSENGERS_DATA -> {
                                    R.string.route_details_enter_user_data
                                }
                            }
                            val nextActionHintString =
                                resourceManager.getString(nextActionHintStringRes)
                            viewState.setNextAction(nextActionHintString)
                            viewState.showProgress(false)
                            // The flag is read again from the campaign manager at this point, not
                            // taken from isNonRefundableAbActive.
                            viewState.onGetBusDetailInfoWithDate(
                                route, abCampaignsManager.checkVariantIsOn(BusNonRefundAbCampaign)
                            )
                            // Weather is requested only after the details have been handed to the
                            // view.
                            getWeather(route.segments)
                        },
                        this::onError
                    )
            )
        }
    }

    /**
     * Route.Show is sent before any network or sale check, so it fires even for routes that cannot
     * be sold.
     */
    private fun getBusDetailInfoWithoutDate() {
        Analytics.send(
            AnalyticProduct.BUS, "Route.Show",
            "ratingAvailable" to (route.carrier?.rating != null)
        )
        // Routes that cannot be sold skip the network entirely. Content and button are hidden, and
        // the view gets the route with a null date.
        if (route.isCanSale) {
            if (prepareViews()) {
                // Asks for the nearest schedule starting from the current time.
                val nearestSchedule = busRouteInteractor.getNearestSchedule(
                    route.departureId,
                    route.arrivalId,
                    Date(),
                    1
                )
                val googlePayAvailability = googlePayAvailability()
                unSubscribeOnDestroy(
                    nearestSchedule.zipWith(googlePayAvailability) { schedule, availability ->
                        schedule to availability
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { (schedule, availability) ->
                                isGooglePayAvailable = availability?.data?.isGooglePayAvailable ?: false
                                viewState.showProgress(false)
                                // If displayDate cannot be parsed, the view gets null, the same as
                                // for a route that cannot be sold.
                                viewState.onGetBusDetailInfoWithoutDate(
                                    route, parseDottedDateOrNull(schedule.displayDate)
                                )
                            },
                            this::onError
                        )
                )
            }
        } else {
            viewState.showContent(false)
            viewState.showButton(false)
            viewState.onGetBusDetailInfoWithoutDate(route, null)
        }
    }

    /**
     * On failure this emits a status with both flags false and an explanatory message instead of
     * an error. Callers therefore see "unavailable" and never an exception.
     */
    private fun googlePayAvailability(): Observable<BusPayMethodsAvailabilityResponse> =
        busRouteInteractor.googlePayAvailability().onErrorReturn {
            BusPayMethodsAvailabilityResponse(
                PaymentMethodsStatus(false, false),
                "googlePayAvailability request failed"
            )
        }

    /**
     * Decides whether a load may start. Content and button are always hidden first. Without
     * network, progress is not shown and a NO_INTERNET user-way event is sent.
     */
    private fun prepareViews(): Boolean {
        viewState.showContent(false)
        viewState.showButton(false)
        return if (NetUtils.hasInternet(context)) {
            viewState.showNoInternet(false)
            viewState.showBusLoadingError(false)
            viewState.showProgress(true)
            true
        } else {
            viewState.showNoInternet(true)
            sendUserWayBusErrorShownEvent(searchRequest, ErrorId.NO_INTERNET)

            false
        }
    }

    // Returns null when fewer than two named stops are known
    private fun getBusStops(response: BusDetailsResponse): List<String>? = response
        .references.busStops.mapNotNull { it.name }.takeIf { it.size >= 2 }

    /**
     * Sends one weather request per segment, keyed by the arrival point id and the arrival time. A
     * missing arrival point becomes the string "null" through Kotlin's nullable toString. A
     * missing time falls back to a default BusDateTime.
     */
    private fun getWeather(segments: List<RouteSegment>) {
        val weatherRequests: List<Pair<String, String>> = segments.map {
            it.arrivalPoint?.id.toString() to
                createWeatherRequestDate(it.arrivalDateTime ?: BusDateTime())
        }
        // Each result is tagged with its segment index, because flatMap can deliver results in any
        // order and the view places weather by that index.
        val observables: List<Observable<Pair<Int, Weather>>> = weatherRequests.mapIndexed { i, weatherRequest ->
            weatherInteractor.getWeather(weatherRequest.first, weatherRequest.second)
                .map { i to it }
                .toObservable()
        }
        // Errors are only printed and do not reach onError. In RxJava's flatMap, one failing
        // request ends the merged stream, so weather still pending is not shown.
        unSubscribeOnDestroy(
            Observable.from(observables)
                .flatMap { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (i, weather) ->
                        viewState.showWeather(i, weather)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Hides progress, shows the load-failure state and sends a SOMETHING_WRONG event. `route` and
     * `response` keep whatever they held before.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        viewState.showProgress(false)
        viewState.cantLoadRouteDetails()
        sendUserWayBusErrorShownEvent(searchRequest, ErrorId.SOMETHING_WRONG)
    }

    /**
     * Reads `response`, so it can only run after a successful dated load. The ContinueTap event is
     * built from the current `route`.
     */
    fun goToNextAction(mtpConfig: MtpConfig?) {
        Analytics.send(
            AnalyticProduct.BUS, "BusDetails.ContinueTap",
            mapOf(
                "from" to route.departurePointName,
                "fromCode" to route.departureId.toString(),
                "to" to route.arrivalPointName,
                "toCode" to route.arrivalId.toString(),
                "daysFromToday" to daysBetweenCurrent(route.departureTimestamp).toString(),
                "passengersCount" to route.seatCount.toString()
            )
        )

        val isSkipDetails: Boolean = abCampaignsManager.checkVariantIsOn(
            PttSkipDetailsBusAndroidCampaign
        )
        // The choose-seats click event is sent only while the skip variant is off.
        if (!isSkipDetails) {
            val departureId = screenArguments.departureId
            val arrivalId = screenArguments.arrivalId
            val passengersCount = screenArguments.passengersCount
            val date = (screenArguments as? BusRouteDetailsScreenArguments.WithDate)?.departureDate
            analytics.busDetailsChooseSeatsClickEvent(
                departureCityId = departureId,
                arrivalCityId = arrivalId,
                departureDate = date,
                passengerCount = passengersCount
            )
        }

        // Every action type except PASSENGERS_DATA goes to seat choice. The intent carries the
        // route, the response warning, the search request, the Google Pay flag and mtpConfig.
        if (response.actionType != BusDetailActionType.PASSENGERS_DATA) {
            viewState.goToSeatChoice(
                BusWizardRouter.getSeatChoiceStartIntent(
                    context,
                    route,
                    AnimationType.SIMPLE_CHANGE,
                    response.appWarning,
                    searchRequest,
                    isGooglePayAvailable,
                    mtpConfig
                )
            )
        } else {
            val offerPackHash = route.offerPackHash
            // Checkout needs a non-empty offerPackHash. If it is null or empty, the loading-error
            // state is shown and a SOMETHING_WRONG event is sent.
            if (!offerPackHash.isNullOrEmpty()) {
                val isSkipDetailsBus = abCampaignsManager.checkVariantIsOn(
                    PttSkipDetailsBusAndroidCampaign
                )
                if (isSkipDetailsBus) {
                    val departureId = screenArguments.departureId
                    val arrivalId = screenArguments.arrivalId
                    val passengersCount = screenArguments.passengersCount
                    val price = response.offer.price?.amount ?: 0.0
                    val seatCount = route.freeSeatCount
                    val dateStr =
                        (screenArguments as? BusRouteDetailsScreenArguments.WithDate)?.departureDate
                    analytics.showNoBusSeatsSelectionEvent(
                        departureCityId = departureId,
                        arrivalCityId = arrivalId,
                        passengerCount = passengersCount,
                        departureDate = dateStr,
                        seatsAvailableCount = seatCount,
                        price = price
                    )
                }

                viewState.goToCheckout(offerPackHash)
            } else {
                viewState.showBusLoadingError(true)
                sendUserWayBusErrorShownEvent(searchRequest, ErrorId.SOMETHING_WRONG)
            }
        }
    }

    /**
     * segmentId is used directly as a list index, so an out-of-range value throws. Navigation
     * happens only when both point ids are known and the segment has at least one stop.
     */
    fun onRoutePointsClicked(segmentId: Int) {
        val segment = route.segments[segmentId]
        val busStops = segment.stops.map { it.humanAddress }
        val departurePointId = segment.departurePoint?.id
        val arrivalPointId = segment.arrivalPoint?.id
        if (departurePointId != null && arrivalPointId != null && busStops.isNotEmpty()) {
            viewState.goToBusStops(departurePointId, arrivalPointId, busStops)
            if (!hasDate) {
                Analytics.send(AnalyticProduct.BUS, "Route.TapRoute")
            }
        }
    }

    /**
     * On the dated screen, carrier fields go through toString, so a missing carrier or rating is
     * sent as the string "null".
     */
    fun onRatingLabelClicked() {
        if (hasDate) {
            Analytics.send(
                AnalyticProduct.BUS, "OfferDetails.TapRating",
                mapOf(
                    "carrier_id" to route.carrier?.serverId.toString(),
                    "carrier_name" to route.carrier?.legalName.toString(),
                    "rating" to route.carrier?.rating?.average.toString()
                )
            )
        } else {
            Analytics.send(AnalyticProduct.BUS, "Route.TapRating")
        }
        // The rating screen opens only when there is a carrier and getBusRating returns a value.
        route.carrier?.getBusRating()?.let { viewState.openCarrierRating(it) }
    }

    /**
     * segmentIndex indexes route.segments directly. Both analytics events are sent even when the
     * segment has no formatted conditions and no dialog opens.
     */
    fun onRefundRulesClicked(segmentIndex: Int) {
        Analytics.send(AnalyticProduct.BUS, "OfferDetails.TapRefundRules")

        sendUserWayBusRefundRulesEvent(
            tariffType = routeCacheDetailsStorage.getTariffType(),
            block = "refund_terms"
        )
        route.segments[segmentIndex].refundConditionsFormatted?.let { refundConditions ->
            viewState.openRulesInfo(refundConditions, context.getString(R.string.bus_refund_rules))
        }
    }

    fun onBaggageRulesClicked(segmentIndex: Int) {
        Analytics.send(AnalyticProduct.BUS, "OfferDetails.TapLuggageRules")
        // Wraps the single baggage text in the same RefundConditions list shape that refund rules
        // use, so one openRulesInfo dialog can show both.
        listOf(RefundConditionItem(context.getString(R.string.bus_baggage_rules), ""))
            .let { listOf(RefundConditions(it, "")) }
            .let {
                viewState.openRulesInfo(it, context.getString(R.string.bus_baggage_rules_title))
            }
    }

    /**
     * The price comes from the screen arguments, not from the loaded offer.
     */
    fun onReturnFromSeatChoiceOrPassengers() {
        sendUserWayBusDetailsEvent(
            searchRequest = searchRequest,
            price = screenArguments.price
        )
    }

}
