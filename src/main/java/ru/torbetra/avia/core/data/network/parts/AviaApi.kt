/*
 * Retrofit declarations for avia orders, search results, finreports and messages; each call
 * returns an RxJava Single that emits the parsed body. Every call takes the installation id as the
 * X-Installation-Id header. Order creation and message sending also take a full set of device and
 * app headers on each call, while fixed headers such as OS code, language and pageType come from
 * annotations. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates this interface.
 */
package ru.torbetra.avia.core.data.network.parts

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.avia.core.logic.api.model.Finreport
import ru.torbetra.avia.core.logic.api.model.Message
import ru.torbetra.avia.core.logic.api.model.SearchResult
import ru.torbetra.avia.core.logic.api.model.TutuResponse
import ru.torbetra.avia.core.logic.api.model.requestbodies.FinreportBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.MessageBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.OrderPostRequestBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.PriceChangeParams
import ru.torbetra.avia.core.logic.api.model.responses.OrderResponse
import ru.torbetra.avia.core.logic.model.OffersResponse

internal interface AviaApi {

    @Headers(
        "Tutu-OS-Code: android",
        "Accept-Language: ru",
        "pageType: wizard"
    )
    /**
     * features defaults to null, and Retrofit sends no header for a null value, so the request
     * then carries no features header from this call.
     */
    @POST("v1/orders/")
    fun createOrder(
        @Header("X-Installation-Id") installationId: String,
        @Header("Tutu-Installation-Token") installationToken: String,
        @Header("Tutu-Store-Id") storeId: String,
        @Header("Tutu-Application-Version") appVersion: String,
        @Header("Tutu-Device-Vendor") deviceVendor: String,
        @Header("Tutu-Device-Name") deviceName: String,
        @Header("Tutu-OS-Model") osModel: String,
        @Header("Tutu-OS-Version") osVersion: String,
        @Header("Tutu-Device-TimeZone") timeZone: String,
        @Header("Tutu-Connection-Type") connectionType: String,
        @Header("Tutu-Application-Code") applicationCode: String,
        @Header("features") features: String? = null,
        @Body orderPostRequestBody: OrderPostRequestBody
    ): Single<TutuResponse<OrderResponse>>

    /**
     * The fixed features header is a bracketed list, so an interceptor that trims the last
     * character and appends names will extend it rather than start a new one.
     */
    @Headers(
        "features: [\"SegmentConditionByRoute\", \"CarrierRating\", \"SearchWithCharter\"]",
        "pageType: offers"
    )
    /**
     * newSearchId goes into the path, while the earlier search id and the offer id go into the
     * query string as search and offer.
     */
    @GET("v1/searchresults/{newSearchId}/findsame/")
    fun findSameSearchResult(
        @Header("X-Installation-Id") installationId: String,
        @Path("newSearchId") newSearchId: String,
        @Query("search") searchId: String,
        @Query("offer") offerId: String
    ): Single<OffersResponse>

    @GET("v1/orders/{orderId}/")
    @Headers("pageType: order_details")
    fun getSpecificOrder(
        @Header("X-Installation-Id") installationId: String,
        @Path("orderId") orderId: String
    ): Single<TutuResponse<OrderResponse>>

    /**
     * The report type is part of the URL template, so every call sends type=passenger_itinerary;
     * the FinreportBody is sent with PUT.
     */
    @PUT("v1/orders/{orderId}/finreports/?type=passenger_itinerary")
    fun getFinReports(
        @Header("X-Installation-Id") installationId: String,
        @Path("orderId") orderId: String,
        @Body finreportBody: FinreportBody
    ): Single<TutuResponse<Finreport>>

    @Headers(
        "features: [\"SegmentConditionByRoute\", \"CarrierRating\", \"SearchWithCharter\"]",
        "pageType: offers"
    )
    /**
     * Fetches results for an existing search id with GET and no body, unlike postSearchResult
     * below, which sends PriceChangeParams to the collection path.
     */
    @GET("v1/searchresults/{searchId}/")
    fun getSearchResult(
        @Header("X-Installation-Id") installationId: String,
        @Path("searchId") searchId: String
    ): Single<TutuResponse<SearchResult>>

    @Headers(
        "features: [\"SegmentConditionByRoute\", \"CarrierRating\", \"SearchWithCharter\"]",
        "pageType: offers"
    )
    @POST("v1/searchresults/")
    fun postSearchResult(
        @Header("X-Installation-Id") installationId: String,
        @Body priceChangeParams: PriceChangeParams
    ): Single<TutuResponse<SearchResult>>

    @Headers(
        "Tutu-OS-Code: android",
        "Accept-Language: ru"
    )
    /**
     * The type argument fills the path segment that picks the message endpoint. The
     * Tutu-Installation-Token header comes from the parameter named installId, not from
     * installationId.
     */
    @POST("v1/messages/{type}/")
    fun sendMessage(
        @Header("X-Installation-Id") installationId: String,
        @Header("Tutu-Installation-Token") installId: String,
        @Header("Tutu-Store-Id") tutuStoreId: String,
        @Header("Tutu-Application-Version") tutuAppVersion: String,
        @Header("Tutu-Device-Vendor") tutuDeviceVendor: String,
        @Header("Tutu-Device-Name") tutuDeviceName: String,
        @Header("Tutu-OS-Model") tutuOsModel: String,
        @Header("Tutu-OS-Version") tutuOsVersion: String,
        @Header("Tutu-Device-TimeZone") tutuTimeZone: String,
        @Header("Tutu-Connection-Type") tutuConnectionType: String,
        @Header("Tutu-Application-Code") applicationCode: String,
        @Path("type") type: String,
        @Body messageBody: MessageBody
    ): Single<TutuResponse<Message>>
}
