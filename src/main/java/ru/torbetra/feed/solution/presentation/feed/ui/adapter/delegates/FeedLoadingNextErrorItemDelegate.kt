/*
 * Shows the error item for a failed next-page load, reusing the info-card layout of FeedInfoItem
 * with only its action button wired.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedInfoBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextErrorItem
import ru.torbetra.foundation.presentation.model.ListItem

fun feedLoadingNextErrorItemDelegate(
        onClick: () -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<FeedLoadingNextErrorItem, ListItem, FdsnItemFeedInfoBinding>(
        viewBinding = { layoutInflater, parent -> FdsnItemFeedInfoBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is FeedLoadingNextErrorItem }
) {
    // The click takes no item argument, so every error item fires the same callback.
    binding.btnAction.setOnClickListener { onClick() }
    // The shared layout's close cross and image are hidden on each bind. The title, description
    // and button views are left as inflated.
    bind {
        binding.ivClose.isVisible = false
        binding.ivImage.isVisible = false
    }
}
