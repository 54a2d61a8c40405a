/*
 * Dagger module that holds the fragment's view and init params, so it can build the presenter with
 * the router supplied by the graph.
 */
package ru.torbetra.train.order_details.order_tickets

import dagger.Module
import dagger.Provides
import ru.torbetra.train.order_details.base.TrainOrderDetailsRouter

@Module
class OrderTicketsModule(
    private val view: OrderTicketsContract.View,
    private val initParams: OrderTicketsContract.InitParams
) {

    @Provides
    fun providePresenter(router: TrainOrderDetailsRouter) : OrderTicketsContract.Presenter =
        OrderTicketsPresenter(view, initParams, router)
}
