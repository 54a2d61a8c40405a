/*
 * Renders a FeedLoadingBarItem by handing its message and its reset flag to the root view's
 * `showProgress` on every bind.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedLoadingBarBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingBarItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

fun feedLoadingBarItemDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FeedLoadingBarItem, ListItem, FdsnItemFeedLoadingBarBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedLoadingBarBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedLoadingBarItem }
) {
    // The message is resolved to display text through the root view's context. The reset flag is
    // forwarded as it is.
    bind { binding.root.showProgress(binding.root.context.resolve(item.message), item.resetProgressOnMessageChanging) }
}
