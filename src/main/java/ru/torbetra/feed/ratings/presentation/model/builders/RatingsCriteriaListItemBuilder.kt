/*
 * Builds the rating criteria rows of one transport's reviews.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem

interface RatingsCriteriaListItemBuilder<out CONFIG : RatingsConfig> {
    fun buildList(reviews: List<Review<*>>): List<RatingsListItem>
}
