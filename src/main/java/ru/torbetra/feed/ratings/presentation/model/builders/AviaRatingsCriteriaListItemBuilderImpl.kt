/*
 * Avia reviews carry a single score, so the avia ratings have no criteria rows.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Gives the avia ratings no criteria rows. Its two constructor dependencies are stored but never
 * read.
 */
@ScreenScope
internal class AviaRatingsCriteriaListItemBuilderImpl @Inject constructor(
    @Suppress("unused") private val ratingDataMapper: RatingDataMapper,
    @Suppress("unused") private val resourceManager: ResourceManager,
) : RatingsCriteriaListItemBuilder<RatingsConfig.Avia> {

    /**
     * Ignores the reviews, so even a list of avia reviews with ratings yields an empty list rather
     * than rows with no data.
     */
    override fun buildList(reviews: List<Review<*>>): List<RatingsListItem> = emptyList()
}
