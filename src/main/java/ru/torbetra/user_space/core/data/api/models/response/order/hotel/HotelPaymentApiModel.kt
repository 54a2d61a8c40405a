/*
 * Serializable shape of a hotel order's payment, nesting the shared money model with
 * hotel-specific detail, deposit and on-site fee models.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

/**
 * Non-null properties have no defaults, so input lacking total, details or deposits fails to
 * decode.
 */
@Serializable
class HotelPaymentApiModel(
    val total: MoneyApiModel,
    val totalConverted: MoneyApiModel,
    val isPaidInLocalCurrency: Boolean,
    val details: HotelPaymentDetailsApiModel,
    val deposits: List<HotelPaymentDepositApiModel>,
    val onSiteFees: HotelPaymentOnSiteFeesApiModel?
)
