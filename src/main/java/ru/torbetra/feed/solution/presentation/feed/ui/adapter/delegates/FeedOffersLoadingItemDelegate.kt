/*
 * Supplies the delegate for the offers loading row. Only the V1 variant of FeedOffersLoadingItem
 * is matched, and each bind hands that item's message, resolved against the view context, to the
 * progress bar.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOffersLoadingBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersLoadingItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Items of other FeedOffersLoadingItem variants fail the predicate and are not claimed here.
 */
fun feedOffersLoadingItemDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<FeedOffersLoadingItem.V1, ListItem, FdsnItemFeedOffersLoadingBinding>(
        viewBinding = { layoutInflater, parent ->
            FdsnItemFeedOffersLoadingBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is FeedOffersLoadingItem.V1 },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            bind {
                binding.progressBar.run {
                    // This runs on every bind, so a recycled row always shows the message of its
                    // current item.
                    showProgress(context.resolve(item.message))
                }
            }
        },
    )
