/*
 * Price-data merge step used as a plain function value: it returns currentPriceData merged with
 * the possibly null newPriceData.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.utils.merge

private object RecalculatePricesMerge : (OrderPriceData, OrderPriceData?) -> OrderPriceData {

    override fun invoke(currentPriceData: OrderPriceData, newPriceData: OrderPriceData?) =
        currentPriceData.merge(newPriceData)
}
