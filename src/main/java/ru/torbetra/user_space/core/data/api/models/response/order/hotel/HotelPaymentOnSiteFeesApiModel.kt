/*
 * Holds on-site hotel fees as a deserialized response: the overall total, an optional converted
 * total and the itemized fee positions.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentPositionApiModel

/**
 * Only totalConverted may be null.
 */
@Serializable
class HotelPaymentOnSiteFeesApiModel(
    val isPaidInLocalCurrency: Boolean,
    val total: MoneyApiModel,
    val totalConverted: MoneyApiModel?,
    val fees: List<PaymentPositionApiModel>
)
