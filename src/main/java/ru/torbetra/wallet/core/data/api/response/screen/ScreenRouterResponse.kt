/*
 * Deserializes the JSON next_screen value as a nullable string, which callers can compare against
 * the constants below.
 */
package ru.torbetra.wallet.core.data.api.response.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ScreenRouterResponse(
    @SerialName("next_screen") val nextScreen: String?
) {
    /**
     * These are known values only; nextScreen accepts any string, so unmatched values still
     * deserialize.
     */
    object NextScreen {
        const val AUTH = "auth"
        const val LIMITS = "limits"
        const val PROMO = "promo"
        const val TOP_UP_PULL = "top_up_pull"
        const val TOP_UP_PUSH = "top_up_push"
        const val WAITING_PAYMENT = "waiting_payment"
    }
}
