/*
 * Seat groups over the seat types filter: an Included group (lower, upper) is applied when all its
 * seat types are chosen, an Excluded group (side) when all its seat types are excluded.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue

/**
 * Lets callers read and edit the seat types filter a whole group at a time. chooseGroup and
 * removeGroup return a TrainSeatTypesFilter instead of changing this view, so callers must keep
 * the returned filter.
 */
interface TrainSeatTypesFilterGroupFilter {

    val excludedGroups: Set<TrainSeatsGroupFilterValue.Excluded>

    val includedGroups: Set<TrainSeatsGroupFilterValue.Included>

    /**
     * A group counts only when all of its seat types are present, not just some of them.
     */
    fun isGroupApplied(group: TrainSeatsGroupFilterValue): Boolean

    fun chooseGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter

    fun removeGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter

    /**
     * Looser than isGroupApplied: a single available seat type from the group is enough.
     */
    fun isGroupSupported(group: TrainSeatsGroupFilterValue): Boolean
}

/**
 * Holds nothing but the wrapped filter. Each getter recomputes from it, and edits return a
 * TrainSeatTypesFilter while leaving this view's own filter as it was.
 */
internal class TrainSeatTypesFilterGroupFilterImpl(
    private val filter: TrainSeatTypesFilter,
) : TrainSeatTypesFilterGroupFilter {

    /**
     * On each access, narrows the full list of Excluded groups to the applied ones and collects
     * them into a fresh mutable set.
     */
    override val excludedGroups: Set<TrainSeatsGroupFilterValue.Excluded>
        get() = TrainSeatsGroupFilterValue.excludedValues.filterTo(mutableSetOf(), ::isGroupApplied)

    override val includedGroups: Set<TrainSeatsGroupFilterValue.Included>
        get() = TrainSeatsGroupFilterValue.includedValues.filterTo(mutableSetOf(), ::isGroupApplied)

    /**
     * Example: for a group with seat types A and B, chosenValues {A} gives false and {A, B, C}
     * gives true. A group with no seat types would always count as applied, since containsAll of
     * an empty collection is true.
     */
    override fun isGroupApplied(group: TrainSeatsGroupFilterValue): Boolean = when (group) {
        is TrainSeatsGroupFilterValue.Included -> filter.chosenValues.containsAll(group.seatTypes)
        is TrainSeatsGroupFilterValue.Excluded -> filter.excludedValues.containsAll(group.seatTypes)
    }

    /**
     * An Included group adds its seat types to chosenValues, and an Excluded group adds them to
     * excludedValues. Because set plus is used, types already present stay only once, and the
     * other two sets pass through unchanged.
     */
    override fun chooseGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter = when (group) {
        is TrainSeatsGroupFilterValue.Included -> filter.copy(
            chosenValues = filter.chosenValues + group.seatTypes,
            availableValues = filter.availableValues,
            excludedValues = filter.excludedValues,
        )
        is TrainSeatsGroupFilterValue.Excluded -> filter.copy(
            chosenValues = filter.chosenValues,
            availableValues = filter.availableValues,
            excludedValues = filter.excludedValues + group.seatTypes,
        )
    }

    /**
     * Set minus removes every seat type of the group, including types that were chosen on their
     * own. For example, with chosenValues {A}, removing group {A, B} leaves nothing chosen.
     */
    override fun removeGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter = when (group) {
        is TrainSeatsGroupFilterValue.Included -> filter.copy(
            chosenValues = filter.chosenValues - group.seatTypes,
            availableValues = filter.availableValues,
            excludedValues = filter.excludedValues,
        )
        is TrainSeatsGroupFilterValue.Excluded -> filter.copy(
            chosenValues = filter.chosenValues,
            availableValues = filter.availableValues,
            excludedValues = filter.excludedValues - group.seatTypes,
        )
    }

    /**
     * Example: group {A, B} with availableValues {B} counts as supported even though it is not
     * applied unless both are chosen. A group with no seat types is never supported.
     */
    override fun isGroupSupported(group: TrainSeatsGroupFilterValue): Boolean =
        group.seatTypes.any { it in filter.availableValues }
}
