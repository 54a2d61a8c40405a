/*
 * Pure state transitions for the points toggle. Each public method takes the current state and
 * returns a new one, or returns the input unchanged when it is not the expected type. Most
 * transitions act only on Available, and removeRestriction acts only on Restricted. restrict and
 * removeRestriction carry the points and both flags across as they are.
 */
package ru.torbetra.checkout.ui.feature.tutu_points.model

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TutuPointsFeatureStateReducer @Inject constructor() {

    fun changeAppliedState(state: TutuPointsState, isApplied: Boolean): TutuPointsState = reduceAvailable(state) {
        // Toggling is ignored while disabled: Available with isEnabled false comes back unchanged.
        if (it.isEnabled) it.copy(isApplied = isApplied) else it
    }

    fun enable(state: TutuPointsState): TutuPointsState = reduceAvailable(state) {
        it.copy(isEnabled = true)
    }

    fun disable(state: TutuPointsState): TutuPointsState = reduceAvailable(state) {
        // Disabling also clears isApplied, so disabled points never count as applied.
        it.copy(isApplied = false, isEnabled = false)
    }

    fun restrict(state: TutuPointsState): TutuPointsState = reduceAvailable(state) {
        TutuPointsState.Restricted(it.points, it.isApplied, it.isEnabled)
    }

    fun removeRestriction(state: TutuPointsState): TutuPointsState = reduceSafe<TutuPointsState.Restricted>(state) {
        TutuPointsState.Available(it.points, it.isApplied, it.isEnabled)
    }

    private inline fun <reified T : TutuPointsState> reduceSafe(
        state: TutuPointsState,
        reducer: (T) -> TutuPointsState
    ): TutuPointsState = (state as? T)?.let(reducer) ?: state

    private fun reduceAvailable(
        state: TutuPointsState,
        reducer: (TutuPointsState.Available) -> TutuPointsState
    ): TutuPointsState = reduceSafe(state, reducer)
}
