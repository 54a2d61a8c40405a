/*
 * The three review flow steps that OrderReviewStepUserWayParam maps to strings.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

enum class Step {
    FIRST, SECOND, SEND
}
