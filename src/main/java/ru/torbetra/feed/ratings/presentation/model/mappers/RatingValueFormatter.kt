/*
 * Writes a rating value as text, or gives null where there is none.
 */
package ru.torbetra.feed.ratings.presentation.model.mappers

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

interface RatingValueFormatter {
    fun format(ratingValue: RatingValue?): String?
}
