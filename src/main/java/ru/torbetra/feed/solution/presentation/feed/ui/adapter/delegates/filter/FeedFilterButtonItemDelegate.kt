/*
 * Builds the adapter delegate that shows FeedFilterButtonItem rows of a ListItem list using the
 * filter-button view binding; the predicate claims only items of that type.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.filter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedFilterButtonBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterButtonItem
import ru.torbetra.foundation.presentation.model.ListItem

fun feedFilterButtonItemDelegate(
    onFilterButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedFilterButtonItem, ListItem, FdsnItemFeedFilterButtonBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedFilterButtonBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedFilterButtonItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            // Listeners are set once per created view holder and carry no item, so a recycled
            // holder needs no rewiring.
            binding.btn.run {
                setOnClickListener { onFilterButtonClick() }
                setOnClearClickListener(onClearButtonClick)
            }
            // Runs on every bind, so a recycled holder always shows its current item.
            bind {
                binding.btn.run {
                    setText(item.text)
                    setIcon(item.icon)
                    isActivated = item.isActivated
                }
            }
        },
    )
