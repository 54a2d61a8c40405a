/*
 * Declares the train-booking HTTP endpoints as a Retrofit interface, and each endpoint returns an
 * RxJava Observable. Most calls yield a ServerResponse whose first type argument is the payload
 * and whose second is the reference data that comes with it, or Void when no reference type is
 * read. Read calls pass their arguments as a query map, while write calls send a request object as
 * the body. Relative paths resolve against the base URL given to the Retrofit builder, and the
 * version prefix differs from endpoint to endpoint. With the RxJava call adapter, a request is
 * sent on each subscription, not when the method is called.
 */
package ru.torbetra.train.core.api

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.core.api.best_seats.BestSeatsRequest
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.confirmation.CertificateValidationRequest
import ru.torbetra.train.core.api.confirmation.CertificateValidationResponse
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.feedback.FeedbackResponse
import ru.torbetra.train.core.api.feedback.create.CreateFeedbackRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.order.links.OrderLinksResponse
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.api.payment.details.PaymentDetailsResponse
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.api.payments.PayMethodsResponse
import ru.torbetra.train.core.api.phones.SupportPhonesResponse
import ru.torbetra.train.core.api.photo.PhotoGalleryResponse
import ru.torbetra.train.core.api.refund.RefundAmountResponse
import ru.torbetra.train.core.api.refund.ReturnTicketRequest
import ru.torbetra.train.core.api.refund.ReturnTicketResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.core.api.reminder.RemainderRequest
import ru.torbetra.train.core.api.reminder.RemainderResponse
import ru.torbetra.train.core.api.route.RouteResponse
import ru.torbetra.train.core.api.route.TrainHashRequest
import ru.torbetra.train.core.api.route.TrainHashResponseRoute
import ru.torbetra.train.core.api.sale.period.SalePeriodResponse
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse

interface TrainAPI {

    /**
     * Shared date and time patterns kept on the interface. No annotation here applies them, so
     * callers must format values themselves: a four-digit year, month and day joined by hyphens,
     * and 24-hour hours and minutes.
     */
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm"
    }

    /**
     * Every QueryMap entry becomes one query parameter, so an empty map sends the bare path.
     */
    @GET("v1.3/salePeriod/")
    fun salePeriod(@QueryMap params: Map<String, String>): Observable<ServerResponse<SalePeriodResponse, StationsReferencesData>>

    @GET("v1.3/schedule/")
    fun schedule(@QueryMap params: Map<String, String>): Observable<ServerResponse<ScheduleResponse, ScheduleReferencesData>>

    @GET("v1.8/detail/")
    fun details(@QueryMap params: Map<String, String>): Observable<ServerResponse<DetailsResponse, DetailsReferencesData>>

    @GET("v1.3/route/")
    fun route(@QueryMap params: Map<String, String>): Observable<ServerResponse<RouteResponse, StationsReferencesData>>

    /**
     * The absolute URL overrides the Retrofit base URL, so this call goes to a different host than
     * the others. It also returns a plain list instead of a ServerResponse wrapper, and the header
     * fixes the body's content type as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("https://www.rail-booking.example/train/api/v2/routes/")
    fun getTrainHash(@Body body: TrainHashRequest): Observable<List<TrainHashResponseRoute>>

    @GET("v1.3/passengers/")
    fun validatePassengers(@QueryMap params: Map<String, String>): Observable<ServerResponse<ValidatePassengersResponse, StationsReferencesData>>

    @GET("v1.6/payments/")
    fun payMethods(@QueryMap params: Map<String, String>): Observable<ServerResponse<PayMethodsResponse, StationsReferencesData>>

    /**
     * Returns DetailsReferencesData rather than the station references that most write calls use.
     */
    @POST("v1.4/book/")
    fun bookOrder(@Body request: BookOrderRequest): Observable<ServerResponse<BookOrderResponse, DetailsReferencesData>>

    @POST("v1.3/cancel/")
    fun cancelOrder(@Body request: CancelOrderRequest): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>>

    /**
     * Shares its path and response type with registerArrayPay; the two differ only in the body
     * type they serialize.
     */
    @POST("v1.3/pay/")
    fun registerPay(@Body request: RegisterPayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>>

    /**
     * Posts to the same endpoint as registerPay, but with the array request body.
     */
    @POST("v1.3/pay/")
    fun registerArrayPay(@Body request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>>

    @GET("v1.3/status/")
    fun paymentStatus(@QueryMap params: Map<String, String>): Observable<ServerResponse<PaymentStatusResponse, StationsReferencesData>>

    @GET("v1.3/orderStatus/")
    fun orderStatus(@QueryMap params: Map<String, String>): Observable<ServerResponse<OrderStatusResponse, StationsReferencesData>>

    @GET("v1.3/orderLinks/")
    fun orderLinks(@QueryMap params: Map<String, String>): Observable<ServerResponse<OrderLinksResponse, StationsReferencesData>>

    @POST("v1.3/reminder/")
    fun reminder(@Body request: RemainderRequest): Observable<ServerResponse<RemainderResponse, StationsReferencesData>>

    /**
     * Takes no parameters, and the Void second type argument means no typed reference data is read
     * from the reply.
     */
    @GET("v1.3/phones/")
    fun phones(): Observable<ServerResponse<SupportPhonesResponse, Void>>

    @GET("v1.3/tripFeedbackList/")
    fun feedback(@QueryMap params: Map<String, String>): Observable<ServerResponse<FeedbackResponse, StationsReferencesData>>

    @POST("v1.3/certificate/")
    fun validateCertificate(@Body request: CertificateValidationRequest): Observable<ServerResponse<CertificateValidationResponse, Void>>

    @GET("v1.3/photoGallery/")
    fun photoGallery(@QueryMap params: Map<String, String>): Observable<ServerResponse<PhotoGalleryResponse, Void>>

    @GET("v1.3/refundAmount/")
    fun refundAmount(@QueryMap params: Map<String, String>): Observable<ServerResponse<RefundAmountResponse, Void>>

    @POST("v1.3/return/")
    fun returnTicket(@Body request: ReturnTicketRequest): Observable<ServerResponse<ReturnTicketResponse, Void>>

    @GET("v1.3/paymentDetails/")
    fun paymentDetails(@QueryMap params: Map<String, String>): Observable<ServerResponse<PaymentDetailsResponse, Void>>

    /**
     * Both type arguments are Void, so no typed payload or reference data is read from the reply.
     */
    @POST("v1.3/createTripFeedback/")
    fun createTripFeedback(@Body request: CreateFeedbackRequest): Observable<ServerResponse<Void, Void>>

    /**
     * Mixes a query parameter with a body: passengersCount is sent in the URL as passengers_count
     * while request goes in the body, and the payload is a list of seat data.
     */
    @POST("v1.4/bestSeat/")
    fun getBestSeats(@Query("passengers_count") passengersCount: Int, @Body request: BestSeatsRequest): Observable<ServerResponse<List<BestSeatsData>, Void>>
}
