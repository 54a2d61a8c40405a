/*
 * Retrofit API that records the user's acceptance of the personal data agreement.
 */
package ru.torbetra.feed.core.features.transport.subscription.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.request.AgreementRequest
import ru.torbetra.feed.core.features.transport.subscription.data.api.models.response.AgreementResponse

interface AgreementApi {

    @POST("agreement/accept")
    suspend fun acceptAgreement(@Body request: AgreementRequest): AgreementResponse
}
