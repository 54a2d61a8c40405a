/*
 * Declares the data source for the review flow. Both suspend calls return an Either whose left
 * holds the result and whose right holds a typed load or send error.
 */
package ru.torbetra.feed.order_review.domain.repo

import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationData
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfo
import ru.torbetra.feed.order_review.domain.entities.OrderReviewCreationFlowInfoError
import ru.torbetra.foundation.utils.Either

interface OrderReviewRepo {

    suspend fun getOrderReviewCreationFlowInfo(orderNumber: OrderNumber): Either<OrderReviewCreationFlowInfo, OrderReviewCreationFlowInfoError.Load>

    /**
     * The left Boolean is the send outcome, which the interactor passes through as is.
     */
    suspend fun sendReview(orderReviewCreationData: OrderReviewCreationData): Either<Boolean, OrderReviewCreationFlowInfoError.Send>

}
