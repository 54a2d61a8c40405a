/*
 * Immutable search parameters: passenger counts by kind, children's ages, service class, dates and
 * optional locations. Only passengersCount has a default.
 */
package ru.torbetra.core.ext

import java.io.Serializable

data class FeedSearchParams(
    val passengersCount: Int = 1,
    val childrenAge: List<Int>,
    val adultPassengersCount: Int,
    val childrenPassengersCount: Int,
    val infantPassengersCount: Int,
    val serviceClass: String,
    val date: String,
    val returnDate: String?,
    val fromLocation: Location?,
    val toLocation: Location?
) : Serializable
