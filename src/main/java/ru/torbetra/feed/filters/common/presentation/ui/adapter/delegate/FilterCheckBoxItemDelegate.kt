/*
 * Builds the list adapter delegate for checkbox filter rows. A tap hands the bound item to
 * onClicked; onCreate runs once per holder and onBind after each bind of the row's fields.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.databinding.FdfsItemFilterCheckBoxBinding
import ru.torbetra.foundation.presentation.model.ListItem

fun filterCheckBoxItemDelegate(
    onClicked: (FilterCheckBoxItem<*>) -> Unit,
    onCreate: (AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) -> Unit =
        BaseFilterCheckBoxItemEmptyOnCreate,
    onBind: (AdapterDelegateViewBindingViewHolder<FilterCheckBoxItem<*>, FdfsItemFilterCheckBoxBinding>) -> Unit =
        BaseFilterCheckBoxItemEmptyOnBind,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FilterCheckBoxItem<*>, ListItem, FdfsItemFilterCheckBoxBinding>(
        { layoutInflater, parent -> FdfsItemFilterCheckBoxBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is FilterCheckBoxItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.root.setOnClickListener { onClicked(item) }
            onCreate(this)
            bind(BaseFilterCheckBoxItemBinder(this, onBind))
        },
    )
