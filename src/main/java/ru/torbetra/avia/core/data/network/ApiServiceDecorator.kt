/*
 * Wraps an ApiService and forwards every call to it except two. createOrder returns the Single
 * held in ApiServiceStub.createOrder when one is set, and only otherwise calls the wrapped
 * service. agreeWithOpdAndSendFeedback forwards its arguments with one substitution. Because the
 * stub is one global mutable object, setting it changes order creation for every decorator
 * instance until it is reset to null.
 */
package ru.torbetra.avia.core.data.network

import io.reactivex.Single
import ru.torbetra.avia.core.logic.api.model.CreateOrderOfferData
import ru.torbetra.avia.core.logic.api.model.Message
import ru.torbetra.avia.core.logic.api.model.requestbodies.MessageBody
import ru.torbetra.avia.core.logic.api.model.requestbodies.OpdRequestBody
import ru.torbetra.avia.core.logic.api.model.responses.OrderResponse

/**
 * Kotlin class delegation with "by apiService" generates the forwarding for every ApiService
 * member that is not overridden here.
 */
class ApiServiceDecorator(
    private val apiService: ApiService
) : ApiService by apiService {
    /**
     * The stub is read on each call, not at construction, so setting or clearing it takes effect
     * on the next createOrder. When the stub is non-null, the arguments are ignored and the
     * wrapped service is never called.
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
    ): Single<OrderResponse> = ApiServiceStub.createOrder ?: apiService.createOrder(
        searchInfo,
        searchId,
        offerId,
        storeId,
        timeZone,
        deviceType,
        connectionType,
        offerData,
        isCheckoutSupported,
        isCheckoutEnabled
    )

    // installationId is also forwarded in place of installId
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
    ): Message = apiService.agreeWithOpdAndSendFeedback(
        agreementId,
        opdBody,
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
}
