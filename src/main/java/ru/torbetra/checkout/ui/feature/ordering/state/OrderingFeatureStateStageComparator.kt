/*
 * Orders stage classes by their position in the ordering flow, from Draft (0) to CartBooked (5).
 * It compares KClass values rather than Stage instances, so callers pass a stage's class, for
 * example stage::class. The comparator is built lazily, on first access.
 */
package ru.torbetra.checkout.ui.feature.ordering.state

import java.util.Comparator
import kotlin.reflect.KClass
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.CartBooked
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.CartValidated
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.CustomerValidated
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.Draft
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.Prepared
import ru.torbetra.checkout.ui.feature.ordering.state.OrderingFeatureState.Stage.VoyagersValidated

private object OrderingFeatureStateStageComparator {

    val value: Comparator<KClass<*>> by lazy {
        // Subtracting priorities by comparison: VoyagersValidated (2) against CartBooked (5) gives
        // a negative result, so the earlier stage sorts first.
        Comparator { first, second ->
            first.priority().compareTo(second.priority())
        }
    }

    // Position of the stage in the ordering flow; unknown stages get -1.
    private fun KClass<*>.priority(): Int = when (this) {
        Draft::class -> 0
        Prepared::class -> 1
        VoyagersValidated::class -> 2
        CustomerValidated::class -> 3
        CartValidated::class -> 4
        CartBooked::class -> 5
        else -> -1
    }
}

/** Compares a stage with a stage class by their position in the ordering flow. */
internal operator fun OrderingFeatureState.Stage.compareTo(stage: KClass<out OrderingFeatureState.Stage>): Int =
    OrderingFeatureStateStageComparator.value.compare(this::class, stage)
