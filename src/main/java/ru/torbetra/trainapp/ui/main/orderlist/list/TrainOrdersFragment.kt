/*
 * Shows the shared orders list limited to train products and sends its navigation through
 * TrainOrdersRouter. The preorder details launcher is registered in onAttach, and its results come
 * back to handlePreorderDetailsResult, which turns them into router calls. Once the view exists,
 * the list reloads on every emission of the global authorization state flow. The refresh container
 * also gets bottom padding equal to the action bar height.
 */
package ru.torbetra.trainapp.ui.main.orderlist.list

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.orders.ui.BaseOrdersFragment
import ru.torbetra.orders_core.domain.OrdersConfig
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderActivityScreenConfig
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderDetailsActivityResultContract
import ru.torbetra.train.preorder_details.details.ui.contract.TrainPreorderDetailsResult
import ru.torbetra.train.wizard.navigator.RouterProvider
import ru.torbetra.trainapp.TrainAppComponentsInitializer

class TrainOrdersFragment: BaseOrdersFragment() {

    override val router: TrainOrdersRouter by lazy {
        // The parent is cast with as?, so without a RouterProvider parent the router gets a null
        // inner router and its screen and tab moves are skipped.
        TrainOrdersRouter(this, (parentFragment as? RouterProvider)?.router)
    }

    /**
     * Stays null until onAttach runs, and the router's launch call is skipped while it is null.
     */
    var trainPreorderDetailsLauncher: ActivityResultLauncher<TrainPreorderActivityScreenConfig>? = null

    override val ordersConfig: OrdersConfig = OrdersConfig(nonEmptySetOf(Product.Transport.Train))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        trainPreorderDetailsLauncher = registerForActivityResult(TrainPreorderDetailsActivityResultContract) {
            handlePreorderDetailsResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.swipeToRefresh.setPadding(0, 0, 0, getActionBarHeight())

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects in the view's lifecycleScope, so collection stops when the view is
            // destroyed.
            TrainAppComponentsInitializer.Holder.tutuCoreComponent.globalAuthStateFlowProvider.authorizationStateChangedFlow
                .collect {
                    reloadOrdersList()
                }
        }
    }

    private fun getActionBarHeight(): Int {
        val tv = TypedValue()
        // If the theme has no actionBarSize attribute, no bottom padding is added.
        return if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        } else {
            0
        }
    }

    private fun handlePreorderDetailsResult(result: TrainPreorderDetailsResult?) {
        when (result) {
            is TrainPreorderDetailsResult.ToNewSearch -> router.toNewSearch()
            is TrainPreorderDetailsResult.ShowTrainOrderDetails -> router.toTrainOrderDetails(result.orderHash)
            // A null result leaves the screen as it is.
            null -> {}
        }
    }
}
