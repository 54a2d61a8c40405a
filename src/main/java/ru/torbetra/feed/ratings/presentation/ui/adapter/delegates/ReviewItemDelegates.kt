/*
 * Provides the review row delegate, which shows a review's text, rating, route and description and
 * offers a read-full control. Expansion follows only the item's isExpanded flag, and the row never
 * changes that flag, so onExpandClick must lead to a new item for the row to grow.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.ratings.databinding.FdrtItemReviewBinding
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.model.ListItem

internal fun reviewItemDelegate(
    onExpandClick: (RatingsListItem.Review) -> Unit,
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<RatingsListItem.Review, ListItem, FdrtItemReviewBinding>(
    { layoutInflater, parent ->
        FdrtItemReviewBinding.inflate(layoutInflater, parent, false)
    }
) {
    // The listener is set once per holder, but item is read when the click happens, so the review
    // bound at that moment is passed.
    binding.tvReadFull.setOnClickListener(
        View.OnClickListener {
            onExpandClick(item)
        }
    )

    bind {
        binding.tvContent.text = item.reviewData.content
        // Collapsed text stops at five lines, while expanded text has no practical limit.
        binding.tvContent.maxLines = if (item.isExpanded) {
            Int.MAX_VALUE
        } else {
            5
        }
        // The read-full control disappears once the text is expanded.
        binding.layoutReadFull.visibility = if (item.isExpanded) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.vRating.setRating(item.reviewData.ratingData)
        // An empty route hides the route line, so no blank gap is left.
        binding.tvRoute.visibility = if (item.reviewData.route.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvRoute.text = item.reviewData.route
        binding.tvDescription.text = item.reviewData.description
    }
}
