/*
 * Presenter for the tickets screen that holds no state and makes no requests. On attach, it hands
 * the order item from the init params to the view, and everything else is inherited from
 * BasePresenterImpl.
 */
package ru.torbetra.train.order_details.order_tickets

import ru.torbetra.train.order_details.base.BasePresenterImpl
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter
import ru.torbetra.train.order_details.order_tickets.OrderTicketsContract.InitParams
import ru.torbetra.train.order_details.order_tickets.OrderTicketsContract.Presenter
import ru.torbetra.train.order_details.order_tickets.OrderTicketsContract.View

class OrderTicketsPresenter(
    private val view: View,
    private val initParams: InitParams,
    router: TrainOrderDetailsRouter
) : BasePresenterImpl<View>(view, router), Presenter {

    override fun onViewAttach() {
        view.bind(initParams.orderHistoryItem)
    }
}
