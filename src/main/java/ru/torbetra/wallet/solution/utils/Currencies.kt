/*
 * Holds the shared ruble Currency instance, resolved once by ISO code.
 */
package ru.torbetra.wallet.solution.utils

import java.util.Currency

object Currencies {

    private const val RUB_ISO_CODE = "RUB"

    val RUB: Currency = Currency.getInstance(RUB_ISO_CODE)
}
