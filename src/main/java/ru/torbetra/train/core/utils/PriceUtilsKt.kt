/*
 * Formats a Price amount with its currency through the core formatting helpers, or without
 * currency when Currency.getInstance rejects the code.
 */
@file:JvmName("PriceUtilsKt")

package ru.torbetra.train.core.utils

import java.util.Currency

import ru.torbetra.core.ext.formatPrice
import ru.torbetra.core.ext.formatPriceWithoutCurrency
import ru.torbetra.train.core.api.common.Price

fun Price.getRoundedPrice(): String? {
    return try {
        // An invalid currency code falls back to the amount without currency
        Currency.getInstance(currency).formatPrice(amount)
    } catch (t: Exception) {
        amount.formatPriceWithoutCurrency()
    }
}
