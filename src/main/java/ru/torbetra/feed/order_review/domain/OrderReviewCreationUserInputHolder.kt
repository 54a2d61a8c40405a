/*
 * Holds the review-form input: an initial rating with a query for whether it was set, plus reading
 * and replacing the whole input.
 */
package ru.torbetra.feed.order_review.domain

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue

interface OrderReviewCreationUserInputHolder {
    fun setInitialRating(rating: OrderReviewRatingValue)
    val initialRatingSet: Boolean
    val userInput: OrderReviewCreationUserInput
    fun update(userInput: OrderReviewCreationUserInput)
}
