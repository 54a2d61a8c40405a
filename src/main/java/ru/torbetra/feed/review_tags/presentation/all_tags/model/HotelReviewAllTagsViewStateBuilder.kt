/*
 * Turns loaded review tag data into the all-tags view state. Positive and negative tags are each
 * mapped one by one through the tag UI model builder into immutable lists in their original order.
 * The lists are wrapped in a container inside Content, and Empty is a single object, so every call
 * returns the same instance.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags.model

import javax.inject.Inject

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsData
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagsContainerUiModel
import ru.torbetra.feed.review_tags.presentation.model.HotelReviewTagUiModelBuilder
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class HotelReviewAllTagsViewStateBuilder @Inject constructor(
    private val tagUiModelBuilder: HotelReviewTagUiModelBuilder
) {

    fun buildEmpty(): HotelReviewAllTagsViewState = HotelReviewAllTagsViewState.Empty

    /**
     * Content is returned even when both lists come out empty.
     */
    fun buildContent(data: HotelReviewTagsData): HotelReviewAllTagsViewState = HotelReviewAllTagsViewState.Content(
        content = HotelReviewTagsContainerUiModel(
            positiveTags = data.positiveTags.mapTo(immutableListBuilder<HotelReviewTagUiModel>()) { tag ->
                tagUiModelBuilder.build(tag)
            }.build(),
            negativeTags = data.negativeTags.mapTo(immutableListBuilder<HotelReviewTagUiModel>()) { tag ->
                tagUiModelBuilder.build(tag)
            }.build()
        )
    )

}
