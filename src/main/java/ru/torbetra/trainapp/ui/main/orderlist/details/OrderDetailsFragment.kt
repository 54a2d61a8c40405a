/*
 * Hosts the shared order details screen in the app. It builds the screen's dependency component
 * from the main activity component and leaves the screen through the parent fragment's router.
 */
package ru.torbetra.trainapp.ui.main.orderlist.details

import ru.torbetra.train.order_details.base.BaseTrainOrderDetailsFragment
import ru.torbetra.train.order_details.base.TrainOrderDetailsComponent
import ru.torbetra.train.order_details.base.TrainOrderDetailsModule
import ru.torbetra.train.order_details.details.OrderDetailsContract
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.trainapp.TrainApplication

class OrderDetailsFragment : BaseTrainOrderDetailsFragment() {

    private val orderDetailsComponent: TrainOrderDetailsComponent by lazy {
        // Built lazily on first access, so TrainApplication.mainActivityComponent must already be
        // set up by then.
        TrainApplication.mainActivityComponent.plus(TrainOrderDetailsModule(this))
    }

    override fun getComponent(): TrainOrderDetailsComponent = orderDetailsComponent

    /**
     * The cast is unconditional, so this fragment must sit inside a RouterProvider parent or exit
     * throws.
     */
    override fun exit() {
        (parentFragment as RouterProvider).router.exit()
    }

    companion object {

        @JvmStatic
        fun getNewInstance(initParams: OrderDetailsContract.InitParams): OrderDetailsFragment {
            val fragment = OrderDetailsFragment()
            // Arguments come from the library fragment's createArgs, so instances should be made
            // through this factory rather than the bare constructor.
            fragment.arguments = ru.torbetra.train.order_details.details.OrderDetailsFragment.createArgs(initParams)
            return fragment
        }
    }
}
