/*
 * Hosts one tab page, which is an inner RecyclerView listing that tab's orders. The holder
 * receives click, pagination and login callbacks plus a view pool from the tabs adapter. It passes
 * these into its own OrdersAdapter, and on bind it hands the tab's items and type to that adapter.
 */
package ru.torbetra.orders.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.databinding.ItemOrdersScreenBinding
import ru.torbetra.orders.presentation.OrdersBduiProvider
import ru.torbetra.orders.presentation.OrdersLoginClick
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersTabData
import ru.torbetra.orders.ui.list.OrdersAdapter
import ru.torbetra.orders.ui.list.item_decorations.OrdersDividerItemDecoration
import ru.torbetra.orders.ui.list.item_decorations.OrdersRoundedCornersItemDecoration
import ru.torbetra.orders_core.domain.OrdersType

class OrdersListViewHolder(
    itemView: View,
    private val onTrainOrderClicked: (OrderViewData.Transport.Train) -> Unit,
    private val onAviaOrderClicked: (OrderViewData.Transport.Avia) -> Unit,
    private val onBusOrderClicked: (OrderViewData.Transport.Bus) -> Unit,
    private val onHotelOrderClicked: (OrderViewData.Hotel) -> Unit,
    private val onGetMoreItems: (OrdersType) -> Unit,
    private val onRetryGetMoreItems: (OrdersType) -> Unit,
    private val onLoginClicked: (OrdersLoginClick.Page) -> Unit,
    private val ordersViewPool: RecyclerView.RecycledViewPool,
    private val bduiProvider: OrdersBduiProvider
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemOrdersScreenBinding.bind(itemView)

    /**
     * The adapter is created lazily but forced in init, so each holder owns exactly one
     * OrdersAdapter and reuses it across binds.
     */
    private val adapter: OrdersAdapter by lazy {
        OrdersAdapter(
            onTrainOrderClicked,
            onAviaOrderClicked,
            onBusOrderClicked,
            onHotelOrderClicked,
            onGetMoreItems,
            onRetryGetMoreItems,
            onLoginClicked,
            bduiProvider
        )
    }

    init {
        binding.rvOrders.apply {
            adapter = this@OrdersListViewHolder.adapter
            addItemDecoration(
                OrdersRoundedCornersItemDecoration(context = itemView.context)
            )
            addItemDecoration(
                OrdersDividerItemDecoration(context = itemView.context)
            )

            // Using the pool passed in lets order item views recycled in one tab page be reused by
            // another page instead of being inflated again.
            setRecycledViewPool(ordersViewPool)
        }
    }

    /**
     * Rebinding only swaps the data in the existing adapter, so the decorations and pool set in
     * init stay in place.
     */
    fun bind(item: OrdersTabData) {
        adapter.setData(item.data, item.type)
    }
}
