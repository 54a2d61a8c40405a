/*
 * Keeps one process-wide map of user-chosen informer behaviors and publishes it as a read-only
 * state flow. Close, expand and collapse calls all go through the private update, which writes one
 * entry keyed by informer id and product. A later call for the same pair replaces the earlier
 * entry, so collapsing after expanding leaves Expandable(false).
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState.Behavior
import ru.torbetra.foundation.models.NonEmptyString

internal object InformerBehaviorStateControllerImpl : InformerBehaviorStateController {
    /**
     * Starts with an empty map, so every informer uses its own defaults until a behavior is stored
     * for it.
     */
    private val mutableViewStateFlow = MutableStateFlow(
        value = InformerBehaviorViewState(
            behaviorStates = mapOf(),
        )
    )
    override val viewStateFlow: StateFlow<InformerBehaviorViewState>
        get() = mutableViewStateFlow.asStateFlow()

    override fun closeInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, Behavior.Closeable(true))
    }

    override fun expandInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, Behavior.Expandable(true))
    }

    override fun collapseInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, Behavior.Expandable(false))
    }

    private fun update(informerId: String, product: NonEmptyString, behavior: Behavior) {
        // The update lambda can be re-run if another caller changes the value first, and it always
        // builds a new map from the current one. The infix to is left-associative, so the
        // expression reads as (informerId to product) to behavior and adds one Pair-keyed entry.
        mutableViewStateFlow.update { state ->
            val updatedStates = state.behaviorStates + (
                informerId to product to behavior
            )
            state.copy(updatedStates)
        }
    }
}
