/*
 * Combines three formatters into one HotelRatingFormattingResult. The numeric rating drives both
 * the displayed text and the text colour, while the separate colour band drives the background.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelRatingFormattingResult

class HotelRatingFormatter @Inject constructor(
    private val ratingColorFormatter: HotelRatingColorFormatter,
    private val ratingValueFormatter: HotelRatingValueFormatter,
    private val ratingTextColorFormatter: HotelRatingTextColorFormatter
) {

    fun format(hotelRating: HotelRatingValue?): HotelRatingFormattingResult {

        // The safe calls pass null down to each formatter when either the rating or its value is
        // absent, so a null input still yields a complete result built from their fallbacks.
        return HotelRatingFormattingResult(
            text = ratingValueFormatter.formatValue(value = hotelRating?.rating?.value),
            textColor = ratingTextColorFormatter.format(value = hotelRating?.rating?.value),
            backgroundColor = ratingColorFormatter.format(color = hotelRating?.color)
        )
    }
}
