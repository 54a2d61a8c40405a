package ru.torbetra.foundation.solution.formatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Formats a price to cents: thousands split by hair spaces, a comma before the cents, which are
 * shown only when there are any ("1 234,5" is written "1 234,50"), and the currency sign after
 * (a currency without a fixed sign takes its symbol in the user's locale).
 */
class RoundToCentsPriceFormatter @Inject constructor(
    private val localeProvider: LocaleProvider,
) {

    fun format(amount: BigDecimal, currency: Currency? = null): String {
        val rounded = amount.setScale(2, RoundingMode.HALF_UP)
        val pattern = if (rounded.stripTrailingZeros().scale() <= 0) ",##0" else ",##0.00"
        val symbols = DecimalFormatSymbols(Locale.ROOT).apply {
            groupingSeparator = PriceFormatter.HAIR_SPACE
            decimalSeparator = ','
        }
        val formatted = DecimalFormat(pattern, symbols).format(rounded)
        return if (currency == null) formatted else "$formatted${PriceFormatter.THIN_SPACE}${currency.sign()}"
    }

    fun format(amount: Double, currency: Currency? = null): String = format(BigDecimal.valueOf(amount), currency)

    private fun Currency.sign(): String = when (currencyCode.lowercase(Locale.ROOT)) {
        "usd" -> PriceFormatter.USD_SIGN
        "eur" -> PriceFormatter.EUR_SIGN
        "rub" -> PriceFormatter.RUB_SIGN
        "uah" -> PriceFormatter.UAH_SIGN
        else -> getSymbol(localeProvider.locale)
    }
}
