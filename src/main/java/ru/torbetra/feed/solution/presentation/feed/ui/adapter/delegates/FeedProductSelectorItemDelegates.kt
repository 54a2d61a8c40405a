/*
 * Builds two list-adapter delegates for a product selector row: one for a specific product and one
 * for the "all products" choice. Each inflates its own binding and draws the selection state and
 * an icon on the root view. Both send taps to the same kind of callback, so one handler can tell
 * them apart by the item's subtype.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedProductSelectorAllBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedProductSelectorBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.kite.icons.Icons

fun feedProductSelectorItemDelegate(
    clickListener: (FeedProductSelectorItem) -> Unit,
) =
    adapterDelegateViewBinding<FeedProductSelectorItem.Specific, ListItem, FdsnItemFeedProductSelectorBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedProductSelectorBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The listener is set once per view holder, and `item` is read at tap time, so a recycled
        // view reports the item it is bound to now.
        binding.root.setOnClickListener { clickListener(item) }
        bind {
            with(binding.root) {
                setState(item.selectorState, item.isSelected)
                // The icon is also stored as the view's tag, so it can be read back from the view.
                tag = item.selectorState.icon
            }
        }
    }

fun feedAllProductsSelectorItemDelegate(
    clickListener: (FeedProductSelectorItem) -> Unit,
) =
    adapterDelegateViewBinding<FeedProductSelectorItem.All, ListItem, FdsnItemFeedProductSelectorAllBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedProductSelectorAllBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.setOnClickListener { clickListener(item) }
        bind {
            with(binding.root) {
                isSelected = item.isSelected
                setImage(item.icon)
                // Unlike the specific delegate, the tag here is a fixed icon constant and not the
                // bound item's icon.
                tag = Icons.bed_double_plain_train_bus
            }
        }
    }
