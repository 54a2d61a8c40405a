/*
 * Turns each criterion of a hotel's detailed rating into a progress-bar row, keeping the criteria
 * order. The public build walks the criteria and delegates to the second build, which formats the
 * rating text with HotelRatingFormatter, derives bar fill from the raw rating and picks the bar
 * style from the rating's colour.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingProgressStyleFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelRatingItem
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelRatingCriteriaItemsBuilder @Inject constructor(
    private val hotelRatingFormatter: HotelRatingFormatter,
    private val hotelRatingProgressStyleFormatter: HotelRatingProgressStyleFormatter,
) {
    fun build(detailedRating: HotelDetailedRating): ImmutableList<HotelRatingItem> {
        return buildImmutableList {
            detailedRating.criteria.forEach { criteria ->
                add(
                    build(
                        criteriaName = PlainText(criteria.name),
                        hotelRatingValue = criteria.ratingValue,
                    )
                )
            }
        }
    }

    /**
     * Takes any TextUiModel label rather than a criterion, so a row can be built for any labelled
     * HotelRatingValue.
     */
    internal fun build(
        criteriaName: TextUiModel,
        hotelRatingValue: HotelRatingValue,
    ): HotelRatingItem {
        val rating = hotelRatingFormatter.format(hotelRatingValue)
        // Progress is the rating divided by 10, so a rating of 7 fills 0.7 of the bar; only
        // ratings from 0 to 10 land inside 0..1.
        return HotelRatingItem(
            name = criteriaName,
            value = hotelRatingValue.rating.value.toFloat() / 10f,
            valueText = rating.text,
            progressBarStyle = hotelRatingProgressStyleFormatter.format(
                color = hotelRatingValue.color
            )
        )
    }
}
