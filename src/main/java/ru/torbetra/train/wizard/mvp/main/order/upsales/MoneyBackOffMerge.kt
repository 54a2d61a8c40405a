/*
 * Function object that merges the possibly null new order price data into the current data through
 * the shared merge extension.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.utils.merge

private object MoneyBackOffMerge : (OrderPriceData, OrderPriceData?) -> OrderPriceData {

    override fun invoke(currentPriceData: OrderPriceData, newPriceData: OrderPriceData?) =
        currentPriceData.merge(newPriceData)
}
