/*
 * Serves the pages of the orders tabs, turning each OrdersTabData into one OrdersListViewHolder
 * with its own inner list. The adapter keeps the tab list it was last given. It forwards every
 * order, pagination and login callback unchanged to each holder and gives all holders one common
 * view pool.
 */
package ru.torbetra.orders.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.OrdersBduiProvider
import ru.torbetra.orders.presentation.OrdersLoginClick
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersTabData
import ru.torbetra.orders_core.domain.OrdersType

class OrdersTabsAdapter(
    private val onTrainOrderClicked: (OrderViewData.Transport.Train) -> Unit,
    private val onAviaOrderClicked: (OrderViewData.Transport.Avia) -> Unit,
    private val onBusOrderClicked: (OrderViewData.Transport.Bus) -> Unit,
    private val onHotelOrderClicked: (OrderViewData.Hotel) -> Unit,
    private val onGetMoreItems: (OrdersType) -> Unit,
    private val onRetryGetMoreItems: (OrdersType) -> Unit,
    private val onLoginClicked: (OrdersLoginClick.Page) -> Unit,
    private val bduiProvider: OrdersBduiProvider
) : RecyclerView.Adapter<OrdersListViewHolder>() {

    // Shared between the tab pages' inner lists
    private val ordersViewPool = RecyclerView.RecycledViewPool()
    /**
     * The adapter's own list of tabs, replaced wholesale by setItems, so adapter position N is
     * always the N-th tab passed in.
     */
    private val data: MutableList<OrdersTabData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListViewHolder {
        // Each holder receives the single ordersViewPool instance created with this adapter rather
        // than a new pool of its own.
        return OrdersListViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_orders_screen, parent, false),
            onTrainOrderClicked = onTrainOrderClicked,
            onAviaOrderClicked = onAviaOrderClicked,
            onBusOrderClicked = onBusOrderClicked,
            onGetMoreItems = onGetMoreItems,
            onRetryGetMoreItems = onRetryGetMoreItems,
            onLoginClicked = onLoginClicked,
            ordersViewPool = ordersViewPool,
            onHotelOrderClicked = onHotelOrderClicked,
            bduiProvider = bduiProvider
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: OrdersListViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * The items are copied into the private list, so a caller that later changes newData does not
     * alter what is shown until the next call. notifyDataSetChanged then rebinds every page,
     * because no diff is computed.
     */
    fun setItems(newData: List<OrdersTabData>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
