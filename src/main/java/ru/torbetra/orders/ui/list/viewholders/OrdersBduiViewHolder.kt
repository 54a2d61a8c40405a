/*
 * Hosts a Compose area inside the list: construction fixes the view's layout size, and each bind
 * replaces the composed content with the area named by the item.
 */
package ru.torbetra.orders.ui.list.viewholders

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.orders.presentation.OrdersBduiProvider
import ru.torbetra.orders.presentation.model.OrdersItemData

/** A server-driven block of the orders list, drawn by [OrdersBduiProvider] for its area. */
class OrdersBduiViewHolder(
    private val composeView: ComposeView,
    private val bduiProvider: OrdersBduiProvider,
    parent: ViewGroup
) : RecyclerView.ViewHolder(composeView) {

    init {
        // Uses the parent's width once the parent is laid out; before that the width is 0, so
        // MATCH_PARENT is used instead. Height always wraps the content.
        composeView.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(item: OrdersItemData.Bdui) {
        composeView.setContent {
            bduiProvider.Composable(
                modifier = Modifier.padding(top = item.paddingTop.dp, bottom = item.paddingBottom.dp),
                areaName = item.areaName
            )
        }
    }
}
