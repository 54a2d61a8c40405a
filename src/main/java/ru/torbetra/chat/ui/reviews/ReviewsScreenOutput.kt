/*
 * Events the reviews screen sends outward: the reviews were sent, or the screen was closed.
 */
package ru.torbetra.chat.ui.reviews

sealed interface ReviewsScreenOutput {
  data object OnSendReviews : ReviewsScreenOutput
  data object OnClose : ReviewsScreenOutput
}
