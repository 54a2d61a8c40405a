/*
 * Registers with SimpleDiffCallback how each ratings list item type is matched and compared.
 * Reviews use their own identity and content checks, while rating, review count and criteria data
 * are each treated as a single item of their type.
 */
package ru.torbetra.feed.ratings.presentation.ui.adapter.diff

import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.foundation.presentation.model.ListItem

internal class RatingsDiffCallback : SimpleDiffCallback<ListItem>() {

    init {
        // Reviews are matched by isReviewItemTheSame and then compared by hasReviewContentTheSame,
        // both defined on the item itself.
        addDiffingParams<RatingsListItem.Review>(
            RatingsListItem.Review::isReviewItemTheSame,
            RatingsListItem.Review::hasReviewContentTheSame,
        )

        // Single-instance items: always the same item, content compared by equals
        addDiffingParams<RatingsListItem.Rating>(
            { _, _ -> true },
            RatingsListItem.Rating::equals,
        )

        addDiffingParams<RatingsListItem.ReviewCount>(
            { _, _ -> true },
            RatingsListItem.ReviewCount::equals,
        )

        addDiffingParams<RatingsListItem.RatingCriteria.Data>(
            { _, _ -> true },
            RatingsListItem.RatingCriteria.Data::equals,
        )
    }
}
