/*
 * Turns a money amount into a whole-number string with hair spaces between digit groups and, when
 * a currency is given, appends a thin space and its sign. All public overloads end in
 * internalFormat, which calls splitThousands on a per-thread DecimalFormat whose rounding mode is
 * reset on every call; for example 100000.4 with RUB and Rounding.UP gives 100 001, a thin space
 * and the ruble sign.
 */
package ru.torbetra.foundation.solution.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

import ru.torbetra.foundation.solution.provider.LocaleProvider

class PriceFormatter(
    private val localeProvider: LocaleProvider,
) {

    /**
     * Hidden from Kotlin callers but still compiled, so binaries built against the old signature
     * keep linking; it formats without a currency sign.
     */
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Поддерживается для бинароной совместимости",
    )
    fun format(amount: Double): String {
        return format(amount, null)
    }

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Поддерживается для бинароной совместимости",
    )
    fun format(amount: Double, currency: Currency): String {
        // The old two-argument signature keeps rounding up, matching the default of the current
        // overload.
        return format(amount, currency, Rounding.UP)
    }

    /**
     * Format amount of money, using current currency
     * also value is separated by spaces every 3 digits
     * 100 000 ₽
     * @param amount that should be shown to user
     * @param currency of passed amount. Can be null if value should be shown without currency sign.
     * e.g. 100 000
     * @param rounding mode applied to [amount] before formatting
     */
    fun format(amount: Double, currency: Currency? = null, rounding: Rounding = Rounding.UP): String {
        return internalFormat(amount, currency, rounding)
    }

    private fun internalFormat(amount: Double, currency: Currency?, rounding: Rounding): String {
        val formattedAmount = splitThousands(amount, rounding)

        if (currency == null) {
            return formattedAmount
        }

        // Lowercased with Locale.ROOT so the match does not depend on the device locale; the four
        // listed codes get fixed signs, and any other code falls back to its symbol for the
        // provider's locale.
        val currencySign: String = when (currency.currencyCode.lowercase(Locale.ROOT)) {
            "usd" -> USD_SIGN
            "eur" -> EUR_SIGN
            "rub" -> RUB_SIGN
            "uah" -> UAH_SIGN
            else -> currency.getSymbol(localeProvider.locale)
        }
        return "$formattedAmount$THIN_SPACE$currencySign"
    }

    /**
     * Split thousands using hair space, and round given value according to [rounding] mode.
     */
    private fun splitThousands(
        splitThousands: Double,
        rounding: Rounding,
    ): String {
        // Each thread reuses one instance, so the rounding mode left by that thread's previous
        // call must be overwritten before formatting.
        val decimalFormat = decimalFormat.get()!!
        decimalFormat.roundingMode = rounding.toDecimalFormatMode()
        return decimalFormat.format(splitThousands)
    }

    private fun Rounding.toDecimalFormatMode(): RoundingMode = when (this) {
        Rounding.UP -> RoundingMode.UP
        Rounding.DOWN -> RoundingMode.DOWN
    }

    enum class Rounding {
        UP,
        DOWN,
    }

    companion object {
        /**
         * This character is used to separate values every 3 digits
         */
        const val HAIR_SPACE = '\u200A'

        /**
         * Use this character to separate currency sign and value e.g. 1 000 ₽
         */
        const val THIN_SPACE = '\u2009'

        const val USD_SIGN: String = "$"
        const val EUR_SIGN: String = "\u20AC"
        const val RUB_SIGN: String = "\u20BD"
        const val UAH_SIGN: String = "\u20B4"

        // DecimalFormat is not thread-safe, so each thread gets its own instance
        private val decimalFormat: ThreadLocal<DecimalFormat> =
            object : ThreadLocal<DecimalFormat>() {
                override fun initialValue(): DecimalFormat {
                    // The pattern has no fraction digits, so the amount is always rounded to an
                    // integer: 1234.2 gives 1 235 with UP and 1 234 with DOWN, and UP also moves
                    // negatives away from zero, so -1.2 gives -2.
                    return DecimalFormat(",##0").apply {
                        // The getter returns a copy of the symbols, so the edited copy has to be
                        // assigned back for the separator to take effect.
                        decimalFormatSymbols = decimalFormatSymbols.apply {
                            groupingSeparator = HAIR_SPACE
                        }
                    }
                }
            }
    }
}
