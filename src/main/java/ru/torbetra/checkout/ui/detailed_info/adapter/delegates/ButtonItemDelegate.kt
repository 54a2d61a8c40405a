/*
 * Creates a delegate that shows a DetailedInfoButtonItem as a single clickable row. Its root view
 * displays the item's resolved title.
 */
package ru.torbetra.checkout.ui.detailed_info.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.solution.databinding.CosnItemDetailedInfoButtonBinding
import ru.torbetra.checkout.ui.detailed_info.model.item.DetailedInfoButtonItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

fun buttonItemDelegate(
    onButtonClicked: (DetailedInfoButtonItem) -> Unit
): AdapterDelegate<List<ListItem>> {
    return listItemAdapterDelegate<DetailedInfoButtonItem, CosnItemDetailedInfoButtonBinding>(
        CosnItemDetailedInfoButtonBinding::inflate
    ) {
        // The listener is set once per view holder, not on each bind. It reads item at click time,
        // so it reports whichever item is bound then.
        binding.root.setOnClickListener {
            onButtonClicked(item)
        }
        bind {
            binding.root.setText(context.resolve(item.title))
        }
    }
}
