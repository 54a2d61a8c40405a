/*
 * Binds a hotel order into a row that uses the same view ids as transport rows, always shows a
 * double bed icon, and sends taps to the callbacks given at construction.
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

/** A hotel order row; a tap opens the hotel order. */
class HotelOrderViewHolder(
    containerView: View,
    private val callbacks: OrdersAdapter.Callbacks
) : RecyclerView.ViewHolder(containerView) {

    private val title: TextView = containerView.findViewById(R.id.tvOrderTitle)
    private val dates: TextView = containerView.findViewById(R.id.tvOrderDate)
    private val icon: ImageView = containerView.findViewById(R.id.ivTransportIcon)

    fun bind(order: OrderViewData.Hotel) {
        title.setText(order.title)
        dates.setText(order.additionalInfo)
        icon.setImageResource(ru.torbetra.kite.icons.R.drawable.kite_icon_bed_double)
        // The listener is replaced on every bind, so a recycled row reports the order it now shows
        // and not the one bound before.
        itemView.findViewById<View>(R.id.contOrder).setOnClickListener { callbacks.onHotelOrderClick(order) }
    }
}
