/*
 * The fail screen takes no input, so its input is Unit.
 */
package ru.torbetra.feed.order_review.presentation.fail

typealias OrderReviewFailScreenInput = Unit
