/*
 * Builds the three bus rating rows (total, bus and driver), each the average of the reviews'
 * scores present for it.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Rating
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Builds the bus criteria rows, always three in the order total, bus, driver, each the average of
 * that score over the given reviews that have it.
 */
@ScreenScope
internal class BusRatingsCriteriaListItemBuilderImpl @Inject constructor(
    private val ratingDataMapper: RatingDataMapper,
    private val resourceManager: ResourceManager
) : RatingsCriteriaListItemBuilder<RatingsConfig.Bus> {

    override fun buildList(reviews: List<Review<*>>): List<RatingsListItem> {
        // Non-bus ratings are dropped. The sequence is iterated afresh for each of the three rows
        // below.
        val ratings = reviews.asSequence().map { it.rating }.filterIsInstance<Rating.Bus>()
        // Null scores are skipped, not counted as zero: totals 4, null and 5 average to 4.5. A row
        // with no scores averages an empty list, which gives NaN, and that NaN is passed to
        // RatingValue.createOrNull as it is.
        return listOf(
            R.string.fdrt_rating_bus_total to ratings.mapNotNull { it.total },
            R.string.fdrt_rating_bus_bus to ratings.mapNotNull { it.bus },
            R.string.fdrt_rating_bus_driver to ratings.mapNotNull { it.driver },
        ).map { (criteria, values) ->
            RatingsListItem.RatingCriteria.Data(
                criteria = resourceManager.getString(criteria),
                data = ratingDataMapper.map(RatingValue.createOrNull(values.map { it.value }.average())),
            )
        }
    }
}
