/*
 * Adapts a BusAPI client to the BusService interface by turning each typed request into a
 * URL-encoded query map with a shared Gson instance. Each reply is wrapped in an InvokeResult next
 * to the original request. Token-guarded calls follow a fixed chain: the installation-token check
 * is subscribed first, the API call runs in flatMap once it emits, token error handling is
 * composed on, and the response data is then cast to its expected type. Weather, nearest date,
 * schedule existence, carrier reviews, geo points and pay availability call the API directly with
 * no token step. Orders and weather also have RxJava 2 variants that use the matching RxJava 2
 * token helpers.
 */
package ru.torbetra.bus_core.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewsRequest
import ru.torbetra.bus_core.api.carrier.review.CarrierReviewsResponse
import ru.torbetra.bus_core.api.checkout_seats.BusCheckoutSeatsRequest
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.details.BusDetailsRequest
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.geopoint.GeoPointRequest
import ru.torbetra.bus_core.api.geopoint.GeoPointResponse
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.order.BusOrderRequest
import ru.torbetra.bus_core.api.order.BusOrderResponse
import ru.torbetra.bus_core.api.orders_history.BusOrdersHistoryRequest
import ru.torbetra.bus_core.api.orders_history.BusOrdersHistoryResponse
import ru.torbetra.bus_core.api.schedule.BusScheduleRequest
import ru.torbetra.bus_core.api.schedule.BusScheduleResponse
import ru.torbetra.bus_core.api.schedule.NearestSchedule
import ru.torbetra.bus_core.api.schedule.ScheduleExist
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesRequest
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesResponse
import ru.torbetra.bus_core.api.weather.WeatherDto
import ru.torbetra.bus_core.api.weather.WeatherRequest
import ru.torbetra.bus_core.data.TokenUtils
import ru.torbetra.core.ext.UrlExt
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.handleTokenErrors

import rx.Observable

/**
 * The API client performs every request, while installTokenService and authService are only handed
 * to the token check and error-handling helpers.
 */
