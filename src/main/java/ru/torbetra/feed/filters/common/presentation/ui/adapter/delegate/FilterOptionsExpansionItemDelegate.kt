/*
 * Creates the adapter delegate for the row that expands a filter's option list, generic over the
 * action type the item carries. The click listener is wired once per holder and reports whichever
 * item is bound at click time. Drawing the row is left to FilterOptionsExpansionBindLambda, which
 * runs on every bind.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterOptionsExpansionBinding
import ru.torbetra.foundation.presentation.model.ListItem

fun <ACTION> filterOptionsExpansionItemDelegate(
    onClicked: (item: FilterOptionsExpansionItem<ACTION>) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<FilterOptionsExpansionItem<ACTION>, ListItem, FdfsItemFilterOptionsExpansionBinding>(
        { layoutInflater, parent -> FdfsItemFilterOptionsExpansionBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterOptionsExpansionItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.root.setOnClickListener {
                onClicked.invoke(item)
            }
            bind(FilterOptionsExpansionBindLambda(this))
        },
    )
}
