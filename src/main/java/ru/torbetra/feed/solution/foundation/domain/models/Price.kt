/*
 * An offer's price: absent, or present as an exact or an approximate amount in a currency
 * (roubles unless given).
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import java.util.Currency

/**
 * Models an offer's price as either Absent or Present, and a present one as Exact or Approximate,
 * each with an amount and a currency. The constructors are private, so prices are built through
 * the companion invoke operators. Callers write Exact(amount) and get roubles unless they pass a
 * currency.
 */
sealed interface Price : Serializable {

    data object Absent : Price

    sealed interface Present : Price {
        val amount: Double
        val currency: Currency

        data class Exact private constructor(
            override val amount: Double,
            override val currency: Currency,
        ) : Present {
            companion object {
                operator fun invoke(amount: Double, currency: Currency = DEFAULT_CURRENCY): Exact =
                    Exact(amount, currency)
            }
        }

        data class Approximate private constructor(
            override val amount: Double,
            override val currency: Currency,
        ) : Present {
            companion object {
                operator fun invoke(amount: Double, currency: Currency = DEFAULT_CURRENCY): Approximate =
                    Approximate(amount, currency)
            }
        }
    }

    companion object {
        /**
         * Looked up once by its ISO code, so every price in the default currency shares this
         * instance.
         */
        private val DEFAULT_CURRENCY: Currency = Currency.getInstance("RUB")

        /** Валюта по умолчанию */
        val defaultCurrency: Currency get() = DEFAULT_CURRENCY
    }
}
