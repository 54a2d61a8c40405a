package ru.torbetra.orders.ui.list.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.R
import ru.torbetra.orders.presentation.OrdersLoginClick

/** Invites a user who is not signed in to sign in and see all orders. */
class NoAuthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(onLoginClicked: (OrdersLoginClick.Page) -> Unit) {
        itemView.findViewById<View>(R.id.btnNoAuthLogin).setOnClickListener {
            onLoginClicked(OrdersLoginClick.Page.ORDERS)
        }
    }
}
