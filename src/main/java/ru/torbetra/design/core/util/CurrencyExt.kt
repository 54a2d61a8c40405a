/*
 * Formats monetary amounts for display. The amount is rounded up to cents, grouped in thousands
 * with hair spaces, and then, for the four known currency codes, followed by a thin space and the
 * currency sign. Any other code yields the bare number.
 */
package ru.torbetra.design.core.util

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

const val EUR = "EUR"
const val USD = "USD"
const val RUB = "RUB"
const val UAH = "UAH"

const val EUR_SIGN = "€"
const val RUB_SIGN = "₽"
const val RUB_SHORT = "руб."
const val UAH_SIGN = "₴"
const val USD_SIGN = "$"

const val THIN_SPACE = '\u2009'
const val HAIR_SPACE = '\u200A'
const val UNBREAK_SPACE = "\u00A0"

fun Double.formatPrice(currency: String): String {
    // For example, 1234567.891 becomes 1234567.9 after rounding up to cents, and the integer-only
    // pattern then renders it as "1 234 568", with a HALF_EVEN carry.
    val formattedPrice = this.round100Cents().splitThousands()
    val result = when (currency) {
        RUB -> "$formattedPrice$THIN_SPACE$RUB_SIGN"
        EUR -> "$formattedPrice$THIN_SPACE$EUR_SIGN"
        UAH -> "$formattedPrice$THIN_SPACE$UAH_SIGN"
        USD -> "$formattedPrice$THIN_SPACE$USD_SIGN"
        else -> formattedPrice
    }
    // The separator replacements run on the whole string, currency sign included.
    return result.replace('.', ',').replace(",00", "").replace(",0", "")
}

// Округление до сотых
private fun Double.round100Cents(): Double {
    // This rounds toward positive infinity, so 10.001 becomes 10.01 and -10.009 becomes -10.0.
    return Math.ceil(this * 100) / 100
}

fun Double.splitThousands(): String {
    // The pattern has a grouping size of three and no fraction digits, so any fractional part is
    // rounded up to a whole number, as the cents are.
    val formatter = DecimalFormat(",##0").apply { roundingMode = RoundingMode.CEILING }
    val symbol: DecimalFormatSymbols = formatter.decimalFormatSymbols.apply {
        groupingSeparator = HAIR_SPACE
    }
    formatter.decimalFormatSymbols = symbol
    return formatter.format(this)
}
