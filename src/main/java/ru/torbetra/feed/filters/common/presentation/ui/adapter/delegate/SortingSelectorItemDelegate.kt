/*
 * Binds a sorting selector row that shows the current sorting text beside a fixed down arrow icon.
 * A tap hands the bound SortingSelectorItem to onClicked.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.SortingSelectorItem
import ru.torbetra.feed.filters.databinding.FdfsItemSortingSelectorBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal fun sortingSelectorItemDelegate(
    onClicked: (SortingSelectorItem) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<SortingSelectorItem, ListItem, FdfsItemSortingSelectorBinding>(
    { layoutInflater, parent -> FdfsItemSortingSelectorBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is SortingSelectorItem },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    block = {

        binding.root.setOnClickListener { onClicked(item) }
        // The arrow is the same for every item, so it is set once at creation rather than on each
        // bind.
        binding.ivArrow.setIcon(Icons.angle_arrow_small_down_outline)

        bind {
            // Only the text depends on the item, so it is the only thing refreshed when a holder
            // is rebound.
            binding.tvText.setText(item.text)
        }
    },
)
