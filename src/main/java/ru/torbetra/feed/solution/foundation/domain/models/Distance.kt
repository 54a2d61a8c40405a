/*
 * A distance in whole meters, readable as whole or fractional kilometers.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

@JvmInline
value class Distance(val meters: Int) : Serializable, Comparable<Distance> {
    /** The distance in meters, as analytics sends it. */
    val value: Int
        get() = meters

    val kilometers: Int
        get() = meters / METERS_IN_KILOMETER

    val kilometersF: Float
        get() = meters / METERS_IN_KILOMETER.toFloat()

    override fun compareTo(other: Distance): Int = meters.compareTo(other.meters)

    private companion object {
        const val METERS_IN_KILOMETER = 1000
    }
}
