/*
 * Maps a hotel rating's colour band to a progress bar style, from negative for the lowest band up
 * to positive for the highest.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.kite.progressbar.ProgressBarStyle

class HotelRatingProgressStyleFormatter @Inject constructor() {

    /**
     * Unlike the background-colour mapping, the colour here is non-null, so callers must handle a
     * missing band before calling.
     */
    fun format(color: HotelRatingValue.Color): ProgressBarStyle {
        return when (color) {
            HotelRatingValue.Color.VERY_LOW -> ProgressBarStyle.Negative
            HotelRatingValue.Color.LOW -> ProgressBarStyle.NegativeLow
            HotelRatingValue.Color.MID -> ProgressBarStyle.Warning
            HotelRatingValue.Color.HIGH -> ProgressBarStyle.PositiveLow
            HotelRatingValue.Color.VERY_HIGH -> ProgressBarStyle.Positive
        }
    }
}
