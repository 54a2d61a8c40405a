/*
 * Holds a bus order's cancellation details as decoded from API JSON through kotlinx.serialization:
 * refund and rebooking links, the parameters for booking again, cancellation timestamps kept as
 * raw strings, refund amounts, fees and formatted texts. Nested data is delegated to the separate
 * bus and general response models.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FormattedTextApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel

/**
 * Each SerialName matches its property name, so renaming a property keeps the JSON key. No
 * property has a default, so every key must be present unless the Json instance relaxes this.
 * Nullable types only allow a JSON null value.
 */
@Serializable
data class BusCancellationInfoApiModel(
    @SerialName("refundLink")
    val refundLink: String?,
    @SerialName("bookAgainLink")
    val bookAgainLink: String,
    @SerialName("bookAgainDeepLink")
    val bookAgainDeepLink: String?,
    @SerialName("bookAgainParams")
    val bookAgainParams: BusBookAgainParamsApiModel,
    @SerialName("cancellationRequestedAt")
    val cancellationRequestedAt: String?,
    @SerialName("cancelledAt")
    val cancelledAt: String?,
    @SerialName("cancellationAutoAt")
    val cancellationAutoAt: String?,
    @SerialName("refund")
    val refund: BusCancellationRefundApiModel,
    @SerialName("refundedItems")
    val refundedItems: List<PaymentItemApiModel>,
    @SerialName("cancellationFees")
    val cancellationFees: List<BusCancellationFeeApiModel>,
    @SerialName("refundCalculationText")
    val refundCalculationText: FormattedTextApiModel,
    @SerialName("refundAfterStartText")
    val refundAfterStartText: FormattedTextApiModel,
    @SerialName("orderManagementNotYetAvailableText")
    val orderManagementNotYetAvailableText: FormattedTextApiModel
)
