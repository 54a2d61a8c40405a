/*
 * Models a money amount as a Double value plus a Currency, and allows addition and subtraction
 * only between prices in the same currency.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable
import java.util.Currency
import kotlin.math.ceil

data class Price(
    val value: Double,
    val currency: Currency
) : Comparable<Price>, Serializable {

    /**
     * Computed once at construction by rounding up, so a value of 99.01 gives 100.
     */
    val roundedValue: Int = ceil(value).toInt()

    /**
     * Orders prices by value alone and ignores currency.
     */
    override fun compareTo(other: Price): Int {
        return value.compareTo(other.value)
    }

    operator fun plus(other: Price) : Price {
        // Mixing currencies throws IllegalArgumentException here and in minus.
        require(currency == other.currency)
        return Price(
            value + other.value,
            currency
        )
    }

    operator fun minus(other: Price) : Price {
        require(currency == other.currency)
        return Price(
            value - other.value,
            currency
        )
    }

    companion object {
        val defaultCurrency: Currency = Currency.getInstance("RUB")
        val ZERO = Price(0.0, defaultCurrency)
    }
}

/**
 * Starts from ZERO in rubles, so an empty iterable gives ZERO, and summing non-ruble prices
 * throws.
 */
inline fun <T> Iterable<T>.sumOf(selector: (T) -> Price): Price {
    var sum = Price.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
