/*
 * Binds one switch row of a filter list to a FilterSwitchItem, showing its checked state, text,
 * optional image and enabled state. The click listener is attached once, when the view holder is
 * created. Every other property is reapplied on each bind, because view holders are reused for
 * other items.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterSwitchBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImageAndVisibility
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

internal fun <FILTER> filterSwitchItemDelegate(
    onClicked: (FilterSwitchItem<FILTER>) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FilterSwitchItem<FILTER>, ListItem, FdfsItemFilterSwitchBinding>(
    { layoutInflater, parent -> FdfsItemFilterSwitchBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is FilterSwitchItem<*> },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    block = {
        // The listener reads the holder's current item when the tap happens, so it reports
        // whichever item is bound at that moment.
        binding.root.setOnClickListener { onClicked(item) }

        bind {
            with(binding) {
                // On Android, a disabled view does not turn a touch into a click, so a disabled
                // row never reaches onClicked.
                root.isEnabled = item.isEnabled
                switchBox.isChecked = item.isSelected
                tvText.setText(item.text)
                ivImage.setImageAndVisibility(item.image)
                // The image is dimmed to half opacity when the row is disabled. Both branches must
                // be set so that a reused holder does not keep a stale alpha.
                ivImage.alpha = if (item.isEnabled) 1f else 0.5f
            }
        }
    },
)
