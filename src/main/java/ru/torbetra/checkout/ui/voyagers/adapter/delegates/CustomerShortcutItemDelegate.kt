/*
 * Renders one shortcut chip in the customer card's nested list and reports its slot hash when
 * tapped. The click listener is set once per view holder, and bind only refreshes the text and the
 * activated state.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.solution.databinding.CosnItemCustomerShortcutBinding
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.foundation.presentation.model.ListItem

internal fun customerShortcutItemDelegate(
    onShortcutClicked: (slotHash: VoyagerSlot.Hash) -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<CustomerDataItem.ShortcutItem, CosnItemCustomerShortcutBinding>(
    CosnItemCustomerShortcutBinding::inflate
) {
    // The listener reads item at click time, so it reports the slot of the chip bound most
    // recently.
    binding.btnShortcut.setOnClickListener { onShortcutClicked.invoke(item.slotHash) }
    bind {
        binding.btnShortcut.text = item.text
        // isActivated mirrors isMatched, so activated-state styling marks the matched shortcut.
        binding.btnShortcut.isActivated = item.isMatched
    }
}
