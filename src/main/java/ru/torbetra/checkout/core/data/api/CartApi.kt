/*
 * Declares the Retrofit endpoints for a checkout cart's lifecycle. Calls create or fetch a cart,
 * fill it with offer packs, upsales, voyagers, customer data and agreements, validate input, book,
 * pay, and then follow the resulting orders. Apart from creation, contacts and paid order info,
 * every call is addressed by a server cartId. Each call carries its own metric label. Many
 * mutating calls return the full CartResponse, so callers can replace their cart state from the
 * reply.
 */
package ru.torbetra.checkout.core.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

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

interface CartApi {

    /**
     * Takes no body; the server creates the cart and answers with its full state.
     */
    @MeasurableApiRequest(metricLabel = "checkout_create_cart")
    @POST("api/v1/cart")
    suspend fun createCart(): CartResponse

    @MeasurableApiRequest(metricLabel = "checkout_get_cart")
    @GET("api/v1/cart/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String,
    ): CartResponse

    @MeasurableApiRequest(metricLabel = "checkout_add_offerPack_to_cart")
    @POST("api/v1/cart/{cartId}/offer_pack")
    suspend fun addOfferPackToCart(
        @Path("cartId") cartId: String,
        @Body body: OfferPackRequestBody,
    ): CartResponse

    /**
     * Addresses one item by both the cart id and the item id; the body describes the refresh, and
     * the whole cart comes back.
     */
    @MeasurableApiRequest(metricLabel = "checkout_refresh_cart_item")
    @POST("api/v1/cart/{cartId}/item/{cartItemId}/refresh")
    suspend fun refreshCartItem(
        @Path("cartId") cartId: String,
        @Path("cartItemId") cartItemId: String,
        @Body body: RefreshCartItemRequestBody,
    ): CartResponse

    @MeasurableApiRequest(metricLabel = "checkout_search_upsales")
    @GET("api/v1/cart/{cartId}/upsales/search")
    suspend fun searchUpsales(
        @Path("cartId") cartId: String,
        @Query("cartItemId") cartItemId: String,
    ): SearchUpsalesResponse

    @MeasurableApiRequest(metricLabel = "checkout_add_upsales")
    @POST("api/v1/cart/{cartId}/upsales/add")
    suspend fun addUpsales(
        @Path("cartId") cartId: String,
        @Body body: AddUpsalesRequestBody,
    ): AddUpsalesResponse

    @MeasurableApiRequest(metricLabel = "checkout_get_voyagers")
    @GET("api/v1/cart/{cartId}/voyager")
    suspend fun getCartVoyagers(
        @Path("cartId") cartId: String,
    ): CartVoyagersResponse

    /**
     * Returns Unit, so any response body is ignored. Success shows only as no exception, because a
     * non-2xx status makes a suspend Retrofit call throw.
     */
    @MeasurableApiRequest(metricLabel = "checkout_update_voyagers")
    @POST("api/v1/cart/{cartId}/voyager")
    suspend fun updateCartVoyagers(
        @Path("cartId") cartId: String,
        @Body body: VoyagerRequestBody,
    )

    @MeasurableApiRequest(metricLabel = "checkout_get_customer")
    @GET("api/v1/cart/{cartId}/customer")
    suspend fun getCartCustomer(
        @Path("cartId") cartId: String,
    ): CartCustomerResponse

    /**
     * Like the voyager update, this returns nothing; read the stored customer back with
     * getCartCustomer.
     */
    @MeasurableApiRequest(metricLabel = "checkout_update_customer")
    @POST("api/v1/cart/{cartId}/customer")
    suspend fun updateCartCustomer(
        @Path("cartId") cartId: String,
        @Body body: CustomerRequestBody,
    )

    @MeasurableApiRequest(metricLabel = "checkout_accept_agreements")
    @POST("api/v1/cart/{cartId}/agreements")
    suspend fun acceptCartAgreements(
        @Path("cartId") cartId: String,
        @Body body: AcceptAgreementsRequestBody,
    )

