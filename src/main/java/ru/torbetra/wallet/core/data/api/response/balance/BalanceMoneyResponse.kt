/*
 * Money balance value, with the text for its refill button taken from refill_button_text.
 */
package ru.torbetra.wallet.core.data.api.response.balance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BalanceMoneyResponse(
    @SerialName("refill_button_text") val refillButtonText: String,
    val value: String,
)
