/*
 * Binds warning items to an expandable content view, passing the title, description and a link
 * handler on each bind. Expand and collapse changes from the view become per-item callbacks, and
 * every bind reports the item as displayed.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
    binding.wvContent.setOnStateChangedListener { isExpanded ->
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            if (isExpanded) {
                onExpanded(item)
            } else {
                onCollapsed(item)
            }
        }
    }
    bind {
        // Runs on every bind, so rebinding the same item reports it as displayed again.
        onDisplayed(item)
        binding.wvContent.setup(
            title = item.title,
            description = item.description,
            urlClickHandler = urlClickListener
        )
    }
}
