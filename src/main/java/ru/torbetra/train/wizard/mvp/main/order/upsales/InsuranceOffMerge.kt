/*
 * Function object that combines the current order price data with the possibly null new data
 * through the shared merge extension.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.utils.merge

private object InsuranceOffMerge : (OrderPriceData, OrderPriceData?) -> OrderPriceData {

    override fun invoke(currentPriceData: OrderPriceData, newPriceData: OrderPriceData?) =
        currentPriceData.merge(newPriceData)
}
