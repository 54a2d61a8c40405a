/*
 * Declares the avia backend calls: building and posting a search, finding matching offers,
 * creating and fetching orders, fetching financial reports, sending Google Pay data, and the
 * personal-data agreement with a message send. All but the last return an RxJava Single; the last
 * is a suspend function that returns the Message itself.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.api.model.Finreport
import ru.torbetra.avia.core.logic.api.model.Message
import ru.torbetra.avia.core.logic.api.model.Offer
import ru.torbetra.avia.core.logic.api.model.SearchResult
import ru.torbetra.avia.core.logic.api.model.enums.Language
import ru.torbetra.avia.core.logic.api.model.requestbodies.MessageBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.PriceChangeParams
import ru.torbetra.avia.core.logic.api.model.responses.OrderResponse
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.payment.data.AviaGooglePayRequest
import ru.torbetra.avia.payment.data.AviaGooglePayResponse

interface ApiService {

    /**
     * The result is the PriceChangeParams that postSearchResult takes, so callers build the body
     * first and then post it.
     */
    fun createSearchRequestBody(searchParameters: SearchParameters): Single<PriceChangeParams>

    fun postSearchResult(priceChangeParams: PriceChangeParams): Single<SearchResult>

    /**
     * Returns only a list of offers, not a whole SearchResult, for the new search id together with
     * the earlier search and offer ids.
     */
    fun findSameSearchResult(
        newSearchId: String,
        searchId: String,
        offerId: String
    ): Single<List<Offer>>

    fun getSearchResult(searchId: String): Single<SearchResult>

    /**
     * Search info, search id and offer id go with store, time zone, device and connection strings,
     * the offer data and the two checkout flags.
     */
    fun createOrder(
        searchInfo: String,
        searchId: String,
        offerId: String,
        storeId: String,
        timeZone: String,
        deviceType: String,
        connectionType: String,
        offerData: CreateOrderOfferData?,
        isCheckoutSupported: Boolean,
        isCheckoutEnabled: Boolean
    ): Single<OrderResponse>

    fun getSpecificOrder(orderId: String): Single<OrderResponse>

    fun getFinReports(
        orderId: String,
        passengerId: String,
        language: Language
    ): Single<Finreport>

    fun sendGooglePayInfo(
        orderId: String,
        request: AviaGooglePayRequest
    ): Single<AviaGooglePayResponse>

    /**
     * Covers two requests in one suspend call: the agreement identified by agreementId with its
     * body, and a message described by the tutu-prefixed strings, application code, type and body.
     */
    suspend fun agreeWithOpdAndSendFeedback(
        agreementId: String,
        opdBody: OpdRequestBody,

        installationId: String,
        installId: String,
        tutuStoreId: String,
        tutuAppVersion: String,
        tutuDeviceVendor: String,
        tutuDeviceName: String,
        tutuOsModel: String,
        tutuOsVersion: String,
        tutuTimeZone: String,
        tutuConnectionType: String,
        applicationCode: String,
        type: String,
        messageBody: MessageBody
    ): Message
}
