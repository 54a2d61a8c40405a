/*
 * Serializable response model carrying a rating and a review count.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class FeedbackApiModel(
    val rating: Int,
    val reviewCount: Int,
)
