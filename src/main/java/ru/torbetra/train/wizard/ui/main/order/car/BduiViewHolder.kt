/*
 * Shows a server-driven UI block in a RecyclerView row through a ComposeView; each bind replaces
 * the composition with the provider's block, moved down by the item's offsetY in dp and given an
 * area name chosen from the context's isPtt flag.
 */
package ru.torbetra.train.wizard.ui.main.order.car

import android.view.View
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.bdui.solution.BduiProvider
import ru.torbetra.core.ext.isPtt
import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem

internal class BduiViewHolder(
    private val composeItemView: ComposeView,
    private val bduiProvider: BduiProvider<CarSelectionBduiPosition>,
    parent: View,
) : RecyclerView.ViewHolder(composeItemView) {

    init {
        // Gives the ComposeView the parent view's ViewModel store owner, so the composed block can
        // look one up.
        composeItemView.setViewTreeViewModelStoreOwner(parent.findViewTreeViewModelStoreOwner())
    }

    fun bind(item: CarListItem.Bdui) {
        composeItemView.setContent {
            bduiProvider.Composable(
                modifier = Modifier.offset(y = item.offsetY.dp),
                areaName = resolveCarSelectionAreaName(isPtt = composeItemView.context.isPtt()),
            )
        }
    }
}
