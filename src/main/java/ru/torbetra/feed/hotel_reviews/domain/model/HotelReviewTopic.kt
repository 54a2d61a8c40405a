/*
 * Holds one review topic with its request filter parameter and its current checked state.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

data class HotelReviewTopic(
    val id: String,
    val name: String,
    /**
     * Параметр, который будет использоваться в запросе на сервер для фильтрации отзывов по теме.
     */
    val filter: String,
    val isChecked: Boolean,
)
