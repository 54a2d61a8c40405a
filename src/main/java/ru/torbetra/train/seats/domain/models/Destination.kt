/*
 * Pairs a city Point with a station Point, as a java.io.Serializable data class.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class Destination(
    val city: Point,
    val station: Point
) : Serializable
