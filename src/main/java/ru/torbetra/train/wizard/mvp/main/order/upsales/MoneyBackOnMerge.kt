/*
 * Function object that returns currentPriceData merged with newPriceData through the same merge
 * extension as the other merge objects.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import ru.torbetra.train.core.api.book.order.OrderPriceData
import ru.torbetra.train.core.utils.merge

private object MoneyBackOnMerge : (OrderPriceData, OrderPriceData?) -> OrderPriceData {

    override fun invoke(currentPriceData: OrderPriceData, newPriceData: OrderPriceData?) =
        currentPriceData.merge(newPriceData)
}
