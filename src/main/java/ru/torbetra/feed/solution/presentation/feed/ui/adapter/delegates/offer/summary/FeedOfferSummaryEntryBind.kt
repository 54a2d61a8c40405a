/*
 * Fills a reused entry row from its item on each bind: the name is always set, while price and
 * duration show only when the item carries them.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.offer.summary

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.feed.solution.databinding.FdsnItemFeedOffersSummaryEntryBinding
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.setText

internal class FeedOfferSummaryEntryBind constructor(
    private val outerHolder: AdapterDelegateViewBindingViewHolder<FeedOfferSummaryEntryItem, FdsnItemFeedOffersSummaryEntryBinding>,
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so even a partial update redraws the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        outerHolder.binding.apply {
            // A null name empties the text, so a recycled row drops the old one.
            tvName.text = outerHolder.item.nameText?.resolve(tvName.context)

            tvPrice.apply() {
                // Visibility is reset on every bind because holders are reused; a null priceText
                // makes the view GONE and leaves the old text hidden.
                isVisible = outerHolder.item.priceText != null

                outerHolder.item.priceText?.let {
                    tvPrice.setText(it)
                }
            }

            tvDuration.apply {
                // valueText drives tvDuration, so a null value hides the duration view.
                isVisible = outerHolder.item.valueText != null

                outerHolder.item.valueText?.let {
                    tvDuration.setText(it)
                }
            }
        }
    }
}
