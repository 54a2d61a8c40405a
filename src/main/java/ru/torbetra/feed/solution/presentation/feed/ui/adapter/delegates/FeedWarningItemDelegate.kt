/*
 * Binds warning items to the design's warning view, passing the title and description on each
 * bind, and every bind reports the item as displayed. The warning view neither expands nor handles
 * links, so the link, expand and collapse callbacks are not reached from it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedWarningBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.foundation.presentation.model.ListItem

fun feedWarningItemDelegate(
    urlClickListener: (String) -> Unit,
    onDisplayed: (FeedWarningItem) -> Unit,
    onExpanded: (FeedWarningItem) -> Unit,
    onCollapsed: (FeedWarningItem) -> Unit,
) = adapterDelegateViewBinding<FeedWarningItem, ListItem, FdsnItemFeedWarningBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        FdsnItemFeedWarningBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
) {
    bind {
        // Runs on every bind, so rebinding the same item reports it as displayed again.
        onDisplayed(item)
        binding.wvContent.setup(
            title = item.title,
            text = item.description,
        )
    }
}
