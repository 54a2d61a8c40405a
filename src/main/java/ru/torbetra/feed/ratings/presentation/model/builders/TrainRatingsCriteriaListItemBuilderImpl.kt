/*
 * Builds the four train rating rows (total, staff, car and toilet), each with a localized label
 * from ResourceManager and an averaged score. For each criterion the reviews are walked lazily,
 * only Rating.Train ratings are kept, null scores are dropped, and averageOf reduces the
 * rest before RatingDataMapper turns the result into display data. The list always holds exactly
 * these four rows in this order, whatever the input.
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

@ScreenScope
internal class TrainRatingsCriteriaListItemBuilderImpl @Inject constructor(
    private val ratingDataMapper: RatingDataMapper,
    private val resourceManager: ResourceManager
) : RatingsCriteriaListItemBuilder<RatingsConfig.Train> {

    /**
     * Each row walks the whole review list again, so different criteria can be averaged over
     * different numbers of reviews. For example, with staff scores 4, null and 5, staff is
     * averaged over two values while total may use all three.
     */
    override fun buildList(reviews: List<Review<*>>): List<RatingsListItem> = listOf(
        RatingsListItem.RatingCriteria.Data(
            criteria = resourceManager.getString(R.string.fdrt_rating_train_total),
            data = ratingDataMapper.map(
                averageOf(
                    reviews.asSequence()
                        .map { it.rating }
                        .filterIsInstance<Rating.Train>()
                        .mapNotNull { it.total }
                )
            )
        ),
        RatingsListItem.RatingCriteria.Data(
            criteria = resourceManager.getString(R.string.fdrt_rating_train_staff),
            data = ratingDataMapper.map(
                averageOf(
                    reviews.asSequence()
                        .map { it.rating }
                        .filterIsInstance<Rating.Train>()
                        .mapNotNull { it.staff }
                )
            )
        ),
        RatingsListItem.RatingCriteria.Data(
            criteria = resourceManager.getString(R.string.fdrt_rating_train_car),
            data = ratingDataMapper.map(
                averageOf(
                    reviews.asSequence()
                        .map { it.rating }
                        .filterIsInstance<Rating.Train>()
                        .mapNotNull { it.furniture }
                )
            )
        ),
        RatingsListItem.RatingCriteria.Data(
            criteria = resourceManager.getString(R.string.fdrt_rating_train_toilet),
            data = ratingDataMapper.map(
                averageOf(
                    reviews.asSequence()
                        .map { it.rating }
                        .filterIsInstance<Rating.Train>()
                        .mapNotNull { it.toilet }
                )
            )
        ),
    )

}

private fun averageOf(values: Sequence<RatingValue>): RatingValue? =
    RatingValue.createOrNull(values.map { it.value }.average())
