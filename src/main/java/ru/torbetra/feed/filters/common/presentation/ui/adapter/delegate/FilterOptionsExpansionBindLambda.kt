/*
 * Writes an options expansion row's title onto the root view of the bound row on every bind.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterOptionsExpansionBinding
import ru.torbetra.foundation.presentation.model.setText

internal class FilterOptionsExpansionBindLambda<ACTION>(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<FilterOptionsExpansionItem<ACTION>, FdfsItemFilterOptionsExpansionBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.root.setText(viewHolder.item.title)
    }
}
