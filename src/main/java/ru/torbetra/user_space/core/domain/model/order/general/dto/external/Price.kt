/*
 * Price as display texts, plus an optional numeric amount and Currency, with a fallback for
 * reading the amount.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

import java.util.Currency

/**
 * In fullyParseAmount, a set amount always wins; with amount null, the text "1500" gives 1500.0,
 * but "1 500" gives null.
 */
data class Price(
    val amountFormattedText: String,
    val currencyFormattedText: String,
    val amount: Double?,
    val currency: Currency?,
) {
    /**
     * При недоступности amount пытается получить сумму из amountFormattedText
     */
    fun fullyParseAmount() = amount ?: amountFormattedText.toDoubleOrNull()
}
