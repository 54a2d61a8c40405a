/*
 * Turns Double amounts into display strings. Currency.formatPrice rounds the amount up, groups
 * thousands with hair spaces and appends a thin space and a sign for EUR, RUB, UAH and USD, while
 * the other helpers either delegate to it or repeat the same steps.
 */
package ru.torbetra.core.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import kotlin.math.ceil

import ru.torbetra.core.currency.CurrencyService
import ru.torbetra.core.currency.TutuCurrencyService

fun formatPrice(price: Double): String = TutuCurrencyService().currency.formatPrice(price)

fun Double.formatPrice(currency: CurrencyService) = currency.currency.formatPrice(this)

const val EUR = "EUR"
const val EUR_SIGN = "€"
const val RUB = "RUB"
const val RUB_SHORT = "руб."
const val RUB_SIGN = "₽"
const val UAH = "UAH"
const val UAH_SIGN = "₴"
const val USD = "USD"
const val USD_SIGN = "$"
const val THIN_SPACE = '\u2009'
const val HAIR_SPACE = '\u200A'

/**
 * Currency codes not listed here get the grouped number with no sign.
 */
fun Currency.formatPrice(price: Double): String = when (this.currencyCode) {
    EUR -> "${price.getRound10Cents().splitThousands()}$THIN_SPACE$EUR_SIGN"
    RUB -> "${price.getRound100Cents().splitThousands()}$THIN_SPACE$RUB_SIGN"
    UAH -> "${price.getRound100Cents().splitThousands()}$THIN_SPACE$UAH_SIGN"
    USD -> "${price.getRound100Cents().splitThousands()}$THIN_SPACE$USD_SIGN"
    else -> price.getRound100Cents().splitThousands()
}.replace('.', ',').replace(",00", "").replace(",0", "")

/**
 * Only RUB also matches in lower case, and any unknown code yields an empty string.
 */
fun getCurrencySign(code: String): String = when (code) {
    EUR -> EUR_SIGN
    RUB, RUB.lowercase() -> RUB_SIGN
    USD -> USD_SIGN
    UAH -> UAH_SIGN
    else -> ""
}

/**
 * A null price is shown as a dash.
 */
fun Double?.formatPriceWithoutCurrency() = this?.getRound100Cents()?.splitThousands()
    ?.replace('.', ',')?.replace(",00", "")?.replace(",0", "") ?: "-"

fun Currency.formatPriceShort(price: Double): String {
    return if (this.currencyCode == RUB) {
        "${price.getRound100Cents().splitThousands()}$THIN_SPACE$RUB_SHORT"
    } else {
        this.formatPrice(price)
    }
}

/**
 * Kopecks are rounded to two digits: 1234.56 gives wholePart 1234 and decimalPart 56, so the
 * result is "1 234,56", a no-break space and the sign. Zero kopecks are left out.
 */
fun getHumanPrice(price: Double?, currency: String?): String {
    if (price == null)
        return ""

    val totalKopecks = Math.round(price * 100)
    val wholePart = (totalKopecks / 100).toInt()
    val decimalPart = (totalKopecks % 100).toInt()

    var roundedPrice = String.format("%,d", wholePart)
    // String.format uses the default locale, so the separator it inserts is the one that gets
    // replaced.
    roundedPrice = roundedPrice.replace(DecimalFormatSymbols.getInstance().groupingSeparator, HAIR_SPACE)

    if (decimalPart > 0) {
        roundedPrice += ",%02d".format(decimalPart)
    }

    val sign = when (currency) {
        RUB -> RUB_SIGN
        UAH -> UAH_SIGN
        EUR -> EUR_SIGN
        USD -> USD_SIGN
        else -> currency.orEmpty()
    }

    return "$roundedPrice\u00A0$sign"
}

/**
 * Always rounds up: 12.341 becomes ceil(1234.1) / 100 = 12.35.
 */
fun Double.getRound100Cents(): Double = ceil(this * 100) / 100.0

fun Double.getRound10Cents(): Double = ceil(this * 10) / 10.0

fun Double.splitThousands(): String {
    // The pattern has no fraction digits, so the value is rounded up to a whole number, as the
    // cents are: 1234567.2 becomes 1 234 568.
    return DecimalFormat(",##0").apply {
        roundingMode = RoundingMode.CEILING
        decimalFormatSymbols = decimalFormatSymbols.apply {
            groupingSeparator = HAIR_SPACE
        }
    }.format(this)
}
