/*
 * Writes a header item's title and caption into its reused row each time the adapter binds it.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOfferSummaryHeaderBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryHeaderItem
import ru.torbetra.foundation.presentation.model.setText

internal class FeedOfferSummaryHeaderBind constructor(
    private val outerHolder: AdapterDelegateViewBindingViewHolder<FeedOfferSummaryHeaderItem, FdsnItemFeedOfferSummaryHeaderBinding>,
) : (List<Any>) -> Unit {
    /**
     * Both texts are set on every bind with no null checks, and payloads are ignored, so any
     * update rewrites both.
     */
    override fun invoke(payloads: List<Any>) {
        with(outerHolder.binding) {
            tvTitle.setText(outerHolder.item.titleText)
            tvCaption.setText(outerHolder.item.captionText)
        }
    }
}
