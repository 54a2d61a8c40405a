/*
 * Pairs an amount with a Currency. Two prices are equal when their currencies match and their
 * amounts differ by less than EPSILON. Ordering uses only the amount.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable
import java.util.Currency

import kotlin.math.absoluteValue
import kotlin.math.roundToLong

private const val EPSILON = 1.0e-9

data class Price(
    val amount: Double,
    val currency: Currency
) : Serializable, Comparable<Price> {

    fun isPositive(): Boolean = amount > 0

    fun isZero(): Boolean = amount == 0.0

    fun takeIfPositive() = if (isPositive()) this else null

    companion object {

        val CURRENCY_RUB: Currency = Currency.getInstance("RUB")

        fun zero(currency: Currency) = Price(
            amount = 0.0,
            currency = currency
        )
    }

    /**
     * Compares amounts exactly, with no EPSILON tolerance, and ignores currency, so 5 RUB and 5
     * USD compare as 0.
     */
    override fun compareTo(other: Price): Int {
        return when {
            amount > other.amount -> 1
            amount < other.amount -> -1
            else -> 0
        }
    }

    // Amounts are compared with a tolerance of EPSILON
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Price -> {
            currency == other.currency && !(amount isNotEqualTo other.amount)
        }
        else -> false
    }

    /**
     * Divides the amount into EPSILON steps before hashing, so near-equal amounts usually hash
     * alike. For example, 1.5 becomes 1500000000.
     */
    override fun hashCode(): Int = currency.hashCode() * 31 + amount.amountHashCode()

    private infix fun Double.isNotEqualTo(other: Double): Boolean = !((this - other).absoluteValue < EPSILON)

    private fun Double.amountHashCode(): Int = (this / EPSILON).roundToLong().hashCode()
}
