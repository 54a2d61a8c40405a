/*
 * Defines the two adapter delegates for the picker list. The first renders a clickable option row,
 * and the second renders a static header. Each delegate claims an item by its type check and
 * inflates its view binding with the parent's LayoutInflater.
 */
package ru.torbetra.feed.sortings.presentation.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.sortings.databinding.SrtnItemOffersSortingPickerBinding
import ru.torbetra.feed.sortings.databinding.SrtnItemOffersSortingPickerHeaderBinding
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerHeaderItem
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

/**
 * onClicked receives the option row's item when it is tapped.
 */
internal fun offersSortingPickerItemDelegate(
    onClicked: (OffersSortingPickerItem) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<OffersSortingPickerItem, ListItem, SrtnItemOffersSortingPickerBinding>(
        { layoutInflater, parent ->
            SrtnItemOffersSortingPickerBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is OffersSortingPickerItem
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            // Set once when the view holder is created, but item is read at click time, so after a
            // rebind the listener reports the newly bound item.
            binding.root.setOnClickListener { onClicked(item) }
            // Runs on every bind, so the selected state follows isChosen whenever the list is
            // refreshed.
            bind {
                binding.root.isSelected = item.isChosen
                binding.radioButton.isChecked = item.isChosen
                binding.tvSortingName.setText(item.name)
            }
        },
    )

/**
 * The initializer block is empty because the header layout shows no per-item data.
 */
fun offersSortingPickerHeaderItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<OffersSortingPickerHeaderItem, ListItem, SrtnItemOffersSortingPickerHeaderBinding>(
        { layoutInflater, parent ->
            SrtnItemOffersSortingPickerHeaderBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is OffersSortingPickerHeaderItem
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            bind { binding.textView.setText(item.nameModel) }
        },
    )