class TutuBusService(
        private val api: BusAPI,
        private val installTokenService: InstallTokenService,
        private val authService: AuthService,
) : BusService {

    /**
     * Dash-separated pattern of a four-digit year, then two-digit month and day.
     */
    override fun getDateFormatMask(): String {
        return "yyyy-MM-dd"
    }

    /**
     * Hours in 24-hour form and minutes, joined by a colon.
     */
    override fun getTimeFormatMask(): String {
        return "HH:mm"
    }

    /**
     * Built once, on the first request conversion, and shared by every method; the builder carries
     * the boolean deserializer registered by the network library extension.
     */
    private val gson: Gson by lazy { GsonBuilder().registerBooleanDeserializer().create() }

    /**
     * References are cast to the nullable BusReferences type, so a reply without references yields
     * null, while a data value of another type fails the stream with a ClassCastException inside
     * map.
     */
    override fun details(request: BusDetailsRequest): Observable<InvokeResult<BusDetailsRequest, BusDetailsResponse, BusReferences>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    // The query map is built inside flatMap, so conversion happens only after the
                    // token check has emitted.
                    api.details(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as BusDetailsResponse, it.references as BusReferences?) }
    }

    /**
     * Unlike the other calls, the request object goes to the API as is rather than as a query map,
     * and the data is cast to Boolean with no references attached.
     */
    override fun checkoutSeats(request: BusCheckoutSeatsRequest): Observable<InvokeResult<BusCheckoutSeatsRequest, Boolean, Void>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    api.checkoutSeats(request)
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as Boolean, null) }
    }

    /**
     * Same chain as details, but references are always null in the result.
     */
    override fun order(request: BusOrderRequest): Observable<InvokeResult<BusOrderRequest, BusOrderResponse, Void>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    api.order(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as BusOrderResponse, null) }
    }

    /**
     * RxJava 2 counterpart of order, using the top-level checkInstallationToken and the
     * handleTokenErrors extension instead of TokenUtils, in the same order.
     */
    override fun orderRx2(request: BusOrderRequest): io.reactivex.Observable<InvokeResult<BusOrderRequest, BusOrderResponse, Void>> {
        return checkInstallationToken(authService)
                .flatMap {
                    api.orderRxJava2(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .handleTokenErrors(installTokenService, authService)
                .map { InvokeResult(request, it.data as BusOrderResponse, null) }
    }

    /**
     * Token-guarded like order; the data is cast to BusOrdersHistoryResponse.
     */
    override fun ordersHistory(request: BusOrdersHistoryRequest): Observable<InvokeResult<BusOrdersHistoryRequest, BusOrdersHistoryResponse, Void>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    api.ordersHistory(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as BusOrdersHistoryResponse, null) }
    }

    /**
     * The API observable is returned untouched: no token check and no InvokeResult wrapping.
     */
    override fun getGooglePayAvailability(): Observable<BusPayMethodsAvailabilityResponse> {
        return api.googlePayAvailability()
    }

    /**
     * Same chain and casts as details, with schedule data and nullable references.
     */
    override fun schedule(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, BusScheduleResponse, BusReferences>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    api.schedule(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as BusScheduleResponse, it.references as BusReferences?) }
    }

    /**
     * No token step and no cast, so the data type comes straight from the API method's declared
     * result.
     */
    override fun weather(request: WeatherRequest): Observable<InvokeResult<WeatherRequest, WeatherDto, Void>> {
        return api.weather(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                .map { InvokeResult(request, it.data, null) }
    }

    /**
     * RxJava 2 form of weather with identical mapping.
     */
    override fun weatherRx2(request: WeatherRequest): io.reactivex.Observable<InvokeResult<WeatherRequest, WeatherDto, Void>> {
        return api.weatherRx2(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                .map { InvokeResult(request, it.data, null) }
    }

    /**
     * Sends the schedule request to the API's nearest-date endpoint.
     */
    override fun nearestSchedule(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, NearestSchedule, Void>> {
        return api.nearestDate(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                .map {
                    InvokeResult(request, it.data, null)
                }
    }

    /**
     * Reuses BusScheduleRequest and only wraps the ScheduleExist data without a token step.
     */
    override fun scheduleExist(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, ScheduleExist, Void>> {
        return api.scheduleExist(UrlExt.objectToUrlEncodedQueryMap(request, gson))
            .map {
                InvokeResult(request, it.data, null)
            }
    }

    /**
     * Direct call without token handling; references are null.
     */
    override fun carrierReviews(request: CarrierReviewsRequest): Observable<InvokeResult<CarrierReviewsRequest, CarrierReviewsResponse, Void>> {
        return api.carrierReviews(UrlExt.objectToUrlEncodedQueryMap(request, gson))
            .map {
                InvokeResult(request, it.data, null)
            }
    }

    /**
     * Token-guarded like schedule, keeping the nullable references from the reply.
     */
    override fun scheduleWithoutDates(request: BusScheduleWithoutDatesRequest): Observable<InvokeResult<BusScheduleWithoutDatesRequest, BusScheduleWithoutDatesResponse, BusReferences>> {
        return TokenUtils.checkInstallationToken(authService)
                .flatMap {
                    api.scheduleWithoutDates(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                }
                .compose(TokenUtils.handleError(installTokenService, authService))
                .map { InvokeResult(request, it.data as BusScheduleWithoutDatesResponse, it.references as BusReferences?) }
    }

    /**
     * Direct lookup with no token step; the data is wrapped without a cast.
     */
    override fun searchGeoPointById(request: GeoPointRequest): Observable<InvokeResult<GeoPointRequest, GeoPointResponse, Void>> {
        return api.getGeoPointById(UrlExt.objectToUrlEncodedQueryMap(request, gson))
                .map { InvokeResult(request, it.data, null) }
    }

}
