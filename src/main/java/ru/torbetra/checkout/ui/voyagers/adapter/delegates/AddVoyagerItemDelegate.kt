/*
 * Builds the adapter delegate for AddVoyagerItem rows. The inflated root view gets a debounced
 * click listener that reports the row's item, and each bind pushes the item's icon and title into
 * that view.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.checkout.solution.databinding.CosnItemAddVoyagerBinding
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.foundation.presentation.model.ListItem

fun addVoyagerItemDelegate(
    onItemClicked: (AddVoyagerItem) -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<AddVoyagerItem, CosnItemAddVoyagerBinding>(CosnItemAddVoyagerBinding::inflate) {
    with(binding.root) {
        // The listener is set once when the holder is created, but item is read when the click
        // happens, so it reports the item the holder is bound to at that moment.
        setOnClickListenerWithDebounce { onItemClicked(item) }

        bind {
            setIcon(item.icon)
            setText(item.title)
        }
    }
}
