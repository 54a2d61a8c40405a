/*
 * Wraps a CartApi so that every call returning a whole cart also saves that cart to a local
 * CartCache. Calls to createCart, getCart and the other cart-changing methods go through the
 * private decorate helper, which runs the real request, maps the response with CartCacheMapper and
 * writes it to the cache. All other methods forward to the wrapped api unchanged and do not touch
 * the cache. Callers therefore find the cache holding the last cart returned by one of the
 * decorated calls.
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
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.cache.CartCacheMapper
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

/**
 * Implements the same CartApi interface it wraps, so it can be swapped in wherever a CartApi is
 * expected; api, cache and cacheMapper are supplied by the caller.
 */
internal class CacheCartApiDecorator(
    private val api: CartApi,
    private val cache: CartCache,
    private val cacheMapper: CartCacheMapper,
) : CartApi {

    /**
     * decorate is inline, so this lambda's body is inlined into a suspend function and may call
     * the suspending api method directly.
     */
    override suspend fun createCart(): CartResponse = decorate { api.createCart() }

    override suspend fun getCart(cartId: String): CartResponse = decorate { api.getCart(cartId) }

    /**
     * The return type comes from decorate, which returns the lambda's result through also, so it
     * is CartResponse and matches what the overridden method returns.
     */
    override suspend fun addOfferPackToCart(cartId: String, body: OfferPackRequestBody) = decorate { api.addOfferPackToCart(cartId, body) }

    override suspend fun refreshCartItem(
        cartId: String,
        cartItemId: String,
        body: RefreshCartItemRequestBody
    ) = decorate { api.refreshCartItem(cartId, cartItemId, body) }

    /**
     * Stores the cart returned after the meta info update, just as the other decorated calls do.
     */
    override suspend fun updateMetaInfo(cartId: String, body: UpdateMetaInfoRequestBody) = decorate { api.updateMetaInfo(cartId, body) }

    /**
     * Booking returns a CartResponse, so the booked cart replaces whatever the cache held before.
     */
    override suspend fun bookCart(cartId: String) = decorate { api.bookCart(cartId) }

    /**
     * The cart returned after cancellation is cached too, so later cache reads see the cancelled
     * state, not the booked one.
     */
    override suspend fun cancelBookingAndPayment(cartId: String) = decorate { api.cancelBookingAndPayment(cartId) }

    // Runs the request and stores the returned cart in the cache before handing it back.
    private suspend inline fun decorate(
        request: () -> CartResponse,
    ) = request.invoke().also {
        // Runs only after the request has returned; if the request throws, nothing is mapped and
        // the cache keeps its previous value.
        val cartCache = cacheMapper.map(it)
        // Storing happens before the response is returned, so if mapping or storing throws, the
        // caller gets that exception instead of the response, even though the request itself
        // succeeded.
        cache.set(cartCache)
    }

    /**
     * This and every method below only forward to api and leave the cache as it is, so a cart
     * changed by one of these calls is not reflected in the cache until a later decorated call
     * returns it.
     */
    @POST("api/v1/cart/{cartId}/agreements")
    @MeasurableApiRequest(metricLabel = "checkout_accept_agreements")
    override suspend fun acceptCartAgreements(
        @Path("cartId") cartId: String,
        @Body body: AcceptAgreementsRequestBody
    ) = api.acceptCartAgreements(cartId, body)

    @POST("api/v1/cart/{cartId}/upsales/add")
    @MeasurableApiRequest(metricLabel = "checkout_add_upsales")
    override suspend fun addUpsales(
        @Path("cartId") cartId: String,
        @Body body: AddUpsalesRequestBody
    ): AddUpsalesResponse = api.addUpsales(cartId, body)

    /**
     * Returns ApplyCouponResponse instead of CartResponse, so decorate, which accepts only a () ->
     * CartResponse, cannot wrap it.
     */
    @POST("api/v1/cart/{cartId}/coupon/check_with_data")
    @MeasurableApiRequest(metricLabel = "checkout_apply_coupon")
    override suspend fun applyCoupon(
        @Path("cartId") cartId: String,
        @Body body: ApplyCouponRequestBody
    ): ApplyCouponResponse = api.applyCoupon(cartId, body)

    /**
     * Forwarded as is; a cart affected by cancelling the payment is not cached here.
     */
    @POST("/api/v1/cart/{cartId}/payment/cancel")
    @MeasurableApiRequest(metricLabel = "checkout_cancel_payment")
    override suspend fun cancelPayment(@Path("cartId") cartId: String) = api.cancelPayment(cartId)

    @GET("api/v1/cart/{cartId}/customer")
    @MeasurableApiRequest(metricLabel = "checkout_get_customer")
    override suspend fun getCartCustomer(@Path("cartId") cartId: String): CartCustomerResponse =
        api.getCartCustomer(cartId)

    @GET("api/v1/cart/{cartId}/voyager")
    @MeasurableApiRequest(metricLabel = "checkout_get_voyagers")
    override suspend fun getCartVoyagers(@Path("cartId") cartId: String): CartVoyagersResponse =
        api.getCartVoyagers(cartId)

    @GET("api/v1/contacts/page/fail")
    @MeasurableApiRequest(metricLabel = "checkout_get_contacts")
    override suspend fun getContacts(): ContactsResponse = api.getContacts()

    @GET("api/v1/cart/{cartId}/meta_order")
    @MeasurableApiRequest(metricLabel = "checkout_get_meta_orders")
    override suspend fun getMetaOrders(@Path("cartId") cartId: String): MetaOrdersResponse =
        api.getMetaOrders(cartId)

    @GET("api/v1/meta_order/{metaOrderId}/paid")
    @MeasurableApiRequest(metricLabel = "checkout_get_paid_order_info")
    override suspend fun getPaidOrderInfo(@Path("metaOrderId") metaOrderId: String): PaidOrderInfoResponse =
        api.getPaidOrderInfo(metaOrderId)

    @GET("api/v1/cart/{cartId}/pay")
    @MeasurableApiRequest(metricLabel = "checkout_get_payment_methods")
    override suspend fun getPaymentMethods(@Path("cartId") cartId: String): PaymentMethodsResponse =
        api.getPaymentMethods(cartId)

    @GET("api/v1/cart/{cartId}/payment/status")
    @MeasurableApiRequest(metricLabel = "checkout_payment_status")
    override suspend fun getPaymentStatus(@Path("cartId") cartId: String): PaymentStatusResponse =
        api.getPaymentStatus(cartId)

    /**
     * Paying goes straight to api, so any cart state the payment changes reaches the cache only
     * through a later getCart.
     */
    @POST("api/v1/cart/{cartId}/pay")
    @MeasurableApiRequest(metricLabel = "checkout_pay")
    override suspend fun payCart(
        @Path("cartId") cartId: String,
        @Body body: PayRequestBody
    ): PayResponse = api.payCart(cartId, body)

    @GET("api/v1/cart/{cartId}/upsales/search")
    @MeasurableApiRequest(metricLabel = "checkout_search_upsales")
    override suspend fun searchUpsales(
        @Path("cartId") cartId: String,
        @Query("cartItemId") cartItemId: String
    ): SearchUpsalesResponse = api.searchUpsales(cartId, cartItemId)

    /**
     * The return type is inferred from api.updateCartCustomer, and the result is passed back
     * without mapping or caching.
     */
    @POST("api/v1/cart/{cartId}/customer")
    @MeasurableApiRequest(metricLabel = "checkout_update_customer")
    override suspend fun updateCartCustomer(
        @Path("cartId") cartId: String,
        @Body body: CustomerRequestBody
    ) = api.updateCartCustomer(cartId, body)

    @POST("api/v1/cart/{cartId}/voyager")
    @MeasurableApiRequest(metricLabel = "checkout_update_voyagers")
    override suspend fun updateCartVoyagers(
        @Path("cartId") cartId: String,
        @Body body: VoyagerRequestBody
    ) = api.updateCartVoyagers(cartId, body)

    /**
     * Validation results never go through cacheMapper, so calling this leaves the cached cart
     * unchanged.
     */
    @POST("api/v1/cart/{cartId}/validate_user_input")
    @MeasurableApiRequest(metricLabel = "checkout_validate_user_input")
    override suspend fun validateUserInput(@Path("cartId") cartId: String): ValidateUserInputResponse =
        api.validateUserInput(cartId)
}
