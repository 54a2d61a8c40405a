/*
 * Body of the accept agreements call: the customer who accepts and the agreements accepted.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.base.CustomerApiModel

class AcceptAgreementsRequestBody(
    @SerializedName("data") val data: CustomerApiModel,
    @SerializedName("agreements") val agreements: List<AgreementApiModel>,
)
