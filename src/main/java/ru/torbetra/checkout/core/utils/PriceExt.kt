/*
 * Arithmetic over Price values that refuses to mix currencies and throws CurrencyMatchException
 * instead.
 */
package ru.torbetra.checkout.core.utils

import java.util.Currency
import kotlin.math.floor
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public operator fun Price.minus(other: Price): Price {
    if (currency != other.currency) throw CurrencyMatchException()
    return copy(amount = amount - other.amount)
}

/**
 * A null operand leaves the price unchanged.
 */
public fun Price.minusNullable(other: Price?): Price =
    other?.let { this - it } ?: this

public operator fun Price.plus(other: Price): Price {
    if (currency != other.currency) throw CurrencyMatchException()
    return copy(amount = amount + other.amount)
}

public fun Price.plusNullable(other: Price?): Price =
    other?.let { this + it } ?: this

public fun NonEmptyList<Price>.sum(): Price {
    val currencies = mutableSetOf<Currency>()
    val amounts = mutableListOf<Double>()
    forEach { price ->
        currencies.add(price.currency)
        amounts.add(price.amount)
    }
    // The list is never empty, so exactly one distinct currency is required: RUB 100 plus RUB 50.5
    // gives RUB 150.5, while any mix of currencies throws.
    if (currencies.size != 1) throw CurrencyMatchException()
    return Price(currency = currencies.first(), amount = amounts.sum())
}

public fun Price.floor(): Price = copy(amount = floor(amount))
