/*
 * Turns a domain review tag into its presentation model, one call per tag, keeping no state
 * between calls.
 */
package ru.torbetra.feed.review_tags.presentation.model

import javax.inject.Inject

import ru.torbetra.feed.review_tags.domain.model.HotelReviewTag
import ru.torbetra.feed.review_tags.presentation.base.model.HotelReviewTagUiModel
import ru.torbetra.foundation.presentation.model.PlainText

class HotelReviewTagUiModelBuilder @Inject constructor() {

    fun build(tag: HotelReviewTag): HotelReviewTagUiModel {
        // The tag name is passed on unchanged and its value is also wrapped as PlainText, so both
        // name fields carry the same text.
        return HotelReviewTagUiModel(
            name = tag.name,
            text = PlainText(tag.name.value),
            group = tag.group,
        )
    }
}