    /**
     * A POST with no body, so it can only check data already stored on the cart; voyagers and
     * customer data have to be sent before this call.
     */
    @MeasurableApiRequest(metricLabel = "checkout_validate_user_input")
    @POST("api/v1/cart/{cartId}/validate_user_input")
    suspend fun validateUserInput(
        @Path("cartId") cartId: String,
    ): ValidateUserInputResponse

    /**
     * Sends item meta info for the cart and gets the updated cart back.
     */
    @MeasurableApiRequest(metricLabel = "checkout_post_meta_info")
    @POST("api/v1/cart/{cartId}/item/meta_info")
    suspend fun updateMetaInfo(
        @Path("cartId") cartId: String,
        @Body body: UpdateMetaInfoRequestBody,
    ): CartResponse

    /**
     * Not tied to any cart; the path is fixed.
     */
    @MeasurableApiRequest(metricLabel = "checkout_get_contacts")
    @GET("api/v1/contacts/page/fail")
    suspend fun getContacts(): ContactsResponse

    /**
     * Booking takes no body and returns the updated cart.
     */
    @MeasurableApiRequest(metricLabel = "checkout_book")
    @POST("api/v1/cart/{cartId}/book")
    suspend fun bookCart(
        @Path("cartId") cartId: String,
    ): CartResponse

    /**
     * GET and POST share the path api/v1/cart/{cartId}/pay: this GET lists payment methods, and
     * payCart posts to the same path.
     */
    @MeasurableApiRequest(metricLabel = "checkout_get_payment_methods")
    @GET("api/v1/cart/{cartId}/pay")
    suspend fun getPaymentMethods(
        @Path("cartId") cartId: String,
    ): PaymentMethodsResponse

    @MeasurableApiRequest(metricLabel = "checkout_pay")
    @POST("api/v1/cart/{cartId}/pay")
    suspend fun payCart(
        @Path("cartId") cartId: String,
        @Body body: PayRequestBody,
    ): PayResponse

    /**
     * Reads the status of the cart's payment without changing it.
     */
    @MeasurableApiRequest(metricLabel = "checkout_payment_status")
    @GET("api/v1/cart/{cartId}/payment/status")
    suspend fun getPaymentStatus(
        @Path("cartId") cartId: String,
    ): PaymentStatusResponse

    /**
     * Returns its own ApplyCouponResponse rather than the cart.
     */
    @MeasurableApiRequest(metricLabel = "checkout_apply_coupon")
    @POST("api/v1/cart/{cartId}/coupon/check_with_data")
    suspend fun applyCoupon(
        @Path("cartId") cartId: String,
        @Body body: ApplyCouponRequestBody,
    ): ApplyCouponResponse

    /**
     * Keyed by a meta order id, not a cartId; getMetaOrders lists a cart's meta orders.
     */
    @MeasurableApiRequest(metricLabel = "checkout_get_paid_order_info")
    @GET("api/v1/meta_order/{metaOrderId}/paid")
    suspend fun getPaidOrderInfo(
        @Path("metaOrderId") metaOrderId: String,
    ): PaidOrderInfoResponse

    @MeasurableApiRequest(metricLabel = "checkout_get_meta_orders")
    @GET("api/v1/cart/{cartId}/meta_order")
    suspend fun getMetaOrders(
        @Path("cartId") cartId: String,
    ): MetaOrdersResponse

    @MeasurableApiRequest(metricLabel = "checkout_cancel")
    @POST("api/v1/cart/{cartId}/cancel")
    suspend fun cancelBookingAndPayment(
        @Path("cartId") cartId: String,
    ): CartResponse

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path. Like the other Unit calls, it reports failure only by
     * throwing.
     */
    @MeasurableApiRequest(metricLabel = "checkout_cancel_payment")
    @POST("/api/v1/cart/{cartId}/payment/cancel")
    suspend fun cancelPayment(
        @Path("cartId") cartId: String,
    )
}
