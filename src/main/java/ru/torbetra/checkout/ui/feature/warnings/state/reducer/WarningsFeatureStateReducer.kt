/*
 * Pure transformations of the warnings state: each method returns a new state with only the
 * current warnings rewritten, so initial warnings stay in the combined set whatever is removed.
 * The input state is left unchanged.
 */
package ru.torbetra.checkout.ui.feature.warnings.state.reducer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.Notification.Warning
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep
import ru.torbetra.checkout.domain.feature.warnings.WarningTypeMapper
import ru.torbetra.checkout.ui.feature.warnings.state.WarningsFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class WarningsFeatureStateReducer @Inject constructor(
    private val warningTypeMapper: WarningTypeMapper,
) {

    fun updateOrderingWarnings(
        state: WarningsFeatureState,
        orderingStepQuery: OrderingStep.Query,
    ) = state.reduce {
        // All steps except the queried one; a step the mapper turns into null excludes no type.
        val stepsToExclude = OrderingStep.entries - orderingStepQuery
        val warningTypesToExclude = stepsToExclude.mapNotNull(warningTypeMapper::map)
        // Types not tied to an excluded step survive, including types no step maps to.
        val typesToInclude = Notification.Type.entries - warningTypesToExclude.toSet()

        it.filterTo(mutableSetOf()) { warning -> warning.type in typesToInclude }
    }

    fun addWarning(
        state: WarningsFeatureState,
        warning: Warning,
    ) = state.reduce { it + warning }

    fun removeWarning(
        state: WarningsFeatureState,
        warningType: Notification.Type,
    ) = state.reduce { current ->
        current.filterTo(mutableSetOf()) { it.type != warningType }
    }

    fun reverseWarningExpandCollapse(
        state: WarningsFeatureState,
        warningHash: Notification.Hash,
    ) = state.reduce { current ->
        current.mapTo(mutableSetOf()) {
            when {
                // Toggles only current entries with this hash; initial warnings keep their
                // expansion.
                it.hash == warningHash -> it.copy(isExpanded = it.isExpanded.not())
                else -> it
            }
        }
    }

    fun updateValidationWarnings(
        state: WarningsFeatureState,
        validationWarnings: Set<Warning>,
    ) = state.reduce { current ->
        validationWarnings + current.filterTo(mutableSetOf()) {
            it.type != Notification.Type.VALIDATION
        }
    }

    fun updateCurrentWarnings(
        state: WarningsFeatureState,
        currentWarnings: Set<Warning>,
    ) = state.reduce { currentWarnings }

    /**
     * copy rebuilds the delegated union from initial and the new current.
     */
    private fun WarningsFeatureState.reduce(
        reducer: (Set<Warning>) -> Set<Warning>
    ) = copy(
        current = reducer(current),
    )

}
