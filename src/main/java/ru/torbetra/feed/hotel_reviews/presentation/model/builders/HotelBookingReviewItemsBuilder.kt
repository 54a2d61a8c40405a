/*
 * Turns the reviews screen state into the flat list of items the list shows. The result is one
 * loading item, one error item, the loaded reviews, or a placeholder while a new query is applied.
 * The data and query-change lists share the same leading header and optional topic filter row, and
 * differ only in whether these are enabled and what follows them. Topic filters appear only when
 * the data has topics, the config feature is on and the A/B variant is on. Each review row is
 * delegated to the data item builder.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterListUiModel
import ru.torbetra.feed.hotel_reviews.presentation.filters.topic.model.TopicFilterUiModel
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class HotelBookingReviewItemsBuilder @Inject constructor(
    private val dataItemBuilder: HotelBookingReviewDataItemBuilder,
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val config: HotelReviewsConfig,
) {
    /**
     * This is evaluated on first use and then cached. Because the conditions below short-circuit,
     * the check-and-save call runs at most once per instance, and only after a non-empty topic
     * list and an enabled config flag.
     */
    private val isTopicsAbOn: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(
            FeedSolutionAbCampaigns.HotelReviewTopics,
        )
    }
    private val isTopicsEnabled: Boolean by lazy { config.features.isTopicsEnabled }

    fun buildLoading(): List<HotelBookingReviewItem> {
        return listOf(HotelBookingReviewItem.Loading)
    }

    fun buildData(
        data: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting
    ): List<HotelBookingReviewItem> {
        return buildList {
            // With zero reviews the list is empty, with not even a header, rather than holding an
            // error item.
            if (data.reviewsCount > 0L) {
                add(
                    buildReviewsCountHeader(
                        data = data,
                        selectedSorting = selectedSorting,
                        isEnabled = true
                    )
                )
                if (data.topicFilters.isNotEmpty() && isTopicsEnabled && isTopicsAbOn) {
                    add(
                        buildTopicFilter(
                            topicFilters = data.topicFilters,
                            isEnabled = true
                        )
                    )
                }
                // Positions are indexes into data.reviews, so they start at 0 regardless of the
                // header and filter rows placed before them.
                addAll(
                    data.reviews.mapIndexed { position, review ->
                        dataItemBuilder.build(position = position, review = review)
                    }
                )
                // A trailing Loading item marks that more pages exist; it is the same object
                // buildLoading returns on its own.
                if (data.hasMore) {
                    add(HotelBookingReviewItem.Loading)
                }
            }
        }
    }

    /**
     * The when is used as an expression, so it must cover every CommonError value; a new value
     * needs a branch here.
     */
    fun buildError(commonError: CommonError): List<HotelBookingReviewItem> {
        val error =
            when (commonError) {
                CommonError.NO_INTERNET -> HotelBookingReviewItem.Error.NoInternet
                CommonError.UNKNOWN -> HotelBookingReviewItem.Error.Unknown
            }
        return listOf(error)
    }

    /**
     * The header and filter row are rebuilt disabled, and their chips are disabled too. A single
     * shimmer placeholder stands in for both the reviews and the Loading tail. With zero reviews
     * this also returns an empty list.
     */
    fun buildApplyingQueryChanges(
        data: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting
    ): List<HotelBookingReviewItem> {
        return buildList {
            if (data.reviewsCount > 0L) {
                add(
                    buildReviewsCountHeader(
                        data = data,
                        selectedSorting = selectedSorting,
                        isEnabled = false
                    )
                )
                if (data.topicFilters.isNotEmpty() && isTopicsEnabled && isTopicsAbOn) {
                    add(
                        buildTopicFilter(
                            topicFilters = data.topicFilters,
                            isEnabled = false
                        )
                    )
                }
                add(HotelBookingReviewItem.ShimmerReviewItem)
            }
        }
    }

    private fun buildReviewsCountHeader(
        data: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
        isEnabled: Boolean
    ): HotelBookingReviewItem.ReviewsCountHeader {
        // The count is passed both converted to Int and as the original Long. The ", " postfix is
        // appended after the count text, before the sorting name field.
        return HotelBookingReviewItem.ReviewsCountHeader(
            reviewsCountText = CompositeText(
                PluralTextResource(
                    ru.torbetra.feed.solution.foundation.R.plurals.fdfn_offer_reviews_count,
                    data.reviewsCount.toInt(),
                    data.reviewsCount,
                ),
                postfix = PlainText(", "),
            ),
            selectedSortingText = when (selectedSorting) {
                HotelReviewsSorting.NEWEST -> TextResource(R.string.fdrt_hotel_reviews_sorting_newest_name)
                HotelReviewsSorting.RATING_ASC -> TextResource(R.string.fdrt_hotel_reviews_sorting_rating_asc_name)
                HotelReviewsSorting.RATING_DESC -> TextResource(R.string.fdrt_hotel_reviews_sorting_rating_desc_name)
            },
            isEnabled = isEnabled
        )
    }

    private fun buildTopicFilter(
        topicFilters: List<HotelReviewTopic>,
        isEnabled: Boolean
    ): HotelBookingReviewItem.TopicFilters {
        return HotelBookingReviewItem.TopicFilters(
            content = TopicFilterListUiModel(
                title = TextResource(R.string.fdrt_hotel_reviews_topic_filters_title),
                filters = topicFilters.mapTo(immutableListBuilder<TopicFilterUiModel>()) { topicFilter ->
                    TopicFilterUiModel(
                        id = topicFilter.id,
                        filter = topicFilter.filter,
                        text = PlainText(topicFilter.name),
                        isChecked = topicFilter.isChecked,
                        isEnabled = isEnabled,
                    )
                }.build(),
            ),
            isEnabled = isEnabled
        )
    }
}
