/*
 * Counts interactions of chosen classes emitted by a Compose InteractionSource and exposes the
 * running total as an IntState that recomposition can read.
 */
package ru.torbetra.kite.util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import kotlin.reflect.KClass

/**
 * Считает взаимодействия из [addInteractions] за вычетом взаимодействий из [subtractInteractions]
 * и возвращает счётчик как состояние, начиная с [initial].
 * */
@Composable
internal fun InteractionSource.collectInteractionsCountAsState(
    addInteractions: List<KClass<out Interaction>>,
    subtractInteractions: List<KClass<out Interaction>>,
    initial: Int = 0,
): IntState {
    // remember keeps the counter across recompositions, and initial is used only on first
    // composition.
    val interactionCount = remember { mutableIntStateOf(initial) }
    // Keyed on the source, so a new source restarts collection without resetting the count.
    LaunchedEffect(this) {
        interactions.collect { interaction ->
            val interactionKClass = interaction::class
            when {
                // Lookup uses exact KClass equality, so subclasses of listed classes are not
                // matched.
                addInteractions.contains(interactionKClass) -> {
                    // Класс из обоих списков счётчик не меняет
                    if (!subtractInteractions.contains(interactionKClass)) {
                        interactionCount.intValue++
                    }
                }
                // With a press class added and a release class subtracted, a press then a release
                // gives 0 → 1 → 0; a subtracted interaction arriving first drops the count below
                // initial.
                subtractInteractions.contains(interactionKClass) -> {
                    interactionCount.intValue--
                }
            }
        }
    }
    return interactionCount
}
