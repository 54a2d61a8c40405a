/*
 * Wraps every CartApi call so each network request reports its outcome to telemetry, while the
 * result or exception still reaches the caller unchanged. Each override passes processRequest
 * three lambdas: the delegated call on the wrapped api, a metric sender that takes a nullable
 * numeric code, and an error-log sender that takes the caught throwable. processRequest runs the
 * call. On failure it logs, then sends the metric with the code getHttpErrorCode extracts, then
 * rethrows; on success it sends the metric with null. The class holds no state beyond the wrapped
 * api, and every event goes to the shared Telemetry entry point. Overrides that pass empty lambdas
 * act as plain pass-throughs.
 */
package ru.torbetra.checkout.core.data.api.decorator

import retrofit2.HttpException

import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.errors.ApiError
import ru.torbetra.checkout.core.data.api.request.AcceptAgreementsRequestBody
import ru.torbetra.checkout.core.data.api.request.AddUpsalesRequestBody
import ru.torbetra.checkout.core.data.api.request.ApplyCouponRequestBody
import ru.torbetra.checkout.core.data.api.request.CustomerRequestBody
import ru.torbetra.checkout.core.data.api.request.OfferPackRequestBody
import ru.torbetra.checkout.core.data.api.request.PayRequestBody
import ru.torbetra.checkout.core.data.api.request.RefreshCartItemRequestBody
import ru.torbetra.checkout.core.data.api.request.UpdateMetaInfoRequestBody
import ru.torbetra.checkout.core.data.api.request.VoyagerRequestBody
import ru.torbetra.checkout.core.data.api.response.AddUpsalesResponse
import ru.torbetra.checkout.core.data.api.response.ApplyCouponResponse
import ru.torbetra.checkout.core.data.api.response.CartCustomerResponse
import ru.torbetra.checkout.core.data.api.response.CartResponse
import ru.torbetra.checkout.core.data.api.response.CartVoyagersResponse
import ru.torbetra.checkout.core.data.api.response.ContactsResponse
import ru.torbetra.checkout.core.data.api.response.MetaOrdersResponse
import ru.torbetra.checkout.core.data.api.response.PaidOrderInfoResponse
import ru.torbetra.checkout.core.data.api.response.PayResponse
import ru.torbetra.checkout.core.data.api.response.PaymentMethodsResponse
import ru.torbetra.checkout.core.data.api.response.PaymentStatusResponse
import ru.torbetra.checkout.core.data.api.response.SearchUpsalesResponse
import ru.torbetra.checkout.core.data.api.response.ValidateUserInputResponse
import ru.torbetra.checkout.core.data.api.telemetry.events.log.AcceptCartAgreementsTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.AddOfferPackToCartTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.AddUpsalesTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.ApplyCouponTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.BookTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.CancelPaymentTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.CreateCartTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetCartCustomerTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetCartTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetCartVoyagersTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetMetaOrdersTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetPaymentMethodsTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.GetPaymentStatusTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.PayTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.SearchUpsalesTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.UpdateCartCustomerTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.UpdateCartVoyagersTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.log.ValidateUserInputTelemetryErrorLogEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.AcceptCartAgreementsRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.AddOfferPackToCartRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.AddUpsalesRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.ApplyCouponRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.BookRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.CreateCartRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetCartCustomerRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetCartRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetCartVoyagersRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetMetaOrdersRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetPaymentMethodsRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.GetPaymentStatusRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.PayRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.SearchUpsalesRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.UpdateCartCustomerRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.UpdateCartVoyagersRequestResultTelemetryMetricEvent
import ru.torbetra.checkout.core.data.api.telemetry.events.metric.ValidateUserInputRequestResultTelemetryMetricEvent
import ru.torbetra.foundation.telemetry.Telemetry

/**
 * Декоратор, добавляющий телеметрию к методам CartApi.
 */
