/*
 * Contract for a car-type filter store: the current state, a BehaviorSubject publishing it, the
 * selected level, and mutators for type, level and level-list filtering.
 */
package ru.torbetra.train.wizard.model.order.car

import io.reactivex.subjects.BehaviorSubject
import ru.torbetra.core.filters.CarTypeFilterState

interface CarTypeSelectionFilterStorage {
    val state: CarTypeFilterState
    val stateSubject: BehaviorSubject<CarTypeFilterState>
    val selectedCarLevelType: String
    fun saveState(state: CarTypeFilterState)
    fun changeTypeFilterState(carType: String)
    fun changeLevelFilterState(levelName: String)
    fun changeFilteredListLevelState(isLevelFilterNeeded: Boolean)
}

/*
 * Keys returned by getSelectedCarLevelType; the empty one means no level is selected.
 */
const val TOP_SELECTED_LEVEL = "top_level"
const val BOTTOM_SELECTED_LEVEL = "bottom_level"
const val EMPTY_SELECTED_LEVEL = ""
