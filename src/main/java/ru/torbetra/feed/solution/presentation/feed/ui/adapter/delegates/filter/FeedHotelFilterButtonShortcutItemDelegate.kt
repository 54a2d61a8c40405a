/*
 * Builds the delegate for FeedHotelFilterButtonShortcutItem rows on the shared shortcut layout. A
 * click does not change the row itself: it hands the caller a copy of the item's
 * HotelFilterShortcut with isApplied inverted, and the button only changes its look once the
 * adapter binds a new item whose state reflects it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.feed.solution.databinding.FdsnItemFilterShortcutBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterButtonShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterShortcutState
import ru.torbetra.foundation.presentation.model.ListItem

fun feedHotelFilterButtonShortcutItemDelegate(onClicked: (HotelFilterShortcut) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedHotelFilterButtonShortcutItem, ListItem, FdsnItemFilterShortcutBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFilterShortcutBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedHotelFilterButtonShortcutItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.btn.setOnClickListener {
                // Toggles the applied flag of the clicked shortcut
                val shortcut = item.shortcut
                // For example, a shortcut with isApplied false is sent as a copy with true; the
                // bound item is left as it is.
                onClicked(shortcut.copy(isChecked = !shortcut.isChecked))
            }
            bind { binding.showButtonState(item.state) }
        },
    )

/**
 * Private to the file, so it does not clash with the same-named extension on this binding in the
 * same package.
 */
private fun FdsnItemFilterShortcutBinding.showButtonState(state: FeedHotelFilterShortcutState) {
    val (isActivated, isEnabled) = when (state) {
        is FeedHotelFilterShortcutState.Disabled -> false to false
        is FeedHotelFilterShortcutState.Enabled -> state.isApplied to true
    }
    btn.apply {
        this.isEnabled = isEnabled
        this.isActivated = isActivated
    }
}
