/*
 * Defines the booking operations of the train wizard: loading train details, the user profile,
 * schedules, passenger validation and payment methods, then placing the order. Each network call
 * yields InvokeResult, which pairs the request, the response and the reference data. Details,
 * payments and booking all take NewOrderParams.
 */
package ru.torbetra.train.wizard.domain.main.order

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.core.RxOrFlowOptional
import ru.torbetra.core.data.api.user.profile.UserDataResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData
import ru.torbetra.train.core.api.common.references.StationsReferencesData
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.core.api.schedule.ScheduleResponse
import ru.torbetra.train.core.api.validate.ValidatePassengersRequest
import ru.torbetra.train.core.api.validate.ValidatePassengersResponse
import ru.torbetra.train.core.entity.AvailableOnSegmentExtraTariff
import ru.torbetra.train.core.entity.ContactData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.domain.main.order.paymentmethods.PaymentMethodsData

interface BookingInteractor {

    /**
     * Emits the details result for the order parameters, with DetailsReferencesData as its
     * references.
     */
    fun trainDetails(
        newOrderParams: NewOrderParams
    ): Observable<InvokeResult<DetailsRequest, DetailsResponse, DetailsReferencesData>>

    /**
     * Emits the user profile result; Void in the request and reference slots means neither is
     * carried.
     */
    fun userData(): Observable<InvokeResult<Void, UserDataResponse, Void>>

    /**
     * Emits schedule results for the given request, together with ScheduleReferencesData.
     */
    fun schedule(
        request: ScheduleRequest
    ): Observable<InvokeResult<ScheduleRequest, ScheduleResponse, ScheduleReferencesData>>

    /**
     * Wraps each validation result in RxOrFlowOptional, so an emission may hold no result; station
     * references come with it.
     */
    fun validatePassengers(
        request: ValidatePassengersRequest
    ): Observable<RxOrFlowOptional<InvokeResult<ValidatePassengersRequest, ValidatePassengersResponse, StationsReferencesData>>>

    /**
     * Returns a Single of PaymentMethodsData for the order parameters, unlike the Observable-based
     * lookups above.
     */
    fun loadPayments(newOrderParams: NewOrderParams): Single<PaymentMethodsData>

    /**
     * Places the order from the contact data, the earlier booking result, the chosen payment type
     * and the SMS reminder flag. Extra tariffs come as one list per segment, first and second, and
     * the result arrives as a TransferPair of InvokeResults.
     */
    fun book(
        contactData: ContactData,
        newOrderParams: NewOrderParams,
        bookingResult: BookingResult?,
        paymentType: String?,
        smsRemind: Boolean,
        extraTariffsAvailableOnFirstSegment: List<AvailableOnSegmentExtraTariff>,
        extraTariffsAvailableOnSecondSegment: List<AvailableOnSegmentExtraTariff>,
    ): Single<TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>>
}

/*
 * Declares file-private booking flags and the default payment type.
 */
private const val ENABLE_SMARTBOOK = true
private const val IS_CASH_SUPPORTED = true
private const val DEFAULT_PAY_METHOD_TYPE = "card"
