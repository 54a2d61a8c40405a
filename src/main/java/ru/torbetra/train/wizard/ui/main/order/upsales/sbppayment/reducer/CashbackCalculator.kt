/*
 * Formats a cashback amount: a percentage of the price, capped at a limit, in the price's
 * currency.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales.sbppayment.reducer

import ru.torbetra.core.ext.getHumanPrice
import ru.torbetra.train.core.api.common.Price

private fun calculateCashback(
    amount: Double,
    cashbackPercents: Int,
    limit: Double,
): Double {
    // For example, 3395.0 at 10% gives 339.5, and a 300.0 limit caps that to 300.0.
    val cashback = amount * (cashbackPercents.toDouble() / 100.0)
    return cashback.coerceAtMost(limit)
}

internal fun getHumanCashbackPrice(
    price: Price,
    cashbackPercents: Int,
    limit: Double,
): String = getHumanPrice(calculateCashback(price.amount, cashbackPercents, limit), price.currency)
