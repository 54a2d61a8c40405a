/*
 * Declares the Retrofit endpoints of the bus backend: schedules, search, orders, trip details,
 * carrier reviews, geo points, seat checkout, payment availability and weather. Almost every call
 * takes its parameters as a flat query map and emits a ServerResponse whose second type argument
 * is the references block, or Void where the response carries none. Most methods return RxJava 1
 * Observables, but the order and weather endpoints also have RxJava 2 twins. Both styles only work
 * because BusServiceFactory registers both call adapters on the same Retrofit instance. Paths have
 * no leading slash, so they resolve under the base URL's path.
 */
package ru.torbetra.bus_core.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import ru.torbetra.bus_core.api.carrier.review.CarrierReviewsResponse
import ru.torbetra.bus_core.api.checkout_seats.BusCheckoutSeatsRequest
import ru.torbetra.bus_core.api.common.references.BusReferences
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.api.geopoint.GeoPointResponse
import ru.torbetra.bus_core.api.gpay.BusPayMethodsAvailabilityResponse
import ru.torbetra.bus_core.api.order.BusOrderResponse
import ru.torbetra.bus_core.api.orders_history.BusOrdersHistoryResponse
import ru.torbetra.bus_core.api.schedule.BusScheduleResponse
import ru.torbetra.bus_core.api.schedule.NearestSchedule
import ru.torbetra.bus_core.api.schedule.ScheduleExist
import ru.torbetra.bus_core.api.schedule_without_dates.BusScheduleWithoutDatesResponse
import ru.torbetra.bus_core.api.weather.WeatherDto
import ru.torbetra.core.data.api.ServerResponse

import rx.Observable

interface BusAPI {

    /**
     * Sends a fixed SESSIONID cookie header with the request; the same header is on both order
     * endpoints.
     */
    @Headers("cookie: SESSIONID=todo_not_need_in_mobile")
    @GET("v1/schedule/list/")
    fun scheduleWithoutDates(@QueryMap params: Map<String, String>): Observable<ServerResponse<BusScheduleWithoutDatesResponse, BusReferences>>

    /**
     * This endpoint returns no references, so the second type argument is Void.
     */
    @GET("v1/schedule/listExists/")
    fun scheduleExist(@QueryMap params: Map<String, String>): Observable<ServerResponse<ScheduleExist, Void>>

    @GET("v1/search/")
    fun schedule(@QueryMap params: Map<String, String>): Observable<ServerResponse<BusScheduleResponse, BusReferences>>

    @Headers("cookie: SESSIONID=todo_not_need_in_mobile")
    @GET("v1/order/")
    fun order(@QueryMap params: Map<String, String>): Observable<ServerResponse<BusOrderResponse, Void>>

    /**
     * Same endpoint and cookie header as order, but the result is an RxJava 2 Observable.
     */
    @Headers("cookie: SESSIONID=todo_not_need_in_mobile")
    @GET("v1/order/")
    fun orderRxJava2(@QueryMap params: Map<String, String>): io.reactivex.Observable<ServerResponse<BusOrderResponse, Void>>

    @GET("v1/search/nearest/")
    fun nearestDate(@QueryMap params: Map<String, String>): Observable<ServerResponse<NearestSchedule, Void>>

    @GET("v1/search/detail/")
    fun details(@QueryMap params: Map<String, String>): Observable<ServerResponse<BusDetailsResponse, BusReferences>>

    @GET("v1/order/list/")
    fun ordersHistory(@QueryMap params: Map<String, String>): Observable<ServerResponse<BusOrdersHistoryResponse, Void>>

    @GET("v1/review/carrierReviews/")
    fun carrierReviews(@QueryMap params: Map<String, String>): Observable<ServerResponse<CarrierReviewsResponse, Void>>

    @GET("v1/geo/geopoint")
    fun getGeoPointById(@QueryMap params: Map<String, String>): Observable<ServerResponse<GeoPointResponse, Void>>

    /**
     * The body is serialized to JSON by the Gson converter, and the payload is a bare Boolean.
     */
    @POST("v1/bus_offer_pack/seats/")
    fun checkoutSeats(@Body request: BusCheckoutSeatsRequest): Observable<ServerResponse<Boolean, Void>>

    /**
     * Takes no parameters, and its body is parsed directly rather than wrapped in ServerResponse.
     */
    @GET("v1/payment/available")
    fun googlePayAvailability(): Observable<BusPayMethodsAvailabilityResponse>

    @GET("v1/content/weather")
    fun weather(@QueryMap params: Map<String, String>): Observable<ServerResponse<WeatherDto, Void>>

    /**
     * RxJava 2 twin of weather, hitting the same path with the same query map.
     */
    @GET("v1/content/weather")
    fun weatherRx2(@QueryMap params: Map<String, String>): io.reactivex.Observable<ServerResponse<WeatherDto, Void>>

    /**
     * These are pattern strings: yyyy-MM-dd is a four-digit year with zero-padded month and day,
     * and HH:mm is a 24-hour clock.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm"
    }
}