class TelemetryCartApiDecorator(
    private val api: CartApi,
) : CartApi {
    /**
     * No cart exists yet, so the error log event carries only the throwable. The metric event gets
     * the code positionally, for example null on success or 500 when the call throws an
     * HttpException whose status is 500.
     */
    override suspend fun createCart(): CartResponse {
        return processRequest(
            processor = {
                api.createCart()
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = CreateCartRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = CreateCartTelemetryErrorLogEvent(throwable),
                )
            },
        )
    }

    /**
     * This is the only override whose error log carries the whole request body along with the cart
     * id. The lambda captures the same body instance that was sent to the wrapped api, so a failed
     * add is logged with exactly the payload that was submitted.
     */
    override suspend fun addOfferPackToCart(cartId: String, body: OfferPackRequestBody): CartResponse {
        return processRequest(
            processor = {
                api.addOfferPackToCart(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = AddOfferPackToCartRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = AddOfferPackToCartTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                        request = body,
                    ),
                )
            },
        )
    }

    /**
     * Both telemetry lambdas are empty, so this override only delegates. processRequest still
     * calls them, but they do nothing: a success returns the wrapped CartResponse, and a failure
     * rethrows the original exception with no event sent.
     */
    override suspend fun refreshCartItem(
        cartId: String,
        cartItemId: String,
        body: RefreshCartItemRequestBody,
    ): CartResponse {
        return processRequest(
            processor = {
                api.refreshCartItem(
                    cartId = cartId,
                    cartItemId = cartItemId,
                    body = body,
                )
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { _ ->
                // Empty
            },
        )
    }

    /**
     * The code goes to the named httpErrorCode parameter. It is null on success and also on any
     * failure that is neither ApiError nor HttpException, so the metric alone cannot tell those
     * two cases apart.
     */
    override suspend fun getPaymentMethods(cartId: String): PaymentMethodsResponse {
        return processRequest(
            processor = {
                api.getPaymentMethods(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetPaymentMethodsRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetPaymentMethodsTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The error log records only the cart id and the throwable. The coupon request body is sent to
     * the api but is not included in any telemetry event.
     */
    override suspend fun applyCoupon(
        cartId: String,
        body: ApplyCouponRequestBody,
    ): ApplyCouponResponse {
        return processRequest(
            processor = {
                api.applyCoupon(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = ApplyCouponRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = ApplyCouponTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The wrapped call returns Unit, so processRequest infers T as Unit and its value is dropped.
     * The only observable effects are the delegated call, the telemetry events and a rethrown
     * exception.
     */
    override suspend fun acceptCartAgreements(
        cartId: String,
        body: AcceptAgreementsRequestBody,
    ) {
        processRequest(
            processor = {
                api.acceptCartAgreements(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = AcceptCartAgreementsRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = AcceptCartAgreementsTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * This is a pass-through like refreshCartItem: the empty lambdas mean a meta info update sends
     * no metric or log, and any exception reaches the caller untouched.
     */
    override suspend fun updateMetaInfo(cartId: String, body: UpdateMetaInfoRequestBody): CartResponse {
        return processRequest(
            processor = {
                api.updateMetaInfo(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { _ ->
                // Empty
            },
        )
    }

    /**
     * The result is Unit, and the customer body is not logged; a failure is recorded with the cart
     * id and throwable only.
     */
    override suspend fun updateCartCustomer(cartId: String, body: CustomerRequestBody) {
        processRequest(
            processor = {
                api.updateCartCustomer(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = UpdateCartCustomerRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = UpdateCartCustomerTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * This is the read counterpart of updateCartCustomer but uses its own metric and log event
     * types, so reads and writes of the customer are counted separately.
     */
    override suspend fun getCartCustomer(cartId: String): CartCustomerResponse {
        return processRequest(
            processor = {
                api.getCartCustomer(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetCartCustomerRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetCartCustomerTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The voyager body goes only to the wrapped api. Telemetry sees just the cart id, the
     * throwable and the extracted code.
     */
    override suspend fun updateCartVoyagers(cartId: String, body: VoyagerRequestBody) {
        processRequest(
            processor = {
                api.updateCartVoyagers(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = UpdateCartVoyagersRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = UpdateCartVoyagersTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The returned CartVoyagersResponse passes through unchanged. Only the numeric code and, on
     * failure, the cart id reach telemetry.
     */
    override suspend fun getCartVoyagers(cartId: String): CartVoyagersResponse {
        return processRequest(
            processor = {
                api.getCartVoyagers(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetCartVoyagersRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetCartVoyagersTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * Only a thrown exception counts as a failure here. Whatever the returned
     * ValidateUserInputResponse contains, a normal return sends a null code and no error log.
     */
    override suspend fun validateUserInput(cartId: String): ValidateUserInputResponse {
        return processRequest(
            processor = {
                api.validateUserInput(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = ValidateUserInputRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = ValidateUserInputTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * cartItemId is passed to the api but not to the log event. Failures for different items of
     * the same cart therefore produce log events with identical identifiers.
     */
    override suspend fun searchUpsales(
        cartId: String,
        cartItemId: String,
    ): SearchUpsalesResponse {
        return processRequest(
            processor = {
                api.searchUpsales(
                    cartId = cartId,
                    cartItemId = cartItemId,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = SearchUpsalesRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = SearchUpsalesTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The upsale body is not logged. The error event holds the cart id and throwable, and the
     * metric holds the code under httpErrorCode.
     */
    override suspend fun addUpsales(
        cartId: String,
        body: AddUpsalesRequestBody,
    ): AddUpsalesResponse {
        return processRequest(
            processor = {
                api.addUpsales(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = AddUpsalesRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = AddUpsalesTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * Booking uses its own Book metric and log event types. The code is passed positionally, and
     * the log carries the cart id.
     */
    override suspend fun bookCart(cartId: String): CartResponse {
        return processRequest(
            processor = {
                api.bookCart(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = BookRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = BookTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The empty lambdas make this a pass-through. Cancelling booking and payment sends no
     * telemetry on success or failure, and exceptions propagate as thrown by the wrapped api.
     */
    override suspend fun cancelBookingAndPayment(cartId: String): CartResponse {
        return processRequest(
            processor = {
                api.cancelBookingAndPayment(cartId = cartId)
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { _ ->
                // Empty
            },
        )
    }

    /**
     * Besides the cart id, the error log records body.method, so failed payments are logged with
     * the payment method that was chosen. The rest of the payment body stays out of telemetry.
     */
    override suspend fun payCart(
        cartId: String,
        body: PayRequestBody,
    ): PayResponse {
        return processRequest(
            processor = {
                api.payCart(
                    cartId = cartId,
                    body = body,
                )
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = PayRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = PayTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                        paymentMethod = body.method,
                    ),
                )
            },
        )
    }

    /**
     * Each call sends exactly one metric, so repeated status checks for one cart each produce
     * their own metric event.
     */
    override suspend fun getPaymentStatus(cartId: String): PaymentStatusResponse {
        return processRequest(
            processor = {
                api.getPaymentStatus(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetPaymentStatusRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetPaymentStatusTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * The metric lambda is empty, so only failures leave a trace: a successful cancellation sends
     * nothing, and a failed one sends the error log only, with no metric.
     */
    override suspend fun cancelPayment(cartId: String) {
        processRequest(
            processor = {
                api.cancelPayment(cartId = cartId)
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = CancelPaymentTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * This follows the standard pattern: the metric holds the code under httpErrorCode, and the
     * log holds the cart id and throwable.
     */
    override suspend fun getMetaOrders(cartId: String): MetaOrdersResponse {
        return processRequest(
            processor = {
                api.getMetaOrders(cartId = cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetMetaOrdersRequestResultTelemetryMetricEvent(
                        httpErrorCode = result,
                    ),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetMetaOrdersTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    /**
     * This is a pass-through with no cart context. Both lambdas are empty, so fetching contacts is
     * never reported.
     */
    override suspend fun getContacts(): ContactsResponse {
        return processRequest(
            processor = {
                api.getContacts()
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { _ ->
                // Empty
            },
        )
    }

    /**
     * The call is keyed by a meta order id instead of a cart id and passes it positionally. With
     * empty lambdas it sends no telemetry and only forwards the result or exception.
     */
    override suspend fun getPaidOrderInfo(metaOrderId: String): PaidOrderInfoResponse {
        return processRequest(
            processor = {
                api.getPaidOrderInfo(metaOrderId)
            },
            sendResultMetric = { _ ->
                // Empty
            },
            sendErrorLog = { _ ->
                // Empty
            },
        )
    }

    /**
     * The id is passed to the wrapped getCart positionally. The metric and log events are the
     * GetCart ones, with the code passed positionally to the metric.
     */
    override suspend fun getCart(cartId: String): CartResponse {
        return processRequest(
            processor = {
                api.getCart(cartId)
            },
            sendResultMetric = { result ->
                Telemetry.sendMetric(
                    metric = GetCartRequestResultTelemetryMetricEvent(result),
                )
            },
            sendErrorLog = { throwable ->
                Telemetry.sendLog(
                    log = GetCartTelemetryErrorLogEvent(
                        throwable = throwable,
                        cartId = cartId,
                    ),
                )
            },
        )
    }

    // Inline so that the processor lambda may call suspend functions.
    private inline fun <T> processRequest(
        processor: () -> T,
        sendResultMetric: (result: Int?) -> Unit,
        sendErrorLog: (throwable: Throwable) -> Unit,
    ): T {
        // Exactly one sendResultMetric call happens per request. It runs either in the finally
        // block on failure or after the try on success, never both, because the catch branch
        // always ends by throwing.
        val response = try {
            // Whatever processor returns becomes the response, and its type fixes T for the whole
            // call, including Unit for calls that return nothing.
            processor()
        } catch (e: Throwable) {
            // The nested try/finally makes the metric go out even if sendErrorLog itself throws.
            // In that case the exception from sendErrorLog propagates after the metric is sent.
            try {
                // The log is sent before the metric, so for a failed request the error log event
                // is always handed to Telemetry ahead of its metric event.
                sendErrorLog(e)
                // The same instance is rethrown, not a wrapper, so callers catch the original
                // type, for example ApiError or HttpException, with its own stack trace.
                throw e
            } finally {
                // The code comes from the caught exception. For example, an HttpException with
                // status 409 yields 409, an ApiError yields its code property, and any other
                // throwable yields null.
                sendResultMetric(getHttpErrorCode(e))
            }
        }
        // On the success path getHttpErrorCode(null) falls through to else, so the metric receives
        // null. Null therefore means both success and a failure without an HTTP code, and only the
        // accompanying error log separates them.
        sendResultMetric(getHttpErrorCode(null))
        // The response is returned exactly as processor produced it. Telemetry never alters or
        // replaces it.
        return response
    }

    /**
     * This maps a throwable to an integer code. ApiError exposes the code as a property, and
     * Retrofit's HttpException exposes it through code(), which returns the HTTP status. Any other
     * throwable, and a null argument, gives null.
     */
    private fun getHttpErrorCode(
        throwable: Throwable?,
    ): Int? {
        // A null subject matches no is-branch, so the else branch handles both null input and
        // unrecognised exception types. ApiError is checked first.
        return when (throwable) {
            is ApiError -> throwable.code
            is HttpException -> throwable.code()
            else -> null
        }
    }
}
