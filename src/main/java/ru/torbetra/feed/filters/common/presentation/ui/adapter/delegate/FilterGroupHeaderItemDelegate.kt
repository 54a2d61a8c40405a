/*
 * Builds the list adapter delegate for filter group headers. It claims only FilterGroupHeaderItem
 * entries, inflates the header binding without attaching it, and passes each bind to
 * FilterGroupHeaderTitleBinder.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterGroupHeaderBinding
import ru.torbetra.foundation.presentation.model.ListItem

fun filterGroupHeaderItemDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<FilterGroupHeaderItem, ListItem, FdfsItemFilterGroupHeaderBinding>(
        { layoutInflater, parent -> FdfsItemFilterGroupHeaderBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterGroupHeaderItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = { bind(FilterGroupHeaderTitleBinder(this)) },
    )
}
