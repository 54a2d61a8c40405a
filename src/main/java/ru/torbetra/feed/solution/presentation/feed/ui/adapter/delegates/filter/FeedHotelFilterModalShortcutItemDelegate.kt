/*
 * Builds the delegate for FeedHotelFilterModalShortcutItem rows using the modal shortcut layout.
 * The callback takes only HotelFilterShortcut.MultiChoice, so the item's shortcut and its copy
 * keep that type, and clicks send the toggled copy upward rather than editing the row. The
 * button's look follows item.state, which changes only when the adapter rebinds with a new item.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.databinding.FdsnItemFilterShortcutModalBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterModalShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterShortcutState
import ru.torbetra.foundation.presentation.model.ListItem

fun feedHotelFilterModalShortcutItemDelegate(onClicked: (HotelFilterShortcut.MultiChoice) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedHotelFilterModalShortcutItem, ListItem, FdsnItemFilterShortcutModalBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFilterShortcutModalBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedHotelFilterModalShortcutItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.btn.setOnClickListener {
                // Toggles the applied flag of the clicked shortcut
                val shortcut = item.shortcut
                onClicked(shortcut.copy(isChecked = !shortcut.isChecked))
            }
            // Called on every bind, so recycled holders never keep a previous row's flags.
            bind { binding.showButtonState(item.state) }
        },
    )

private fun FdsnItemFilterShortcutModalBinding.showButtonState(state: FeedHotelFilterShortcutState) {
    // The pair order is (activated, enabled): Disabled yields false and false, and Enabled with
    // isApplied true yields true and true.
    val (isActivated, isEnabled) = when (state) {
        is FeedHotelFilterShortcutState.Disabled -> false to false
        is FeedHotelFilterShortcutState.Enabled -> state.isApplied to true
    }
    btn.apply {
        this.isEnabled = isEnabled
        this.isActivated = isActivated
    }
}
