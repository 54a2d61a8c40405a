/*
 * Supplies the adapter delegate for offer summary header rows: it claims header items, inflates
 * their binding and gives each new holder a FeedOfferSummaryHeaderBind that fills the row on every
 * bind.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOfferSummaryHeaderBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The header predicate ignores position, so any header item anywhere in the list gets this row
 * layout.
 */
internal fun feedOfferSummaryHeaderItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedOfferSummaryHeaderItem, ListItem, FdsnItemFeedOfferSummaryHeaderBinding>(
        viewBinding = { layoutInflater, parent ->
            FdsnItemFeedOfferSummaryHeaderBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is FeedOfferSummaryHeaderItem },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = { bind(FeedOfferSummaryHeaderBind(this)) },
    )
