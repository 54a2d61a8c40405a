/*
 * Holds the review-form input: an initial rating with a query for whether it was set, plus reading
 * and replacing the whole input.
 */
package ru.torbetra.feed.order_review.domain

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationUserInput
import ru.torbetra.feed.order_review.domain.entities.OrderReviewRatingValue

internal interface OrderReviewCreationUserInputHolder {
    fun setInitialRating(rating: OrderReviewRatingValue)
    fun getInitialRatingSet(): Boolean
    fun getUserInput(): OrderReviewCreationUserInput
    fun update(userInput: OrderReviewCreationUserInput)
}
