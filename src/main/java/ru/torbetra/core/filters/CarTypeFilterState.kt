/*
 * Car selection filters of a train: which car types and which seat levels are chosen, and whether
 * the seat level filter is offered at all.
 */
package ru.torbetra.core.filters

import java.io.Serializable
import ru.torbetra.core.data.api.train.common.car.seat.LevelType

data class CarTypeFilterState(
    val carTypeFilterState: MutableMap<String, Boolean>,
    val seatLevelFilterState: MutableMap<SeatLevelInfo, Boolean>,
    val isLevelFilterNeeded: Boolean,
) : Serializable

/** True when at least one option of the filter is chosen. */
fun isFilterApplied(filterState: Map<String, Boolean>): Boolean = filterState.values.any { it }

/** True when at least one seat level is chosen. */
fun isLevelFilterApplied(levelFilterState: Map<SeatLevelInfo, Boolean>): Boolean = levelFilterState.values.any { it }

/** The chosen seat level when exactly one is chosen; null when none or both are. */
fun CarTypeFilterState.getSelectedLevelType(): LevelType? =
    seatLevelFilterState.filterValues { it }.keys.singleOrNull()?.levelType

@JvmName("selectedLevelTypeOf")
fun getSelectedLevelType(state: CarTypeFilterState): LevelType? = state.getSelectedLevelType()
