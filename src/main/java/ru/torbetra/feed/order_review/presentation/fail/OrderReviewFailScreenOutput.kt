/*
 * The fail screen's only result is Back, which both close paths emit.
 */
package ru.torbetra.feed.order_review.presentation.fail

sealed interface OrderReviewFailScreenOutput {

    object Back : OrderReviewFailScreenOutput

}
