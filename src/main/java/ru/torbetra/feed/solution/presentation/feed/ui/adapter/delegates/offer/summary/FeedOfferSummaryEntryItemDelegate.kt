/*
 * Supplies the adapter delegate for offer summary entry rows: it claims entry items, inflates
 * their row binding and gives each new holder a FeedOfferSummaryEntryBind that fills the row on
 * every bind.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOffersSummaryEntryBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The predicate ignores position and list, so every entry item goes here; inflate gets false
 * because RecyclerView attaches the row itself.
 */
internal fun feedOfferSummaryEntryItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedOfferSummaryEntryItem, ListItem, FdsnItemFeedOffersSummaryEntryBinding>(
        viewBinding = { layoutInflater, parent ->
            FdsnItemFeedOffersSummaryEntryBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is FeedOfferSummaryEntryItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = { bind(FeedOfferSummaryEntryBind(this)) },
    )
