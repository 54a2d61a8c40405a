/*
 * Shows an orders list of headers, transport and hotel orders, loading and error rows, a login
 * prompt and server-described blocks. setData replaces the whole list along with the orders type.
 * getItemViewType maps each item to a ViewType constant, and both onCreateViewHolder and
 * onBindViewHolder branch on it. Paging is driven from binding. When the list holds the
 * LoadingMore marker and a bound row is close to the end, onGetMoreItems fires once. The loading
 * flag then blocks repeats until the next setData.
 */
package ru.torbetra.orders.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.OrdersBduiProvider
import ru.torbetra.orders.presentation.OrdersLoginClick
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.presentation.model.OrdersItemData
import ru.torbetra.orders.ui.list.viewholders.HeaderViewHolder
import ru.torbetra.orders.ui.list.viewholders.HotelOrderViewHolder
import ru.torbetra.orders.ui.list.viewholders.LoadingMoreErrorViewHolder
import ru.torbetra.orders.ui.list.viewholders.LoadingMoreViewHolder
import ru.torbetra.orders.ui.list.viewholders.NoAuthViewHolder
import ru.torbetra.orders.ui.list.viewholders.OrdersBduiViewHolder
import ru.torbetra.orders.ui.list.viewholders.TransportOrderViewHolder
import ru.torbetra.orders_core.domain.OrdersType

class OrdersAdapter(
    private val onTrainOrderClicked: (OrderViewData.Transport.Train) -> Unit,
    private val onAviaOrderClicked: (OrderViewData.Transport.Avia) -> Unit,
    private val onBusOrderClicked: (OrderViewData.Transport.Bus) -> Unit,
    private val onHotelOrderClicked: (OrderViewData.Hotel) -> Unit,
    private val onGetMoreItems: (OrdersType) -> Unit,
    private val onRetryGetMoreItems: (OrdersType) -> Unit,
    private val onLoginClicked: (OrdersLoginClick.Page) -> Unit,
    private val bduiProvider: OrdersBduiProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The only item store. It is replaced only in setData, and every position in the overrides
     * indexes into it.
     */
    private val data: MutableList<OrdersItemData> = mutableListOf()

    /**
     * Passed back with page and retry requests so the caller knows which list asked. It stays
     * Actual until the first setData.
     */
    private var ordersType: OrdersType = OrdersType.Actual

    /**
     * Forwards holder clicks to the constructor lambdas. Hotel holders get it when created, and
     * transport holders get it on every bind.
     */
    private val callbacks: Callbacks = object : Callbacks {
        override fun onTrainOrderClick(order: OrderViewData.Transport.Train) {
            onTrainOrderClicked(order)
        }

        override fun onAviaOrderClick(order: OrderViewData.Transport.Avia) {
            onAviaOrderClicked(order)
        }

        override fun onBusOrderClick(order: OrderViewData.Transport.Bus) {
            onBusOrderClicked(order)
        }

        override fun onHotelOrderClick(order: OrderViewData.Hotel) {
            onHotelOrderClicked(order)
        }
    }

    /**
     * Set when a page is requested and cleared only by setData, so each data set triggers at most
     * one request.
     */
    private var loading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewType.Header -> HeaderViewHolder(inflater.inflate(parent, R.layout.item_header))
            ViewType.TransportOrder -> TransportOrderViewHolder(
                inflater.inflate(
                    parent,
                    R.layout.item_order
                )
            )

            ViewType.HotelOrder -> HotelOrderViewHolder(
                containerView = inflater.inflate(parent, R.layout.item_order),
                callbacks = callbacks,
            )

            ViewType.LoadingMore -> LoadingMoreViewHolder(
                inflater.inflate(
                    parent,
                    R.layout.item_loading_more
                )
            )

            ViewType.LoadingMoreError -> LoadingMoreErrorViewHolder(
                inflater.inflate(
                    parent,
                    R.layout.item_loading_more_error
                )
            )

            ViewType.NoAuth -> NoAuthViewHolder(inflater.inflate(parent, R.layout.item_no_auth))
            // This type gets a fresh ComposeView instead of an inflated layout. Any unknown type
            // throws.
            ViewType.OrdersBdui -> OrdersBduiViewHolder(
                composeView = ComposeView(parent.context),
                bduiProvider = bduiProvider,
                parent = parent,
            )

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    private fun LayoutInflater.inflate(parent: ViewGroup, @LayoutRes resource: Int): View {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return inflate(resource, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LoadingMore has no branch because its holder is not bound. The casts hold only while
        // getItemViewType stays in step with the item classes.
        when (getItemViewType(position)) {
            ViewType.Header -> (holder as HeaderViewHolder).bind(data[position] as OrdersItemData.Header)
            ViewType.TransportOrder -> (holder as TransportOrderViewHolder).bind(
                order = (data[position] as OrdersItemData.OrderData.Transport).order,
                callbacks = callbacks,
            )

            ViewType.HotelOrder -> (holder as HotelOrderViewHolder).bind((data[position] as OrdersItemData.OrderData.Hotel).order)
            ViewType.LoadingMoreError -> (holder as LoadingMoreErrorViewHolder).bind(
                onRetry = onRetryGetMoreItems,
                ordersType = ordersType
            )

            ViewType.NoAuth -> (holder as NoAuthViewHolder).bind(onLoginClicked)
            ViewType.OrdersBdui -> (holder as OrdersBduiViewHolder).bind((data[position] as OrdersItemData.Bdui))
        }

        // With 30 items and LoadingMore last, binding position 23 gives 23 + 7 = 30 >= 30, so a
        // page is requested. Positions up to 22 do not trigger it. A list without the marker never
        // pages.
        if (OrdersItemData.LoadingMore in data && !loading && position + LoadingThreshold >= data.size) {
            loading = true
            onGetMoreItems(ordersType)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Classes are matched by type, and the LoadingMore, LoadingMoreError and NoAuth items are
     * compared by equality.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is OrdersItemData.Header -> ViewType.Header
        is OrdersItemData.OrderData.Transport -> ViewType.TransportOrder
        OrdersItemData.LoadingMore -> ViewType.LoadingMore
        OrdersItemData.LoadingMoreError -> ViewType.LoadingMoreError
        OrdersItemData.NoAuth -> ViewType.NoAuth
        is OrdersItemData.OrderData.Hotel -> ViewType.HotelOrder
        is OrdersItemData.Bdui -> ViewType.OrdersBdui
    }

    fun setData(newData: List<OrdersItemData>, ordersType: OrdersType) {
        this.ordersType = ordersType
        // Reset before the notify so that rebinding rows near the end of the new list can request
        // the next page at once.
        loading = false
        data.clear()
        data.addAll(newData)
        // Rebinds every visible row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    private companion object {
        const val LoadingThreshold = 7
    }

    object ViewType {

        const val Header = 1

        const val TransportOrder = 2

        const val LoadingMore = 3

        const val LoadingMoreError = 4

        const val NoAuth = 5

        const val HotelOrder = 6

        const val OrdersBdui = 7

        /**
         * True only for 2 and 6, the two order row types.
         */
        fun Int.isOrder(): Boolean = this == TransportOrder || this == HotelOrder
    }

    interface Callbacks {

        fun onTrainOrderClick(order: OrderViewData.Transport.Train)

        fun onAviaOrderClick(order: OrderViewData.Transport.Avia)

        fun onBusOrderClick(order: OrderViewData.Transport.Bus)

        fun onHotelOrderClick(order: OrderViewData.Hotel)
    }
}
