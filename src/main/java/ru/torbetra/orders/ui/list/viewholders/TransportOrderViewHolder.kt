/*
 * Binds train, avia and bus orders into one row layout and picks the icon and click callback by
 * the order's subtype; unlike the hotel row, the callbacks arrive with each bind.
 */
package ru.torbetra.orders.ui.list.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.model.OrderViewData
import ru.torbetra.orders.ui.list.OrdersAdapter

/** A train, flight or bus order row; a tap opens the order by its transport. */
class TransportOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.tvOrderTitle)
    private val date: TextView = itemView.findViewById(R.id.tvOrderDate)
    private val icon: ImageView = itemView.findViewById(R.id.ivTransportIcon)

    fun bind(order: OrderViewData.Transport, callbacks: OrdersAdapter.Callbacks) {
        title.setText(order.title)
        date.setText(order.additionalInfo)
        // This when produces a value, so it must cover every Transport subtype; adding a subtype
        // fails to compile until an icon is chosen for it.
        icon.setImageResource(
            when (order) {
                is OrderViewData.Transport.Train -> ru.torbetra.kite.icons.R.drawable.kite_icon_train
                is OrderViewData.Transport.Avia -> ru.torbetra.kite.icons.R.drawable.kite_icon_plane
                is OrderViewData.Transport.Bus -> ru.torbetra.kite.icons.R.drawable.kite_icon_bus
            }
        )
        // Set on each bind, so a recycled row sends the order it now shows; the subtype decides
        // which of the three callbacks receives it.
        itemView.findViewById<View>(R.id.contOrder).setOnClickListener {
            when (order) {
                is OrderViewData.Transport.Train -> callbacks.onTrainOrderClick(order)
                is OrderViewData.Transport.Avia -> callbacks.onAviaOrderClick(order)
                is OrderViewData.Transport.Bus -> callbacks.onBusOrderClick(order)
            }
        }
    }
}
