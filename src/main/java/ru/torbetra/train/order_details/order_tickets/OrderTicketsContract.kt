/*
 * MVP contract for the order tickets screen: the presenter pushes one order history item into the
 * view. The item arrives through serializable init params.
 */
package ru.torbetra.train.order_details.order_tickets

import java.io.Serializable
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.order_details.base.BasePresenter
import ru.torbetra.train.order_details.base.BaseView

interface OrderTicketsContract {

    interface View : BaseView {
        fun bind(orderHistoryItem: OrderHistoryItem)
    }

    interface Presenter : BasePresenter<View>

    data class InitParams(val orderHistoryItem: OrderHistoryItem) : Serializable
}
