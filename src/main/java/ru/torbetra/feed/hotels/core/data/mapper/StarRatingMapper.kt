/*
 * Finds the star rating of a number of stars; none for a number that no rating has.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.StarRating

internal class StarRatingMapper @Inject constructor() {

    fun from(starsCount: Int): StarRating? = StarRating.values.firstOrNull { it.starsCount == starsCount }
}
