/*
 * Converts an API payment item into a domain PaymentItem, passing its money through PriceMapper
 * and copying the description unchanged.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.data.api.models.response.order.general.PaymentItemApiModel
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.PaymentItem

@Singleton
class PaymentItemMapper @Inject constructor(
    private val priceMapper: PriceMapper
) {
    fun map(apiModel: PaymentItemApiModel): PaymentItem =
        PaymentItem(
            type = mapType(apiModel.type),
            price = priceMapper.map(apiModel.value),
            description = apiModel.description
        )

    /**
     * Type strings are matched exactly and case-sensitively, and anything unlisted, such as
     * "CARD", maps to UNKNOWN instead of throwing. The "promocode" key here is the same string
     * GeneralRefundPaymentMapper checks to set hasPromocode.
     */
    private fun mapType(type: String) = when (type) {
        "promocode" -> PaymentItem.Type.PROMOCODE
        "sbp" -> PaymentItem.Type.SBP
        "card" -> PaymentItem.Type.CARD
        "bonus" -> PaymentItem.Type.BONUS
        "tutu_points" -> PaymentItem.Type.TUTU_POINTS
        "tutu_wallet" -> PaymentItem.Type.TUTU_WALLET
        "deposit" -> PaymentItem.Type.DEPOSIT
        "certificate" -> PaymentItem.Type.CERTIFICATE
        else -> PaymentItem.Type.UNKNOWN
    }
}
