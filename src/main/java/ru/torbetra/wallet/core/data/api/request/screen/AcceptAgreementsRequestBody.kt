/*
 * JSON body for acceptAgreements, carrying only the payment_id field.
 */
package ru.torbetra.wallet.core.data.api.request.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AcceptAgreementsRequestBody(
    @SerialName("payment_id") val paymentId: String,
)
