/*
 * Holds the car-type and seat-level filter state in memory and publishes each change through a
 * BehaviorSubject seeded with the initial state. The toggle methods change the maps inside the
 * current state object in place and then emit that same object. Subscribers and callers of
 * getState therefore share one instance. saveState swaps in a new object, and later toggles change
 * that one.
 */
package ru.torbetra.train.wizard.model.order.car

import io.reactivex.subjects.BehaviorSubject

import ru.torbetra.core.data.api.train.common.car.seat.LevelType
import ru.torbetra.core.filters.CarTypeFilterState
import ru.torbetra.core.filters.getSelectedLevelType

internal class CarTypeSelectionFilterStorageImpl(
    private var cachedState: CarTypeFilterState = CarTypeFilterState(HashMap(), HashMap(), true)
) : CarTypeSelectionFilterStorage {

    /**
     * Seeded at construction, so getState always finds a value here.
     */
    private val cacheSubject: BehaviorSubject<CarTypeFilterState> = BehaviorSubject.createDefault(cachedState)

    override val state: CarTypeFilterState
        get() = cacheSubject.value!!

    override fun saveState(state: CarTypeFilterState) {
        cachedState = state
        cacheSubject.onNext(state)
    }

    override fun changeTypeFilterState(carType: String) {
        // An unknown car type is left unchanged, but the state is still emitted.
        cachedState.carTypeFilterState[carType]?.let {
            cachedState.carTypeFilterState[carType] = !it
        }
        cacheSubject.onNext(cachedState)
    }

    override fun changeLevelFilterState(levelName: String) {
        // Only the first entry whose levelName matches is toggled.
        cachedState.seatLevelFilterState.filter { it.key.levelName == levelName }
            .entries.firstOrNull()?.apply {
                cachedState.seatLevelFilterState[this.key] = !this.value
            }
        cacheSubject.onNext(cachedState)
    }

    override fun changeFilteredListLevelState(isLevelFilterNeeded: Boolean) {
        // Emits only when the flag really changes, unlike the toggles, which always emit.
        if (cachedState.isLevelFilterNeeded != isLevelFilterNeeded) {
            cachedState = cachedState.copy(isLevelFilterNeeded = isLevelFilterNeeded)
            cacheSubject.onNext(cachedState)
        }
    }

    override val selectedCarLevelType: String
        get() = when (getSelectedLevelType(cachedState)) {
            LevelType.TOP -> TOP_SELECTED_LEVEL
            LevelType.BOTTOM -> BOTTOM_SELECTED_LEVEL
            else -> EMPTY_SELECTED_LEVEL
        }

    override val stateSubject: BehaviorSubject<CarTypeFilterState>
        get() = cacheSubject

}
