/*
 * A second stateless no-op with the checkbox holder-to-Unit type. Invoking it leaves the holder
 * and its binding untouched, so it fits any hook slot of that type.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxBinding

internal object BaseFilterCheckBoxItemEmptyOnBind : (AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) = Unit
}
