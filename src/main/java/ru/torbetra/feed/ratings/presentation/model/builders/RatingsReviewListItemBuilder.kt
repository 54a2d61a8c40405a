/*
 * Builds one list row per review.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem

/**
 * The contract takes reviews of any transport, as Review<*>, and returns them as list rows.
 */
interface RatingsReviewListItemBuilder {
    fun buildList(reviews: List<Review<*>>): List<RatingsListItem>
}
