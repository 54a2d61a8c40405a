/*
 * One decoded payment item: a type string, an amount and a description, all required.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class PaymentItemApiModel(
    val type: String,
    val value: MoneyApiModel,
    val description: String
) {

    /**
     * type is a plain String, so unlisted values still decode; match it against these constants.
     */
    object Type {
        const val CARD = "card"
        const val BONUS = "bonus"
        const val SBP = "sbp"
        const val DEPOSIT = "deposit"
        const val CERTIFICATE = "certificate"
        const val PROMOCODE = "promocode"
        const val TUTU_POINTS = "tutu_points"
        const val TUTU_WALLET = "tutu_wallet"
    }

}
