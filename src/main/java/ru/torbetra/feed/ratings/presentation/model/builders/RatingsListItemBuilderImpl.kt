/*
 * Builds the flat item lists for one carrier's ratings in each screen state: loading, data, empty,
 * no network and error. Every state starts with the carrier's rating item and a reviews-count
 * item, then adds its own state marker. The data state also inserts criteria rows from the
 * criteria builder and one row per review from the review builder. Transport-specific strings are
 * picked by matching the injected config.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.mappers.RatingDataMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.ResourceManager

@ScreenScope
class RatingsListItemBuilderImpl @Inject constructor(
    private val config: RatingsConfig,
    private val ratingDataMapper: RatingDataMapper,
    private val criteriaListItemBuilder: RatingsCriteriaListItemBuilder<*>,
    private val reviewListItemBuilder: RatingsReviewListItemBuilder,
    private val resourceManager: ResourceManager,
) : RatingsListItemBuilder {

    override fun buildLoading(carrierInfo: CommonCarrierInfo): List<RatingsListItem> {
        val ratingItem = buildRatingItem(carrierInfo)
        return listOfNotNull(
            ratingItem,
            buildReviewsCountItem(carrierInfo, ratingItem),
            RatingsListItem.ReviewLoading,
        )
    }

    /**
     * Produces, in this order: the rating, an optional criteria header with its criteria rows, the
     * reviews count, the criteria footer, one row per review, then the logo.
     */
    override fun buildData(
        carrierInfo: CommonCarrierInfo,
        reviews: List<Review<*>>,
    ): List<RatingsListItem> = buildList {
        val ratingItem = buildRatingItem(carrierInfo)
        add(ratingItem)

        // The header is added only when the criteria builder returns rows, so an empty criteria
        // list leaves no lone header. The footer below is added either way.
        criteriaListItemBuilder.buildList(reviews)
            .takeIf { it.isNotEmpty() }
            ?.let {
                add(RatingsListItem.RatingCriteria.Header)
                addAll(it)
            }
        // In this state the count sits after the criteria rows and before the footer, not directly
        // after the rating as in the other states.
        buildReviewsCountItem(carrierInfo, ratingItem)?.let(::add)
        add(RatingsListItem.RatingCriteria.Footer)
        addAll(reviewListItemBuilder.buildList(reviews))
        add(RatingsListItem.TutuLogo)
    }

    override fun buildEmpty(carrierInfo: CommonCarrierInfo): List<RatingsListItem> {
        val ratingItem = buildRatingItem(carrierInfo)
        return listOfNotNull(
            ratingItem,
            buildReviewsCountItem(carrierInfo, ratingItem),
            RatingsListItem.ReviewEmpty(
                resourceManager.getString(
                    when (config) {
                        is RatingsConfig.Avia -> R.string.fdrt_rating_reviews_empty_avia
                        is RatingsConfig.Train -> R.string.fdrt_rating_reviews_empty_train
                        is RatingsConfig.Bus -> R.string.fdrt_rating_reviews_empty_bus
                    }
                )
            ),
        )
    }

    override fun buildNoInternet(carrierInfo: CommonCarrierInfo): List<RatingsListItem> {
        val ratingItem = buildRatingItem(carrierInfo)
        return listOfNotNull(
            ratingItem,
            buildReviewsCountItem(carrierInfo, ratingItem),
            RatingsListItem.ReviewNoNetwork,
        )
    }

    override fun buildError(carrierInfo: CommonCarrierInfo): List<RatingsListItem> {
        val ratingItem = buildRatingItem(carrierInfo)
        return listOfNotNull(
            ratingItem,
            buildReviewsCountItem(carrierInfo, ratingItem),
            RatingsListItem.ReviewError,
        )
    }

    /**
     * RatingDataMapper turns the raw rating value into display data, while the carrier name is
     * passed through unchanged.
     */
    private fun buildRatingItem(carrierInfo: CommonCarrierInfo): RatingsListItem.Rating {
        return RatingsListItem.Rating(
            carrierInfo.name,
            ratingDataMapper.map(carrierInfo.rating.value)
        )
    }

    /**
     * Returns null only when ratingItem is null, and listOfNotNull then drops it. buildRatingItem
     * never returns null, so with the callers here the count row is always present.
     */
    private fun buildReviewsCountItem(
        carrierInfo: CommonCarrierInfo,
        ratingItem: RatingsListItem.Rating?,
    ): RatingsListItem.ReviewCount? {
        if (ratingItem == null) return null
        val reviewsCount = carrierInfo.rating.reviewsCount
        // The count is first formatted through the plurals resource, then substituted into the
        // transport-specific template. For example, a count of 3 selects the plural form for 3
        // before it is inserted.
        return RatingsListItem.ReviewCount(
            resourceManager.getString(
                when (config) {
                    is RatingsConfig.Avia -> R.string.fdrt_rating_reviews_data_avia
                    is RatingsConfig.Train -> R.string.fdrt_rating_reviews_data_train
                    is RatingsConfig.Bus -> R.string.fdrt_rating_reviews_data_bus
                },
                resourceManager.getPlurals(R.plurals.fdrt_ratings, reviewsCount)
            )
        )
    }
}
