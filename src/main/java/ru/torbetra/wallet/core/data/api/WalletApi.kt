/*
 * Declares the wallet backend endpoints as Retrofit suspend functions, each marked with its own
 * metric label. Each call either returns the decoded body or throws. Paths are relative and
 * resolve against the Retrofit base URL. Most calls are plain GETs; only agreement acceptance
 * sends a JSON body. A payment id goes out as the payment_id query parameter for the router,
 * top-up push and refill status calls, and inside the request body for agreements.
 */
package ru.torbetra.wallet.core.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import ru.torbetra.foundation.telemetry.MeasurableApiRequest
import ru.torbetra.wallet.core.data.api.request.screen.AcceptAgreementsRequestBody
import ru.torbetra.wallet.core.data.api.response.balance.BalanceMoneyResponse
import ru.torbetra.wallet.core.data.api.response.balance.BalancePointsResponse
import ru.torbetra.wallet.core.data.api.response.payment.GetBanksResponse
import ru.torbetra.wallet.core.data.api.response.payment.GetRefillStatusResponse
import ru.torbetra.wallet.core.data.api.response.screen.LimitsResponseEntry
import ru.torbetra.wallet.core.data.api.response.screen.LimitsScreenContentResponse
import ru.torbetra.wallet.core.data.api.response.screen.LkFaqResponseEntry
import ru.torbetra.wallet.core.data.api.response.screen.PromoScreenContentResponse
import ru.torbetra.wallet.core.data.api.response.screen.ScreenRouterResponse
import ru.torbetra.wallet.core.data.api.response.screen.TopUpPushScreenContentResponse

interface WalletApi {

    /**
     * Sends the payment id as the payment_id query parameter and decodes the reply into
     * ScreenRouterResponse.
     */
    @GET("api/v1/wallet/router")
    @MeasurableApiRequest(metricLabel = "wallet_get_screen_router")
    suspend fun getScreenRouter(
        @Query("payment_id") paymentId: String,
    ): ScreenRouterResponse

    /**
     * The caller's formatContent value is sent as-is in the format-content request header, not as
     * a query parameter.
     */
    @GET("api/v1/wallet/screens/promo")
    @MeasurableApiRequest(metricLabel = "wallet_get_screen_content_for_promo")
    suspend fun getScreenContentForPromo(
        @Header("format-content") formatContent: String,
    ): PromoScreenContentResponse

    /**
     * Uses the same header and the same PromoScreenContentResponse as the full promo call,
     * differing only in path.
     */
    @GET("api/v1/wallet/screens/short_promo")
    @MeasurableApiRequest(metricLabel = "wallet_get_screen_content_for_short_promo")
    suspend fun getScreenContentForShortPromo(
        @Header("format-content") formatContent: String,
    ): PromoScreenContentResponse

    @GET("api/v1/wallet/screens/top_up_push")
    @MeasurableApiRequest(metricLabel = "wallet_get_screen_content_for_top_up_push")
    suspend fun getScreenContentForTopUpPush(
        @Query("payment_id") paymentId: String,
    ): TopUpPushScreenContentResponse

    /**
     * Takes no arguments, unlike the other screen calls.
     */
    @GET("api/v1/wallet/screens/limits")
    @MeasurableApiRequest(metricLabel = "wallet_get_screen_content_for_limits")
    suspend fun getScreenContentForLimits(): LimitsScreenContentResponse

    /**
     * The reply is a bare JSON array, decoded straight into a list with no wrapping object.
     */
    @GET("api/v1/wallet/screens/lk/faq")
    @MeasurableApiRequest(metricLabel = "wallet_get_lk_faq_content")
    suspend fun getLkFaq(): List<LkFaqResponseEntry>

    @GET("api/v1/wallet/limits")
    @MeasurableApiRequest(metricLabel = "wallet_get_limits")
    suspend fun getLimits(): List<LimitsResponseEntry>

    /**
     * Returns Unit, so the reply body is ignored and success means only that no exception was
     * thrown.
     */
    @POST("api/v1/wallet/agreements")
    @MeasurableApiRequest(metricLabel = "wallet_accept_agreements")
    suspend fun acceptAgreements(
        @Body requestBody: AcceptAgreementsRequestBody,
    )

    /**
     * Keyed by the same payment_id query parameter as the router call.
     */
    @GET("api/v1/wallet/refill/status")
    @MeasurableApiRequest(metricLabel = "wallet_get_refill_status")
    suspend fun getRefillStatus(
        @Query("payment_id") paymentId: String,
    ): GetRefillStatusResponse

    @GET("api/v1/wallet/banks/pull")
    @MeasurableApiRequest(metricLabel = "wallet_get_banks")
    suspend fun getBanks(): GetBanksResponse

    /**
     * Points and money balances come from separate endpoints with different response shapes.
     */
    @GET("api/v1/wallet/balance/points")
    @MeasurableApiRequest(metricLabel = "wallet_get_balance_points")
    suspend fun getBalancePoints(): BalancePointsResponse

    @GET("api/v1/wallet/balance/money")
    @MeasurableApiRequest(metricLabel = "wallet_get_balance_money")
    suspend fun getBalanceMoney(): BalanceMoneyResponse
}
