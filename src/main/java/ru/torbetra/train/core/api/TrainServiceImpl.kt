/*
 * Implements TrainService by running every TrainAPI call through the same reactive pipeline: wait
 * for the installation token check, make the call, turn a server answer flagged as unsuccessful
 * into an ErrorResponse error, pass errors through handleTokenErrors, and cast the answer's
 * loosely typed data and references into a typed InvokeResult. Query-style endpoints first flatten
 * the request object into a URL-encoded map using the shared companion gson. Body-style endpoints
 * hand the request object straight to the API. getTrainHash is the one method that skips the
 * success check, the token error handling and the wrapping.
 */
package ru.torbetra.train.core.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.Observable

import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.core.ext.UrlExt
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.handleTokenErrors
import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.core.api.best_seats.BestSeatsRequest
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.car.scheme.SchemeRect
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.confirmation.CertificateValidationRequest
import ru.torbetra.train.core.api.confirmation.CertificateValidationResponse
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.feedback.FeedbackRequest
import ru.torbetra.train.core.api.feedback.FeedbackResponse
import ru.torbetra.train.core.api.feedback.create.CreateFeedbackRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderRequest
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.api.order.links.OrderLinksRequest
import ru.torbetra.train.core.api.order.links.OrderLinksResponse
import ru.torbetra.train.core.api.order.status.OrderOuterStatusType
import ru.torbetra.train.core.api.order.status.OrderStatusRequest
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.api.payment.details.PaymentDetailsRequest
import ru.torbetra.train.core.api.payment.details.PaymentDetailsResponse
import ru.torbetra.train.core.api.payment.status.PaymentStatus
import ru.torbetra.train.core.api.payment.status.PaymentStatusRequest
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.api.payments.PayMethodsRequest
import ru.torbetra.train.core.api.payments.PayMethodsResponse
import ru.torbetra.train.core.api.payments.PayType
import ru.torbetra.train.core.api.phones.SupportPhonesResponse
import ru.torbetra.train.core.api.photo.PhotoGalleryRequest
import ru.torbetra.train.core.api.photo.PhotoGalleryResponse
import ru.torbetra.train.core.api.refund.RefundAmountRequest
import ru.torbetra.train.core.api.refund.RefundAmountResponse
import ru.torbetra.train.core.api.refund.ReturnTicketRequest
import ru.torbetra.train.core.api.refund.ReturnTicketResponse
import ru.torbetra.train.core.api.register.pay.RegisterPayArrayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayRequest
import ru.torbetra.train.core.api.register.pay.RegisterPayResponse
import ru.torbetra.train.core.api.reminder.RemainderRequest
import ru.torbetra.train.core.api.reminder.RemainderResponse
import ru.torbetra.train.core.api.route.RouteRequest
import ru.torbetra.train.core.api.route.RouteResponse
import ru.torbetra.train.core.api.route.TrainHashRequest
import ru.torbetra.train.core.api.route.TrainHashResponseRoute
import ru.torbetra.train.core.api.sale.period.SalePeriodRequest
import ru.torbetra.train.core.api.sale.period.SalePeriodResponse
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.validate.ValidatePassengersRequest
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse

/**
 * Every method uses all three collaborators. authService gates each request through
 * checkInstallationToken, both token services are handed to handleTokenErrors, and api performs
 * the request and returns answers whose data and references this class casts to concrete types.
 */
