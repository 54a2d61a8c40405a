/*
 * Turns domain reviews into review rows and keeps their input order. All reviews are mapped first;
 * then each mapped comment's rendered line count decides whether its row starts out compact.
 */
package ru.torbetra.feed.ratings.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.presentation.model.items.RatingsListItem
import ru.torbetra.feed.ratings.presentation.model.mappers.ReviewDataMapper
import ru.torbetra.feed.ratings.presentation.model.mappers.TextLineCounter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class RatingsReviewListItemBuilderImpl @Inject constructor(
    private val reviewDataMapper: ReviewDataMapper<Review<*>>,
    private val textLineCounter: TextLineCounter,
) : RatingsReviewListItemBuilder {

    override fun buildList(reviews: List<Review<*>>): List<RatingsListItem> {
        val reviewItems = reviews.map(reviewDataMapper::map)
        return reviewItems.map { reviewData ->
            val textLinesCount = textLineCounter.countLines(
                text = reviewData.content,
                textSizeDimenId = R.dimen.fdrt_review_comment_text_size,
                marginHorizontalDimenId = R.dimen.fdrt_review_comment_margin
            )
            // The threshold is inclusive: a comment measured at 5 lines is compact, while one at 6
            // lines is not.
            val isCompact = textLinesCount <= 5
            RatingsListItem.Review(isCompact, reviewData)
        }
    }
}
