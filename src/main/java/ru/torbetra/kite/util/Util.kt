/*
 * Small helpers shared by kite components: Dp sizes in pixels, a wider touch area for semantics of
 * thin horizontal controls, and whether an accessibility service is on.
 */
@file:JvmName("UtilKt")

package ru.torbetra.kite.util

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

fun DpSize.toSize(density: Density): Size = with(density) { Size(width.toPx(), height.toPx()) }

// The semantics bounds reach this far above and below the control, the layout keeps its size.
private val VerticalSemanticsBoundsPadding = 10.dp

internal val increaseHorizontalSemanticsBounds: Modifier =
    Modifier
        .layout { measurable, constraints ->
            val paddingPx = VerticalSemanticsBoundsPadding.roundToPx()
            val placeable = measurable.measure(constraints.offset(0, paddingPx * 2))
            layout(placeable.width, placeable.height - paddingPx * 2) { placeable.place(0, -paddingPx) }
        }
        .semantics(mergeDescendants = true) {}
        .layout { measurable, constraints ->
            val paddingPx = VerticalSemanticsBoundsPadding.roundToPx()
            val placeable = measurable.measure(constraints.offset(0, -paddingPx * 2))
            layout(placeable.width, placeable.height + paddingPx * 2) { placeable.place(0, paddingPx) }
        }

/** True while an accessibility service (such as TalkBack) is enabled; follows changes. */
@Composable
internal fun rememberAccessibilityServiceState(): State<Boolean> {
    val context = LocalContext.current
    val manager = remember(context) {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }
    val state = remember(manager) { mutableStateOf(manager.isEnabled) }
    DisposableEffect(manager) {
        val listener = AccessibilityManager.AccessibilityStateChangeListener { state.value = it }
        manager.addAccessibilityStateChangeListener(listener)
        onDispose { manager.removeAccessibilityStateChangeListener(listener) }
    }
    return state
}
