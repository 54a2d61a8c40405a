/*
 * A stateless no-op with the same function type as the onBind hook of
 * BaseFilterCheckBoxItemBinder. It can be passed wherever a checkbox row needs no extra binding
 * step.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxBinding

internal object BaseFilterCheckBoxItemEmptyOnCreate : (AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) = Unit
}
