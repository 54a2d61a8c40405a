/*
 * How many passengers wait for train tickets: from one to MAX_COUNT; inc and dec stay in range.
 */
package ru.torbetra.feed.core.features.transport.train.hope.domain.models

import java.io.Serializable

data class TrainTicketsHopePassengersCount private constructor(val value: Int) : Serializable {

    val maxCount: Int get() = MAX_COUNT

    val isMultuplePassengers: Boolean get() = value > 1

    operator fun inc(): TrainTicketsHopePassengersCount = create(value + 1)

    operator fun dec(): TrainTicketsHopePassengersCount = create(value - 1)

    companion object {
        const val MIN_COUNT = 1
        const val MAX_COUNT = 4

        fun create(trainPassengersCount: Int) =
            TrainTicketsHopePassengersCount(trainPassengersCount.coerceIn(MIN_COUNT, MAX_COUNT))
    }
}
