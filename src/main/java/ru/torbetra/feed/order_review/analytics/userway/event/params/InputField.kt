/*
 * Two values reported under the "block" key by OrderReviewInputFieldUserWayParam.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

/**
 * Значение параметра "block", обозначающее текстовое поле, с которым было сделано действие
 */
enum class InputField {
    POSITIVE,
    NEGATIVE,
}
