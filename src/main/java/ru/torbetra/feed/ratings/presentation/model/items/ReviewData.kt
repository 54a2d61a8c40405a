/*
 * One review as its row shows it: the rating badge, the comment, the route line (empty when the
 * transport has none) and the reviewer and date line.
 */
package ru.torbetra.feed.ratings.presentation.model.items

data class ReviewData(
    val ratingData: RatingData,
    val content: String,
    val route: String,
    val description: String,
)
