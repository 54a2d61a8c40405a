/*
 * Counts the press and focus interactions currently active on a field's InteractionSource and
 * turns that count into a placement z-index. Callers collect the count as state during
 * composition, then pass that IntState to interactionZIndex, which reads it when placing the
 * field.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.reflect.KClass
import ru.torbetra.kite.util.collectInteractionsCountAsState

/**
 * Each Press or Focus raises the count by one, so focusing a field and then pressing it gives 2.
 */
private val addInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Press::class,
    FocusInteraction.Focus::class,
)

/**
 * Each Release, Cancel or Unfocus lowers the count by one; focus, press and then release go 1, 2,
 * 1.
 */
private val subtractInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Release::class,
    PressInteraction.Cancel::class,
    FocusInteraction.Unfocus::class,
)

/**
 * initialCount is the value the state holds before any interaction arrives.
 */
@Composable
fun InteractionSource.collectFormGroupFieldInteractionsCountAsState(
    initialCount: Int = 0
): IntState = collectInteractionsCountAsState(
    addInteractions,
    subtractInteractions,
    initialCount,
)

@Deprecated(
    "Заменен на collectFormFieldInteractionsCountAsState",
    ReplaceWith("collectFormGroupFieldInteractionsCountAsState(initialCount)"),
    DeprecationLevel.WARNING,
)
/**
 * Delegates to collectFormGroupFieldInteractionsCountAsState, passing initialCount unchanged.
 */
@Composable
fun InteractionSource.collectInteractionsCountAsState(
    initialCount: Int = 0,
): IntState = collectFormGroupFieldInteractionsCountAsState(
    initialCount = initialCount,
)

// Places the content with a z-index equal to the number of active interactions,
// so a pressed or focused field is drawn above its neighbours.
internal fun Modifier.interactionZIndex(interactionCount: IntState) = layout { measurable, constraints ->
    measurable.measure(constraints).run {
        layout(width, height) {
            // Reading intValue inside the placement block means a count change only re-runs
            // placement, while measurement keeps the incoming constraints unchanged.
            place(x = 0, y = 0, zIndex = interactionCount.intValue.toFloat())
        }
    }
}
