/*
 * Declares the bus backend calls as reactive streams. Most wrap the reply in InvokeResult, typed
 * by request, data and a third slot. That slot holds BusReferences for details, schedule and
 * scheduleWithoutDates, and Void for the rest. orderRx2 and weatherRx2 take the same requests and
 * give the same results as order and weather, but as RxJava 2 streams. getGooglePayAvailability
 * returns the bare response, and the two mask getters return plain strings synchronously.
 */
package ru.torbetra.bus_core.api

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
import ru.torbetra.network.api.legacy.model.InvokeResult
import rx.Observable

/** The bus backend as the repositories see it: each call answers with its request, data and references. */
interface BusService {

    fun getDateFormatMask(): String

    fun getTimeFormatMask(): String

    fun details(request: BusDetailsRequest): Observable<InvokeResult<BusDetailsRequest, BusDetailsResponse, BusReferences>>

    /**
     * The data is only a Boolean, and no references come with it.
     */
    fun checkoutSeats(request: BusCheckoutSeatsRequest): Observable<InvokeResult<BusCheckoutSeatsRequest, Boolean, Void>>

    fun order(request: BusOrderRequest): Observable<InvokeResult<BusOrderRequest, BusOrderResponse, Void>>

    /**
     * Shares its request and result types with order, so a change to BusOrderRequest or
     * BusOrderResponse affects both streams.
     */
    fun orderRx2(request: BusOrderRequest): io.reactivex.Observable<InvokeResult<BusOrderRequest, BusOrderResponse, Void>>

    fun ordersHistory(request: BusOrdersHistoryRequest): Observable<InvokeResult<BusOrdersHistoryRequest, BusOrdersHistoryResponse, Void>>

    /**
     * This call is not wrapped in InvokeResult. A failure is explained by the response's own
     * message field, and data may be null.
     */
    fun getGooglePayAvailability(): Observable<BusPayMethodsAvailabilityResponse>

    fun schedule(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, BusScheduleResponse, BusReferences>>

    fun weather(request: WeatherRequest): Observable<InvokeResult<WeatherRequest, WeatherDto, Void>>

    fun weatherRx2(request: WeatherRequest): io.reactivex.Observable<InvokeResult<WeatherRequest, WeatherDto, Void>>

    /**
     * Takes the same BusScheduleRequest as schedule, but the reply carries no references.
     */
    fun nearestSchedule(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, NearestSchedule, Void>>

    fun scheduleExist(request: BusScheduleRequest): Observable<InvokeResult<BusScheduleRequest, ScheduleExist, Void>>

    fun carrierReviews(request: CarrierReviewsRequest): Observable<InvokeResult<CarrierReviewsRequest, CarrierReviewsResponse, Void>>

    /**
     * Returns BusReferences like schedule, so ids in the undated reply can be resolved, for
     * example with BusReferences.findGeoPoint.
     */
    fun scheduleWithoutDates(request: BusScheduleWithoutDatesRequest): Observable<InvokeResult<BusScheduleWithoutDatesRequest, BusScheduleWithoutDatesResponse, BusReferences>>

    fun searchGeoPointById(request: GeoPointRequest): Observable<InvokeResult<GeoPointRequest, GeoPointResponse, Void>>
}
