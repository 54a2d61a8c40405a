/*
 * Declares the train API calls as one interface on top of BaseService, each returning an RxJava
 * Observable, so callers subscribe instead of blocking. Most calls take a single request object
 * and emit an InvokeResult typed by that request, the response body and a references type. The
 * same references types recur: DetailsReferencesData for details and booking,
 * StationsReferencesData for payment, order and route calls, and ScheduleReferencesData only for
 * schedule. Void fills any slot with nothing to carry, and since java.lang.Void has no instances,
 * such a slot can only hold null.
 */
package ru.torbetra.train.core.api

import io.reactivex.Observable
import ru.torbetra.core.data.api.ServerResponse
import ru.torbetra.network.api.legacy.BaseService
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.best_seats.BestSeatsData
import ru.torbetra.train.core.api.best_seats.BestSeatsRequest
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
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
import ru.torbetra.train.core.api.order.status.OrderStatusRequest
import ru.torbetra.train.core.api.order.status.OrderStatusResponse
import ru.torbetra.train.core.api.payment.details.PaymentDetailsRequest
import ru.torbetra.train.core.api.payment.details.PaymentDetailsResponse
import ru.torbetra.train.core.api.payment.status.PaymentStatusRequest
import ru.torbetra.train.core.api.payment.status.PaymentStatusResponse
import ru.torbetra.train.core.api.payments.PayMethodsRequest
import ru.torbetra.train.core.api.payments.PayMethodsResponse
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

interface TrainService : BaseService {

    /**
     * Only schedule carries ScheduleReferencesData; TrainApiStub holds an observable with the same
     * response and references pair, but wrapped in ServerResponse rather than InvokeResult.
     */
    fun schedule(request: ScheduleRequest):
            Observable<InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>>

    /**
     * Shares DetailsReferencesData with bookOrder as its references type.
     */
    fun details(request: DetailsRequest):
            Observable<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>>

    fun payMethods(request: PayMethodsRequest):
            Observable<InvokeResult<PayMethodsRequest, PayMethodsResponse, StationsReferencesData>>

    fun registerPay(request: RegisterPayRequest):
            Observable<InvokeResult<RegisterPayRequest, RegisterPayResponse, StationsReferencesData>>

    /**
     * Unlike paymentStatus, this call has Void references, so that slot is always null.
     */
    fun paymentDetails(request: PaymentDetailsRequest):
            Observable<InvokeResult<PaymentDetailsRequest, PaymentDetailsResponse, Void>>

    fun paymentStatus(request: PaymentStatusRequest):
            Observable<InvokeResult<PaymentStatusRequest, PaymentStatusResponse, StationsReferencesData>>

    /**
     * Emits the same RegisterPayResponse as registerPay, so one consumer can take both results;
     * only the request type differs.
     */
    fun registerArrayPay(request: RegisterPayArrayRequest):
            Observable<InvokeResult<RegisterPayArrayRequest, RegisterPayResponse, StationsReferencesData>>

    fun orderStatus(request: OrderStatusRequest):
            Observable<InvokeResult<OrderStatusRequest, OrderStatusResponse, StationsReferencesData>>

    fun orderLinks(request: OrderLinksRequest):
            Observable<InvokeResult<OrderLinksRequest, OrderLinksResponse, StationsReferencesData>>

    fun cancelOrder(request: CancelOrderRequest):
            Observable<InvokeResult<CancelOrderRequest, CancelOrderResponse, StationsReferencesData>>


    fun bookOrder(request: BookOrderRequest):
            Observable<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>

    /**
     * passengersCount is passed beside the request rather than inside it, and the response slot is
     * a List of BestSeatsData instead of a single response object, so an empty list is a valid
     * result the caller must handle.
     */
    fun getBestSeats(passengersCount: Int, request: BestSeatsRequest): Observable<InvokeResult<BestSeatsRequest, List<BestSeatsData>, Void>>

    fun reminder(request: RemainderRequest):
            Observable<InvokeResult<RemainderRequest, RemainderResponse, StationsReferencesData>>

    fun returnTicket(request: ReturnTicketRequest):
            Observable<InvokeResult<ReturnTicketRequest, ReturnTicketResponse, Void>>

    fun refundAmount(request: RefundAmountRequest):
            Observable<InvokeResult<RefundAmountRequest, RefundAmountResponse, Void>>

    /**
     * Takes no argument, so the request slot is typed Void and can only be null, as can the
     * references slot.
     */
    fun supportPhones():
            Observable<InvokeResult<Void, SupportPhonesResponse, Void>>

    fun route(request: RouteRequest):
            Observable<InvokeResult<RouteRequest, RouteResponse, StationsReferencesData>>

    /**
     * Unlike every other call, this emits a bare List of TrainHashResponseRoute with no
     * InvokeResult around it, so there is no request or references slot to read, and an empty list
     * is a possible emission.
     */
    fun getTrainHash(request: TrainHashRequest):
            Observable<List<TrainHashResponseRoute>>

    fun validatePassengers(request: ValidatePassengersRequest):
            Observable<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>>

    fun salePeriod(request: SalePeriodRequest):
            Observable<InvokeResult<SalePeriodRequest, SalePeriodResponse, StationsReferencesData>>

    fun feedback(request: FeedbackRequest):
            Observable<InvokeResult<FeedbackRequest, FeedbackResponse, Void>>

    /**
     * The response slot is Void, so any response value read from the result is null and only
     * whether the call succeeds carries meaning.
     */
    fun createTripFeedback(request: CreateFeedbackRequest):
            Observable<InvokeResult<CreateFeedbackRequest, Void, Void>>

    fun photoGallery(request: PhotoGalleryRequest):
            Observable<InvokeResult<PhotoGalleryRequest, PhotoGalleryResponse, Void>>

    /**
     * References are Void here, as for the other certificate, refund and feedback calls.
     */
    fun validateCertificate(request: CertificateValidationRequest):
            Observable<InvokeResult<CertificateValidationRequest, CertificateValidationResponse, Void>>
}
