/*
 * Creates the adapter delegate for selectable filter options, generic over the caller's filter
 * type. The click listener is attached once, when the holder is created. The bind block then
 * refreshes text, selection and enabled state each time an item is shown.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterOptionBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

fun <FILTER> filterOptionItemDelegate(
    onClicked: (item: FilterOptionItem<FILTER>) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<FilterOptionItem<FILTER>, ListItem, FdfsItemFilterOptionBinding>(
        { layoutInflater, parent -> FdfsItemFilterOptionBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterOptionItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.root.setOnClickListener {
                // item is read when the click happens, so after recycling the callback gets the
                // option that is bound now.
                onClicked.invoke(item)
            }
            bind {
                with(binding.root) {
                    setText(item.text)
                    // Selection is shown through the activated state of the root view.
                    isActivated = item.isSelected
                    isEnabled = item.isEnabled
                }
            }
        },
    )
}
