/*
 * The panel a dropdown's content is drawn on: a panel of the dropdown size with its shadow, as
 * wide as the anchor when matchAnchorWidth is set, that scales and fades in from the anchor side
 * while the dropdown opens and out while it closes. The content gets the panel's inner padding.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.shadow.Shadow
import ru.torbetra.kite.shadow.shadow

val LocalDropdownSize: ProvidableCompositionLocal<DropdownSize> = staticCompositionLocalOf { DropdownSize._500 }

private const val AnimationDurationMillis = 150
private val DropdownContentPadding = PaddingValues(vertical = 4.dp)

@Composable
fun Dropdown(
    scope: DropdownScope,
    modifier: Modifier = Modifier,
    size: DropdownSize = LocalDropdownSize.current,
    matchAnchorWidth: Boolean = true,
    shadow: Shadow = size.shadow,
    content: @Composable (PaddingValues) -> Unit,
) {
    val transition = rememberTransition(scope.expandedState, label = "Dropdown")
    val scale by transition.animateFloat({ tween(AnimationDurationMillis) }, label = "scale") { if (it) 1f else 0.8f }
    val alpha by transition.animateFloat({ tween(AnimationDurationMillis) }, label = "alpha") { if (it) 1f else 0f }
    val shape = size.panelSize.shape()
    val widthModifier = if (matchAnchorWidth) {
        with(LocalDensity.current) { Modifier.width(scope.anchorWidth.intValue.toDp()) }
    } else {
        Modifier
    }
    Panel(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
                transformOrigin = scope.transformOrigin.value
            }
            .shadow(shadow, shape, isPopup = true)
            .then(widthModifier),
        shape = shape,
        color = PanelColors.primary,
    ) {
        content(DropdownContentPadding)
    }
}
