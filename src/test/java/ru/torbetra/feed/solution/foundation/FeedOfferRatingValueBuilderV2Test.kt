/*
 * Runs ratings through FeedOfferRatingValueBuilderV2 with the real formatter and colour-gradation
 * builder. Each result is compared as a whole Rating, so text and colour are checked together.
 */
package ru.torbetra.feed.solution.foundation

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating.ColorGradation
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingColorGradationBuilderV2
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter
import ru.torbetra.foundation.presentation.model.PlainText

class FeedOfferRatingValueBuilderV2Test {

    private val builder = FeedOfferRatingValueBuilderV2(
        OfferRatingValueFormatter(),
        FeedOfferRatingColorGradationBuilderV2(),
    )

    @Test
    fun `a rating is shown with one decimal and coloured by the range it rounds into`() {
        // 4.96 shows as "5,0" and takes AVERAGE, while 4.94 shows as "4,9" and stays VERY_BAD. The
        // colour therefore follows the rounded value, and the step between the two lies between
        // 4,9 and 5,0.
        assertEquals(Rating(PlainText("5,0"), ColorGradation.AVERAGE), builder.build(rating(4.96)))
        assertEquals(Rating(PlainText("4,9"), ColorGradation.VERY_BAD), builder.build(rating(4.94)))
        assertEquals(Rating(PlainText("7,9"), ColorGradation.FINE), builder.build(rating(7.9)))
        // 9.96 rounds to 10 and is shown as "10" with no decimal, coloured PERFECT.
        assertEquals(Rating(PlainText("10"), ColorGradation.PERFECT), builder.build(rating(9.96)))
    }

    private fun rating(value: Double) = RatingValue.createUnsafe(value)
}
