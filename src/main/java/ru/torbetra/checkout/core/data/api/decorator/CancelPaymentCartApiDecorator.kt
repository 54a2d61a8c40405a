/*
 * Wraps a CartApi so that adding upsales and booking a cart first cancel the cart's current
 * payment, while every other call is forwarded unchanged to the wrapped instance. Both steps of a
 * wrapped call go through the same private api, and the cancel runs through this class's own
 * cancelPayment override. The cancel completes in the calling coroutine before the real request
 * starts. The only state kept is the wrapped api reference, so one decorator can serve many carts.
 */
package ru.torbetra.checkout.core.data.api.decorator

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.torbetra.checkout.core.data.api.CartApi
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
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

/**
 * Implements CartApi by delegation to api; only addUpsales and bookCart add behaviour, every other
 * override returns exactly what api returns.
 */
class CancelPaymentCartApiDecorator(
    private val api: CartApi,
    ) : CartApi {

    /**
     * For example, addUpsales("c1", body) first calls cancelPayment("c1") and then
     * api.addUpsales("c1", body), returning that response unchanged.
     */
    override suspend fun addUpsales(
        cartId: String,
        body: AddUpsalesRequestBody
    ): AddUpsalesResponse = decorate(cartId) { api.addUpsales(cartId, body) }

    /**
     * Same two-step sequence as addUpsales: cancelPayment(cartId) finishes before
     * api.bookCart(cartId) is sent, so the booking never starts while that cancel call is still
     * pending.
     */
    override suspend fun bookCart(cartId: String): CartResponse = decorate(cartId) { api.bookCart(cartId) }

    // Cancels the cart's current payment before running the request
    private suspend inline fun <R> decorate(cartId: String, request: ()-> R): R {
        // This resolves to the cancelPayment override below, which forwards to api.cancelPayment.
        // If it throws, the exception propagates and request is never invoked. Because the
        // function is inline, the request lambda is inlined into the suspend caller, so it may
        // call suspend api methods even though its type is a plain () -> R.
        cancelPayment(cartId)

        // The request's result or exception is passed through as is; a failure here does not undo
        // the payment cancellation that already succeeded.
        return request()
    }

    @POST("api/v1/cart/{cartId}/agreements")
    @MeasurableApiRequest(metricLabel = "checkout_accept_agreements")
    override suspend fun acceptCartAgreements(@Path("cartId") cartId: String, @Body body: AcceptAgreementsRequestBody): Unit = api.acceptCartAgreements(cartId, body)
    @POST("api/v1/cart/{cartId}/offer_pack")
    @MeasurableApiRequest(metricLabel = "checkout_add_offerPack_to_cart")
    override suspend fun addOfferPackToCart(@Path("cartId") cartId: String, @Body body: OfferPackRequestBody): CartResponse = api.addOfferPackToCart(cartId, body)
    @POST("api/v1/cart/{cartId}/coupon/check_with_data")
    @MeasurableApiRequest(metricLabel = "checkout_apply_coupon")
    override suspend fun applyCoupon(@Path("cartId") cartId: String, @Body body: ApplyCouponRequestBody): ApplyCouponResponse = api.applyCoupon(cartId, body)
    /**
     * Forwards directly, with no preceding cancelPayment call, even though the endpoint itself
     * deals with cancellation.
     */
    @POST("api/v1/cart/{cartId}/cancel")
    @MeasurableApiRequest(metricLabel = "checkout_cancel")
    override suspend fun cancelBookingAndPayment(@Path("cartId") cartId: String): CartResponse = api.cancelBookingAndPayment(cartId)
    /**
     * decorate relies on this override for its cancel step, so changing its body also changes how
     * addUpsales and bookCart behave.
     */
    @POST("/api/v1/cart/{cartId}/payment/cancel")
    @MeasurableApiRequest(metricLabel = "checkout_cancel_payment")
    override suspend fun cancelPayment(@Path("cartId") cartId: String): Unit = api.cancelPayment(cartId)
    @POST("api/v1/cart")
    @MeasurableApiRequest(metricLabel = "checkout_create_cart")
    override suspend fun createCart(): CartResponse = api.createCart()
    @GET("api/v1/cart/{cartId}")
    @MeasurableApiRequest(metricLabel = "checkout_get_cart")
    override suspend fun getCart(@Path("cartId") cartId: String): CartResponse = api.getCart(cartId)
    @GET("api/v1/cart/{cartId}/customer")
    @MeasurableApiRequest(metricLabel = "checkout_get_customer")
    override suspend fun getCartCustomer(@Path("cartId") cartId: String): CartCustomerResponse = api.getCartCustomer(cartId)
    @GET("api/v1/cart/{cartId}/voyager")
    @MeasurableApiRequest(metricLabel = "checkout_get_voyagers")
    override suspend fun getCartVoyagers(@Path("cartId") cartId: String): CartVoyagersResponse = api.getCartVoyagers(cartId)
    @GET("api/v1/contacts/page/fail")
    @MeasurableApiRequest(metricLabel = "checkout_get_contacts")
    override suspend fun getContacts(): ContactsResponse = api.getContacts()
    @GET("api/v1/cart/{cartId}/meta_order")
    @MeasurableApiRequest(metricLabel = "checkout_get_meta_orders")
    override suspend fun getMetaOrders(@Path("cartId") cartId: String): MetaOrdersResponse = api.getMetaOrders(cartId)
    @GET("api/v1/meta_order/{metaOrderId}/paid")
    @MeasurableApiRequest(metricLabel = "checkout_get_paid_order_info")
    override suspend fun getPaidOrderInfo(@Path("metaOrderId") metaOrderId: String): PaidOrderInfoResponse = api.getPaidOrderInfo(metaOrderId)
    @GET("api/v1/cart/{cartId}/pay")
    @MeasurableApiRequest(metricLabel = "checkout_get_payment_methods")
    override suspend fun getPaymentMethods(@Path("cartId") cartId: String): PaymentMethodsResponse = api.getPaymentMethods(cartId)
    @GET("api/v1/cart/{cartId}/payment/status")
    @MeasurableApiRequest(metricLabel = "checkout_payment_status")
    override suspend fun getPaymentStatus(@Path("cartId") cartId: String): PaymentStatusResponse = api.getPaymentStatus(cartId)
    /**
     * Paying is passed straight through; no payment cancellation is run before it, unlike
     * addUpsales and bookCart.
     */
    @POST("api/v1/cart/{cartId}/pay")
    @MeasurableApiRequest(metricLabel = "checkout_pay")
    override suspend fun payCart(@Path("cartId") cartId: String, @Body body: PayRequestBody): PayResponse = api.payCart(cartId, body)
    /**
     * Both path values are passed through in the same order, cartId first and then cartItemId,
     * along with the body.
     */
    @POST("api/v1/cart/{cartId}/item/{cartItemId}/refresh")
    @MeasurableApiRequest(metricLabel = "checkout_refresh_cart_item")
    override suspend fun refreshCartItem(@Path("cartId") cartId: String, @Path("cartItemId") cartItemId: String, @Body body: RefreshCartItemRequestBody): CartResponse = api.refreshCartItem(cartId, cartItemId, body)
    /**
     * cartItemId is annotated as a query parameter rather than a path segment, and it is forwarded
     * unchanged.
     */
    @GET("api/v1/cart/{cartId}/upsales/search")
    @MeasurableApiRequest(metricLabel = "checkout_search_upsales")
    override suspend fun searchUpsales(@Path("cartId") cartId: String, @Query("cartItemId") cartItemId: String): SearchUpsalesResponse = api.searchUpsales(cartId, cartItemId)
    @POST("api/v1/cart/{cartId}/customer")
    @MeasurableApiRequest(metricLabel = "checkout_update_customer")
    override suspend fun updateCartCustomer(@Path("cartId") cartId: String, @Body body: CustomerRequestBody): Unit = api.updateCartCustomer(cartId, body)
    @POST("api/v1/cart/{cartId}/voyager")
    @MeasurableApiRequest(metricLabel = "checkout_update_voyagers")
    override suspend fun updateCartVoyagers(@Path("cartId") cartId: String, @Body body: VoyagerRequestBody): Unit = api.updateCartVoyagers(cartId, body)
    @POST("api/v1/cart/{cartId}/item/meta_info")
    @MeasurableApiRequest(metricLabel = "checkout_post_meta_info")
    override suspend fun updateMetaInfo(@Path("cartId") cartId: String, @Body body: UpdateMetaInfoRequestBody): CartResponse = api.updateMetaInfo(cartId, body)
    /**
     * The last of the plain pass-through overrides; like the others, it adds nothing before or
     * after the wrapped call.
     */
    @POST("api/v1/cart/{cartId}/validate_user_input")
    @MeasurableApiRequest(metricLabel = "checkout_validate_user_input")
    override suspend fun validateUserInput(@Path("cartId") cartId: String): ValidateUserInputResponse = api.validateUserInput(cartId)
}
