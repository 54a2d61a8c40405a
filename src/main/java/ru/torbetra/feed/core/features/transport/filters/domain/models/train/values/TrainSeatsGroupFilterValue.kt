/*
 * Defines the seat groups used by the train seat-types filter, each tied to a fixed non-empty set
 * of car seat types. The included groups LOWER and UPPER and the excluded group SIDE share one
 * sealed interface, so code can branch on whether a group is included or excluded. The companion
 * gathers the groups into non-empty sets.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train.values

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.models.collections.toNonEmptySet

public sealed interface TrainSeatsGroupFilterValue {

    public val seatTypes: NonEmptySet<Voyage.TrainTrip.Car.SeatType>

    public companion object {

        // Listed by hand rather than built from the enums, so a new constant in Included or
        // Excluded is missing here until it is added.
        public val allValues: NonEmptySet<TrainSeatsGroupFilterValue> = nonEmptySetOf(
            Included.LOWER,
            Included.UPPER,
            Excluded.SIDE,
        )

        public val includedValues: NonEmptySet<Included> = Included.values().toNonEmptySet()
        public val excludedValues: NonEmptySet<Excluded> = Excluded.values().toNonEmptySet()
    }

    /**
     * Groups can share seat types: SIDE_LOWER is in both LOWER and Excluded.SIDE, and SIDE_UPPER
     * is in both UPPER and SIDE.
     */
    public enum class Included(
        override val seatTypes: NonEmptySet<Voyage.TrainTrip.Car.SeatType>,
    ) : TrainSeatsGroupFilterValue {

        /** SIDE_UPPER, UPPER */
        UPPER(
            nonEmptySetOf(
                Voyage.TrainTrip.Car.SeatType.SIDE_UPPER,
                Voyage.TrainTrip.Car.SeatType.UPPER,
            )
        ) {
            override fun toString(): String = "IncludedUpper"
        },

        /** SIDE_LOWER, LOWER, SEDENTARY */
        LOWER(
            nonEmptySetOf(
                Voyage.TrainTrip.Car.SeatType.SIDE_LOWER,
                Voyage.TrainTrip.Car.SeatType.LOWER,
                Voyage.TrainTrip.Car.SeatType.SEDENTARY,
            )
        ) {
            override fun toString(): String = "IncludedLower"
        },
    }

    public enum class Excluded(
        override val seatTypes: NonEmptySet<Voyage.TrainTrip.Car.SeatType>,
    ) : TrainSeatsGroupFilterValue {

        /** SIDE_LOWER, SIDE_UPPER */
        SIDE(
            nonEmptySetOf(
                Voyage.TrainTrip.Car.SeatType.SIDE_LOWER,
                Voyage.TrainTrip.Car.SeatType.SIDE_UPPER,
            )
        ) {
            override fun toString(): String = "ExcludedSide"
        };

        override fun toString(): String = "Excluded(${seatTypes.joinToString { it.name }})"
    }
}
