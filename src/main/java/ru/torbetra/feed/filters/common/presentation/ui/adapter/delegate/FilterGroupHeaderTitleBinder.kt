/*
 * Writes a filter group header's title onto the root view of the bound header row. It reads the
 * holder's current item on every bind and ignores payloads, so each call rewrites the whole title.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterGroupHeaderBinding
import ru.torbetra.foundation.presentation.model.setText

internal class FilterGroupHeaderTitleBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<FilterGroupHeaderItem, FdfsItemFilterGroupHeaderBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.root.setText(viewHolder.item.title)
    }
}
