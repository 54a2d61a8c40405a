/*
 * One traveller's review of a carrier, with its dates already formatted for display.
 */
package ru.torbetra.ratings.domain.models

data class Review(
    val rating: Double,
    val text: String,
    val from: String,
    val to: String,
    val tripDate: String,
    val reviewDate: String,
    val reviewer: String?,
)
