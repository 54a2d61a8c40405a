/*
 * Adapter delegate for the row that toggles the optional voyagers: clicks pass the bound item to
 * onClicked, and each bind pushes the item's title, expanded flag and subtitle into the views.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.checkout.solution.databinding.CosnItemExpandCollapseOptionalVoyagersBinding
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem

internal fun expandCollapseOptionalVoyagersItemDelegate(
    onClicked: (ExpandCollapseOptionalVoyagersItem) -> Unit,
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<ExpandCollapseOptionalVoyagersItem, CosnItemExpandCollapseOptionalVoyagersBinding>(
    CosnItemExpandCollapseOptionalVoyagersBinding::inflate,
) {
    // Returning true makes RecyclerView recycle this row even while it holds transient state, such
    // as a running expand animation.
    onFailedToRecycleView {
        true
    }

    binding.root.setOnClickListenerWithDebounce {
        onClicked(item)
    }

    bind {
        with(binding) {
            rabbTitle.setText(item.title)
            rabbTitle.setExpanded(item.isExpanded)
            tvSubtitle.setTextAndVisibility(item.subtitle)
        }
    }
}
