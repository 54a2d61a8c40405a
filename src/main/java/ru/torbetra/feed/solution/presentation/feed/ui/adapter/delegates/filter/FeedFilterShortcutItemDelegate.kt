/*
 * Builds the delegate for FeedFilterShortcutItem rows: clicks report the bound item, and each bind
 * shows its name and maps its state onto the button's enabled and activated flags.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFilterShortcutBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

fun feedFilterShortcutItemDelegate(onClicked: (FeedFilterShortcutItem) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedFilterShortcutItem, ListItem, FdsnItemFilterShortcutBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFilterShortcutBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedFilterShortcutItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            // item is read at click time, so it is whichever item the holder currently shows.
            binding.btn.setOnClickListener { onClicked(item) }
            bind {
                binding.btn.setText(binding.btn.resolve(item.name))
                binding.showButtonState(item.state)
            }
        },
    )

private fun FdsnItemFilterShortcutBinding.showButtonState(state: FeedFilterShortcutItem.State) {
    // Disabled clears both flags, while Enabled is always enabled and activated only when applied;
    // for example, isApplied false leaves the button enabled but not activated.
    val (isActivated, isEnabled) = when (state) {
        is FeedFilterShortcutItem.State.Disabled -> false to false
        is FeedFilterShortcutItem.State.Enabled -> state.isApplied to true
    }
    btn.apply {
        // this. is needed because the local vals shadow these view properties inside apply.
        this.isEnabled = isEnabled
        this.isActivated = isActivated
    }
}
