/*
 * Routes criteria list building to the transport-specific builder that matches the injected
 * RatingsConfig. Callers can therefore depend on a single RatingsCriteriaListItemBuilder whatever
 * the transport.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RatingsCriteriaListItemBuilderProxyImpl @Inject constructor(
    config: RatingsConfig,
    aviaBuilder: RatingsCriteriaListItemBuilder<RatingsConfig.Avia>,
    trainBuilder: RatingsCriteriaListItemBuilder<RatingsConfig.Train>,
    busBuilder: RatingsCriteriaListItemBuilder<RatingsConfig.Bus>,
) : RatingsCriteriaListItemBuilder<RatingsConfig> {

    /**
     * The builder is chosen once, at construction. The when covers all three config subtypes, and
     * the out projection lets any of the three builders be stored here.
     */
    private val builder: RatingsCriteriaListItemBuilder<out RatingsConfig> = when (config) {
        is RatingsConfig.Avia -> aviaBuilder
        is RatingsConfig.Train -> trainBuilder
        is RatingsConfig.Bus -> busBuilder
    }

    override fun buildList(reviews: List<Review<*>>): List<RatingsListItem> {
        return builder.buildList(reviews)
    }
}