class TrainServiceImpl(
    private val api: TrainAPI,
    private val installTokenService: InstallTokenService,
    private val authService: AuthService
) : TrainService {
    /**
     * Pattern letters follow the common Java date pattern convention: a four-digit year, then
     * two-digit month and day, separated by hyphens.
     */
    override fun getDateFormatMask() : String {
        return "yyyy-MM-dd"
    }
    /**
     * Two-digit hour on the 24-hour clock (00 to 23) and two-digit minutes, separated by a colon.
     */
    override fun getTimeFormatMask() : String {
        return "HH:mm"
    }
    /**
     * If the server's data or references are of another type, the casts in the final map throw
     * ClassCastException. Because the exception is thrown inside an RxJava operator, it reaches
     * the subscriber as onError rather than being thrown from this method.
     */
    override fun schedule(request: ScheduleRequest)
            : Observable<InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>> {
        // Operator order matters. The request is built and sent only after the token check emits.
        // doOnNext throws before handleTokenErrors, so that handler sees these ErrorResponse
        // errors as well as failures of the call itself. map runs last and only sees answers that
        // passed the check.
        return authService.checkInstallationToken()
            .flatMap {
                // Building the map inside flatMap delays it until the token check has emitted. Any
                // exception during conversion then becomes an onError of this stream instead of
                // escaping from schedule.
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.schedule(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as ScheduleResponse, it.references as ScheduleReferencesData) }
    }

    /**
     * Same pipeline as schedule, but references are cast to DetailsReferencesData, the reference
     * type bookOrder also returns.
     */
    override fun details(request: DetailsRequest): Observable<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.details(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as DetailsResponse, it.references as DetailsReferencesData) }
    }

    /**
     * Same query-style pipeline; StationsReferencesData is the reference type shared by most of
     * the order and payment calls below.
     */
    override fun route(request: RouteRequest): Observable<InvokeResult<RouteRequest, RouteResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.route(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as RouteResponse, it.references as StationsReferencesData) }
    }

    /**
     * Unlike every other method, the list from the API is returned as is. There is no
     * checkForSuccessfulResult, no handleTokenErrors and no InvokeResult wrapping, so errors from
     * the call reach the subscriber untouched by this class.
     */
    override fun getTrainHash(request: TrainHashRequest): Observable<List<TrainHashResponseRoute>> {
        // The request object is passed directly, without conversion into a query map.
        return authService.checkInstallationToken()
            .flatMap { api.getTrainHash(request)}
    }

    /**
     * Query-style call; an unsuccessful answer fails the stream before any
     * ValidatePassengersResponse is produced.
     */
    override fun validatePassengers(request: ValidatePassengersRequest) : Observable<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.validatePassengers(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as ValidatePassengersResponse, it.references as StationsReferencesData) }
    }

    /**
     * Query-style call; the request is flattened with the same gson instance that registers the
     * PayType adapter.
     */
    override fun payMethods(request: PayMethodsRequest): Observable<InvokeResult<PayMethodsRequest, PayMethodsResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.payMethods(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as PayMethodsResponse, it.references as StationsReferencesData) }
    }

    /**
     * Body-style call: the request object goes to api.bookOrder as it is, with no conversion
     * through gson in this class.
     */
    override fun bookOrder(request: BookOrderRequest): Observable<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                api.bookOrder(request)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as BookOrderResponse, it.references as DetailsReferencesData) }
    }

    /**
     * Body-style call like bookOrder, returning station references.
     */
    override fun cancelOrder(request: CancelOrderRequest): Observable<InvokeResult<CancelOrderRequest, CancelOrderResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                api.cancelOrder(request)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as CancelOrderResponse, it.references as StationsReferencesData) }
    }

    /**
     * Body-style call; registerArrayPay below shares its response type and differs only in the
     * request type sent.
     */
    override fun registerPay(request: RegisterPayRequest): Observable<InvokeResult<RegisterPayRequest, RegisterPayResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                api.registerPay(request)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as RegisterPayResponse, it.references as StationsReferencesData) }
    }

    /**
     * Same pipeline and result types as registerPay, built around RegisterPayArrayRequest.
     */
    override fun registerArrayPay(request: RegisterPayArrayRequest): Observable<InvokeResult<RegisterPayArrayRequest, RegisterPayResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                api.registerArrayPay(request)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as RegisterPayResponse, it.references as StationsReferencesData) }
    }

    /**
     * Query-style call; the request becomes URL-encoded parameters before the token-gated request
     * is made.
     */
    override fun paymentStatus(request: PaymentStatusRequest): Observable<InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.paymentStatus(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as PaymentStatusResponse, it.references as StationsReferencesData) }
    }

    /**
     * Query-style call returning the order status with station references.
     */
    override fun orderStatus(request: OrderStatusRequest): Observable<InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.orderStatus(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as OrderStatusResponse, it.references as StationsReferencesData) }
    }

    /**
     * Query-style call; the result keeps the original request next to the typed
     * OrderLinksResponse.
     */
    override fun orderLinks(request: OrderLinksRequest): Observable<InvokeResult<OrderLinksRequest, OrderLinksResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.orderLinks(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as OrderLinksResponse, it.references as StationsReferencesData) }
    }

    /**
     * Query-style call returning SalePeriodResponse with station references.
     */
    override fun salePeriod(request: SalePeriodRequest): Observable<InvokeResult<SalePeriodRequest, SalePeriodResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.salePeriod(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as SalePeriodResponse, it.references as StationsReferencesData) }
    }

    /**
     * Body-style call; the request object is sent unconverted.
     */
    override fun reminder(request: RemainderRequest): Observable<InvokeResult<RemainderRequest, RemainderResponse, StationsReferencesData>> {
        return authService.checkInstallationToken()
            .flatMap { api.reminder(request) }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as RemainderResponse, it.references as StationsReferencesData) }
    }

    /**
     * Takes no request. The InvokeResult gets null for both request and references, the only value
     * its Nothing type arguments allow.
     */
    override fun supportPhones(): Observable<InvokeResult<Void, SupportPhonesResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap { api.phones() }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(null, it.data as SupportPhonesResponse, null) }
    }

    /**
     * Query-style call whose references are dropped: the result always carries null in that slot,
     * even if the server sent some.
     */
    override fun feedback(request: FeedbackRequest): Observable<InvokeResult<FeedbackRequest, FeedbackResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.feedback(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as FeedbackResponse, null) }
    }

    /**
     * Body-style call; like the remaining methods, it keeps only the request and data in the
     * result.
     */
    override fun validateCertificate(request: CertificateValidationRequest): Observable<InvokeResult<CertificateValidationRequest, CertificateValidationResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap { api.validateCertificate(request) }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as CertificateValidationResponse, null) }
    }

    /**
     * Query-style call; references in the answer are ignored.
     */
    override fun photoGallery(request: PhotoGalleryRequest): Observable<InvokeResult<PhotoGalleryRequest, PhotoGalleryResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.photoGallery(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as PhotoGalleryResponse, null) }
    }

    /**
     * Query-style call that returns the refund amount; references are ignored.
     */
    override fun refundAmount(request: RefundAmountRequest): Observable<InvokeResult<RefundAmountRequest, RefundAmountResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.refundAmount(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as RefundAmountResponse, null) }
    }

    /**
     * Body-style counterpart to refundAmount: the request object is sent unconverted, and the
     * answer's data is cast to ReturnTicketResponse.
     */
    override fun returnTicket(request: ReturnTicketRequest): Observable<InvokeResult<ReturnTicketRequest, ReturnTicketResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap { api.returnTicket(request) }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as ReturnTicketResponse, null) }
    }

    /**
     * Query-style call; references in the answer are discarded.
     */
    override fun paymentDetails(request: PaymentDetailsRequest): Observable<InvokeResult<PaymentDetailsRequest, PaymentDetailsResponse, Void>> {
        return authService.checkInstallationToken()
            .flatMap {
                val params = UrlExt.objectToUrlEncodedQueryMap(request, gson)
                api.paymentDetails(params)
            }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as PaymentDetailsResponse, null) }
    }

    /**
     * Only success matters here. The answer's data and references are dropped and the result
     * carries just the request. An unsuccessful answer still fails the stream through
     * checkForSuccessfulResult.
     */
    override fun createTripFeedback(request: CreateFeedbackRequest): Observable<InvokeResult<CreateFeedbackRequest, Void, Void>> {
        return authService.checkInstallationToken()
            .flatMap { api.createTripFeedback(request) }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, null, null) }
    }

    /**
     * passengersCount goes to the API as a separate argument next to the request body. The cast to
     * List<BestSeatsData> checks only that data is a List, because generic element types are
     * erased at run time.
     */
    override fun getBestSeats(passengersCount: Int, request: BestSeatsRequest): Observable<InvokeResult<BestSeatsRequest, List<BestSeatsData>, Void>> {
        return authService.checkInstallationToken()
            .flatMap { api.getBestSeats(passengersCount, request) }
            .doOnNext(::checkForSuccessfulResult)
            .handleTokenErrors(installTokenService, authService)
            .map { InvokeResult(request, it.data as List<BestSeatsData>, null) }
    }

    // Turns an unsuccessful server answer into an ErrorResponse error
    private fun <T, R> checkForSuccessfulResult(serverResponse: ServerResponse<T, R>) {
        // Throwing inside doOnNext makes RxJava end the stream with this exception as onError, so
        // the later map never runs for that answer.
        if (!serverResponse.isSuccess) {
            // All three fields from the server answer are copied into the error, so subscribers
            // can read the code and both messages from the failure.
            throw ErrorResponse(serverResponse.errorCode, serverResponse.userMessage, serverResponse.developerMessage)
        }
    }

    /**
     * One Gson instance, held in the companion, is shared by every query-style method in every
     * TrainServiceImpl instance; Gson instances can be shared across threads.
     */
    companion object {
        /**
         * The registered adapters apply whenever this instance reads JSON into those types.
         * setLenient lets it accept input outside strict JSON syntax instead of failing.
         */
        val gson: Gson = GsonBuilder()
            .registerBooleanDeserializer()
            .registerTypeAdapter(OrderOuterStatusType::class.java, OrderOuterStatusType.Deserializer())
            .registerTypeAdapter(PayType::class.java, PayType.Deserializer())
            .registerTypeAdapter(SchemeRect::class.java, SchemeRect.Deserializer())
            .registerTypeAdapter(
                PaymentStatus::class.java,
                PaymentStatus.Deserializer()
            )
            .setLenient()
            .create()
    }
}
