package ru.torbetra.orders.ui.list.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders_core.domain.OrdersType

/** The row shown when the next page failed to load; retry asks for the same list again. */
class LoadingMoreErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(onRetry: (OrdersType) -> Unit, ordersType: OrdersType) {
        itemView.findViewById<View>(R.id.retryButton).setOnClickListener { onRetry(ordersType) }
    }
}
