package ru.torbetra.orders.ui.list.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.model.OrdersItemData

/** A section title of the orders list; the indicator marks a section that needs attention. */
class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val title = itemView as TextView

    fun bind(item: OrdersItemData.Header) {
        title.setText(item.headerResId)
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (item.showIndicator) R.drawable.shape_header_indicator else 0, 0
        )
    }
}
