/*
 * Holds the cancellation section of an avia order response, decoded by kotlinx.serialization with
 * each JSON key named explicitly through SerialName.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel

/**
 * Only refundedItems and bookAgainLink are non-nullable; the three timestamps stay unparsed
 * strings, and refund nests the optional refund details.
 */
@Serializable
class AviaCancellationInfoApiModel(
    @SerialName("cancellationRequestedAt") val cancellationRequestedAt: String?,
    @SerialName("cancelledAt") val cancelledAt: String?,
    @SerialName("cancellationAutoAt") val cancellationAutoAt: String?,
    @SerialName("refundedItems") val refundedItems: List<PaymentItemApiModel>,
    @SerialName("bookAgainLink") val bookAgainLink: String,
    @SerialName("bookAgainDeepLink") val bookAgainDeepLink: String?,
    @SerialName("refund") val refund: AviaCancellationRefundApiModel?,
)
