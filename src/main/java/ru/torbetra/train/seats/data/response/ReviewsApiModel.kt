/*
 * Serializable type with no properties, so it keeps no response data.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class ReviewsApiModel
