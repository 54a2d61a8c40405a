/*
 * Two event source kinds, carousel and slider, with no attached logic.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

enum class Source {
    CAROUSEL, SLIDER
}
