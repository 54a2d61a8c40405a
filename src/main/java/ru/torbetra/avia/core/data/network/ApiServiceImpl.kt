/*
 * Implements ApiService on top of AviaApi, UserApi and PaymentApi. Most calls go through
 * RequestFacade, which hands a token string to the lambda and turns the typed response into a
 * Single of its payload. Offers and the personal-data agreement use the facade's makeOffers and
 * makeOpd variants instead. Device and app details come from Build and ApplicationInfoProvider.
 * ConfigStorage decides which payment capabilities an order request advertises.
 */
package ru.torbetra.avia.core.data.network

import android.os.Build
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.avia.core.data.network.parts.AviaApi
import ru.torbetra.avia.core.data.network.parts.UserApi
import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.TutuApiUtils
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.api.model.Message
import ru.torbetra.avia.core.logic.api.model.Offer
import ru.torbetra.avia.core.logic.api.model.enums.Language
import ru.torbetra.avia.core.logic.api.model.requestbodies.FinreportBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.MessageBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.OrderPostRequestBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.PriceChangeParams
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.payment.data.AviaGooglePayRequest
import ru.torbetra.avia.payment.data.AviaGooglePayResponse
import ru.torbetra.avia.payment.data.PaymentApi
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * getLocale is a function, so the locale is read each time a search body is built rather than
 * fixed when the service is constructed.
 */
internal class ApiServiceImpl(
    private val userApi: UserApi,
    private val aviaApi: AviaApi,
    private val paymentApi: PaymentApi,
    private val requestFacade: RequestFacade,
    private val getLocale: () -> Locale,
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val configStorage: ConfigStorage
) : ApiService {

    override fun createSearchRequestBody(searchParameters: SearchParameters): Single<PriceChangeParams> =
        Single.create {
            it.onSuccess(
                TutuApiUtils.getSearchResultBody(searchParameters, getLocale())
            )
        }

    /**
     * Uses the facade's invoke operator: the lambda receives the token, and the facade unwraps the
     * TutuResponse into its payload type.
     */
    override fun postSearchResult(priceChangeParams: PriceChangeParams) = requestFacade { token ->
        aviaApi.postSearchResult(
            token,
            priceChangeParams
        )
    }

    /**
     * makeOffers takes a Single of OffersResponse and yields the plain offer list.
     */
    override fun findSameSearchResult(
        newSearchId: String,
        searchId: String,
        offerId: String,
    ): Single<List<Offer>> = requestFacade.makeOffers { token ->
        aviaApi.findSameSearchResult(
            token,
            newSearchId,
            searchId,
            offerId
        )
    }

    override fun getSearchResult(searchId: String) = requestFacade { token ->
        aviaApi.getSearchResult(token, searchId)
    }

    /**
     * Arguments are positional and must follow AviaApi.createOrder's order; the facade's token
     * fills both of the first two. The capability argument is a JSON array string that always
     * contains CardInPnrPppkSupported. GooglePaySupported is added only when the stored config has
     * isGooglePayAvailable set to true. The request body then carries the search, offer and
     * checkout values unchanged.
     */
    override fun createOrder(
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
    ) = requestFacade { token ->
        aviaApi.createOrder(
            token,
            token,
            storeId,
            applicationInfoProvider.applicationVersion,
            Build.MANUFACTURER,
            Build.MODEL,
            deviceType,
            Build.VERSION.RELEASE,
            timeZone,
            connectionType,
            applicationInfoProvider.applicationCode,
            if (configStorage.get().isGooglePayAvailable) "[\"GooglePaySupported\", \"CardInPnrPppkSupported\"]" else "[\"CardInPnrPppkSupported\"]",
            OrderPostRequestBody(
                searchInfo,
                searchId,
                offerId,
                offerData,
                isCheckoutSupported,
                isCheckoutEnabled,
            )
        )
    }

    override fun getSpecificOrder(orderId: String) = requestFacade { token ->
        aviaApi.getSpecificOrder(token, orderId)
    }

    /**
     * The language enum's string form is lowercased with a fixed locale, so the value sent does
     * not vary with the device's default locale.
     */
    override fun getFinReports(
        orderId: String,
        passengerId: String,
        language: Language
    ) = requestFacade { token ->
        aviaApi.getFinReports(
            token, orderId, FinreportBody(passengerId, language.toString().lowercase(TutuStringUtils.RU_LOCALE))
        )
    }

    /**
     * Calls PaymentApi directly with the order id, with no token from the facade.
     */
    override fun sendGooglePayInfo(
        orderId: String,
        request: AviaGooglePayRequest
    ): Single<AviaGooglePayResponse> {
        return paymentApi.googlePayPaymentData(orderId, request)
    }

    /**
     * makeOpd receives the agreement call as the userApi::agreeWithOpd reference and the message
     * send as bookOrderFun. As in the decorator, installationId fills both installation parameters
     * of sendMessage. The Single runs on the io scheduler and the function suspends until it yields
     * the Message, rethrowing its error.
     */
    override suspend fun agreeWithOpdAndSendFeedback(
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
    ): Message = suspendCoroutine { continuation ->
        requestFacade.makeOpd(
        agreementId = agreementId,
        opdRequestBody = opdBody,
        agreeWithOpd = userApi::agreeWithOpd,
        bookOrderFun = {
            aviaApi.sendMessage(
                installationId,
                installationId,
                tutuStoreId,
                tutuAppVersion,
                tutuDeviceVendor,
                tutuDeviceName,
                tutuOsModel,
                tutuOsVersion,
                tutuTimeZone,
                tutuConnectionType,
                applicationCode,
                type,
                messageBody
            )
        }).subscribeOn(Schedulers.io())
            .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    }
}
