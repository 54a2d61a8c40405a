/*
 * Turns passenger counts per age type into user-way event params: a passenger_count total plus
 * grouped adult_count and child_count strings.
 */
package ru.torbetra.checkout.analytics.base.userway.event.models

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot.AgeType

@JvmInline
public value class UserWayVoyagers private constructor(public val paramsMap: Map<String, String>) {
    public companion object {

        private const val ADULT_COUNT_KEY_VALUE = "adult_count"
        private const val CHILD_COUNT_KEY_VALUE = "child_count"
        private const val PASSENGER_COUNT_KEY_VALUE = "passenger_count"

        public fun create(ageTypeCountsMap: Map<AgeType, Int>): UserWayVoyagers {
            // Adult, universal and unknown counts add up into adult_count, and child and baby
            // counts into child_count; a group with no entries gets no key. Example: {ADULT=2,
            // UNIVERSAL=1, BABY=1} gives adult_count 3, child_count 1 and passenger_count 4.
            val intAgeTypeCountsMap = ageTypeCountsMap
                .entries
                .groupingBy { entry ->
                    when (entry.key) {
                        AgeType.ADULT, AgeType.UNIVERSAL, AgeType.UNKNOWN -> ADULT_COUNT_KEY_VALUE
                        AgeType.CHILD, AgeType.BABY -> CHILD_COUNT_KEY_VALUE
                    }
                }
                .fold(initialValue = 0) { acc, entry -> acc + entry.value }

            val totalPassengersMap = mapOf(
                PASSENGER_COUNT_KEY_VALUE to ageTypeCountsMap.values.sum().toString()
            )
            return UserWayVoyagers(totalPassengersMap + intAgeTypeCountsMap.mapValues { it.value.toString() })
        }
    }
}
