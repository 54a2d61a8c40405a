/*
 * Turns hotel review tag data into the widget's view state. buildContent returns Empty when both
 * tag lists are empty or when the HotelReviewTags A/B campaign is off. Otherwise it maps the
 * positive and negative tags through HotelReviewTagUiModelBuilder. It then adds a title, an
 * optional read-reviews button text and a fixed expand threshold.
 */
package ru.torbetra.feed.review_tags.presentation.widget.model

import javax.inject.Inject

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel
import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * Passed unchanged into every Content state as tagsExpandableThreshold.
 */
private const val TAGS_EXPANDABLE_THRESHOLD = 4

class HotelReviewTagsWidgetViewStateBuilder @Inject constructor(
    private val tagUiModelBuilder: HotelReviewTagUiModelBuilder,
    private val abCampaignsManager: SolutionAbCampaignsManager,
) {

    /**
     * Lazy, so the campaign manager is queried at most once per builder instance, and only when
     * buildContent gets past the empty-tags check.
     */
    private val isTagsAbOn: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(
            abCampaign = FeedSolutionAbCampaigns.HotelReviewTags,
        )
    }

    fun buildEmpty(): HotelReviewTagsWidgetViewState {
        return HotelReviewTagsWidgetViewState.Empty
    }

    /**
     * The empty check runs before the campaign check, so data with no tags never touches the A/B
     * manager.
     */
    fun buildContent(data: HotelReviewTagsData): HotelReviewTagsWidgetViewState {
        if (data.positiveTags.isEmpty() && data.negativeTags.isEmpty()) {
            return HotelReviewTagsWidgetViewState.Empty
        }

        if (!isTagsAbOn) {
            return HotelReviewTagsWidgetViewState.Empty
        }

        return HotelReviewTagsWidgetViewState.Content(
            title = TextResource(R.string.fdrt_hotel_review_tags_widget_title),
            tagsContent = HotelReviewTagsContainerUiModel(
                positiveTags = data.positiveTags.mapTo(immutableListBuilder(), tagUiModelBuilder::build).build(),
                negativeTags = data.negativeTags.mapTo(immutableListBuilder(), tagUiModelBuilder::build).build(),
            ),
            actionButtonText = reviewActionButtonText(reviewsCount = data.reviewsCount),
            expandThreshold = TAGS_EXPANDABLE_THRESHOLD,
        )
    }

    /**
     * A count of 0 gives null, so Content carries no button text. Any other count, for example 12,
     * becomes a string resource with 12 as its format argument.
     */
    private fun reviewActionButtonText(reviewsCount: Int): TextUiModel? {
        if (reviewsCount == 0) {
            return null
        }

        return TextResource(
            id = R.string.fdrt_hotel_review_tags_widget_read_reviews_text,
            reviewsCount,
        )
    }
}
