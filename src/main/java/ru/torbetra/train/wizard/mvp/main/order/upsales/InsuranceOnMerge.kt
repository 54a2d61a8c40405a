/*
 * Function object that returns the current order price data merged with the possibly null new
 * data, as the other merge objects do.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.utils.merge

private object InsuranceOnMerge : (OrderPriceData, OrderPriceData?) -> OrderPriceData {

    override fun invoke(currentPriceData: OrderPriceData, newPriceData: OrderPriceData?) =
        currentPriceData.merge(newPriceData)
}
