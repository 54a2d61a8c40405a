/*
 * Sealed root type for values that the flow passes to its host through outputHandler.
 */
package ru.torbetra.feed.order_review.solution.order_review

sealed interface OrderReviewFlowOutput
