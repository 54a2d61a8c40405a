/*
 * Wraps another TrainAPI and forwards every call to it unchanged, except schedule, which can be
 * answered from TrainApiStub instead of the network. Because the class implements the whole
 * interface, any method added to TrainAPI must also be overridden here before the module compiles.
 * Returned Observables come straight from the delegate or the stub with no extra operators, so
 * threading, retries and error handling are whatever those sources provide. Being internal, the
 * class can only be constructed inside this module.
 */
package ru.torbetra.train.core.api

import io.reactivex.Observable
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

/**
 * The delegate that receives every forwarded call; it is fixed at construction and never replaced.
 */
internal class TrainApiDecorator(private val api: TrainAPI) : TrainAPI {

    override fun schedule(params: Map<String, String>): Observable<ServerResponse<ScheduleResponse, ScheduleReferencesData>> {
        // The Elvis operator picks the stub's Observable whenever getSchedule returns non-null,
        // and in that case api.schedule is not called and params are ignored. Only a null from the
        // stub lets the real request through. The stub is consulted anew on every call rather than
        // once at construction.
        return TrainApiStub.schedule ?: api.schedule(params)
    }

    override fun details(params: Map<String, String>): Observable<ServerResponse<DetailsResponse, DetailsReferencesData>> {
        return api.details(params)
    }

    override fun route(params: Map<String, String>): Observable<ServerResponse<RouteResponse, StationsReferencesData>> {
        return api.route(params)
    }

    /**
     * Returns the bare route list from the delegate; unlike the other calls, there is no
     * ServerResponse wrapper here.
     */
    override fun getTrainHash(body: TrainHashRequest): Observable<List<TrainHashResponseRoute>> {
        return api.getTrainHash(body)
    }

    override fun validatePassengers(params: Map<String, String>): Observable<ServerResponse<ValidatePassengersResponse, StationsReferencesData>> {
        return api.validatePassengers(params)
    }

    override fun payMethods(params: Map<String, String>): Observable<ServerResponse<PayMethodsResponse, StationsReferencesData>> {
        return api.payMethods(params)
    }

    /**
     * Booking is forwarded without stubbing. Only schedule has a stub path, so every other call
     * here always reaches the delegate.
     */
    override fun bookOrder(request: BookOrderRequest): Observable<ServerResponse<BookOrderResponse, DetailsReferencesData>> {
        return api.bookOrder(request)
    }

    override fun cancelOrder(request: CancelOrderRequest): Observable<ServerResponse<CancelOrderResponse, StationsReferencesData>> {
        return api.cancelOrder(request)
    }

    /**
     * registerPay and registerArrayPay reach the same endpoint, so keep each forwarding to its own
     * delegate method, which keeps each body type serialized as declared.
     */
    override fun registerPay(request: RegisterPayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> {
        return api.registerPay(request)
    }

    override fun registerArrayPay(request: RegisterPayArrayRequest): Observable<ServerResponse<RegisterPayResponse, StationsReferencesData>> {
        return api.registerArrayPay(request)
    }

    override fun paymentStatus(params: Map<String, String>): Observable<ServerResponse<PaymentStatusResponse, StationsReferencesData>> {
        return api.paymentStatus(params)
    }

    override fun orderStatus(params: Map<String, String>): Observable<ServerResponse<OrderStatusResponse, StationsReferencesData>> {
        return api.orderStatus(params)
    }

    override fun orderLinks(params: Map<String, String>): Observable<ServerResponse<OrderLinksResponse, StationsReferencesData>> {
        return api.orderLinks(params)
    }

    override fun salePeriod(params: Map<String, String>): Observable<ServerResponse<SalePeriodResponse, StationsReferencesData>> {
        return api.salePeriod(params)
    }

    override fun reminder(request: RemainderRequest): Observable<ServerResponse<RemainderResponse, StationsReferencesData>> {
        return api.reminder(request)
    }

    /**
     * There are no arguments to pass on, and the delegate's Observable is returned as is.
     */
    override fun phones(): Observable<ServerResponse<SupportPhonesResponse, Void>> {
        return api.phones()
    }

    override fun feedback(params: Map<String, String>): Observable<ServerResponse<FeedbackResponse, StationsReferencesData>> {
        return api.feedback(params)
    }

    override fun validateCertificate(request: CertificateValidationRequest): Observable<ServerResponse<CertificateValidationResponse, Void>> {
        return api.validateCertificate(request)
    }

    override fun photoGallery(params: Map<String, String>): Observable<ServerResponse<PhotoGalleryResponse, Void>> {
        return api.photoGallery(params)
    }

    override fun refundAmount(params: Map<String, String>): Observable<ServerResponse<RefundAmountResponse, Void>> {
        return api.refundAmount(params)
    }

    override fun returnTicket(request: ReturnTicketRequest): Observable<ServerResponse<ReturnTicketResponse, Void>> {
        return api.returnTicket(request)
    }

    override fun paymentDetails(params: Map<String, String>): Observable<ServerResponse<PaymentDetailsResponse, Void>> {
        return api.paymentDetails(params)
    }

    /**
     * Forwards the feedback body, and the reply carries no typed payload or reference data.
     */
    override fun createTripFeedback(request: CreateFeedbackRequest): Observable<ServerResponse<Void, Void>> {
        return api.createTripFeedback(request)
    }

    override fun getBestSeats(
        passengersCount: Int,
        request: BestSeatsRequest
    ): Observable<ServerResponse<List<BestSeatsData>, Void>> {
        // Passes the count and the body in the order the interface declares, which keeps
        // passengers_count and the request body paired.
        return api.getBestSeats(passengersCount, request)
    }
}
