/*
 * Lays out a bottom tab bar: TabBar draws a rectangular primary panel with a row of items above a
 * separator, and TabBarItem fills an equal share of that row with an icon, an optional overlay and
 * a label. TabBar provides an unbounded ripple through LocalIndication, which each item reads for
 * its selection indication. tabColor supplies the item's content color, animated between brand and
 * neutral tones, and the item passes it down to the icon and label through composition locals with
 * a fixed text style and icon size.
 */
package ru.torbetra.kite.tabbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.panel.PanelColors
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.ripple.ripple
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.token.TypographyTokens

private const val ItemAnimationDurationMillis = 100
private const val IconPimpleCenterFactor = 0.8214286f

/**
 * Tab bar container that hosts tab bar items with a separator.
 *
 * @param modifier The modifier to be applied to the tab bar.
 * @param windowInsets Window insets for positioning.
 * @param content Content composable with [RowScope].
 */
@Composable
fun TabBar(
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = TabBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    // The panel's content color is left unspecified because each TabBarItem provides its own
    // LocalContentColor.
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        color = PanelColors.primary,
        contentColor = Color.Unspecified,
    ) {
        // The ripple radius is half of the 56 dp minimum item height, so the unbounded ripple
        // spans 56 dp without being clipped to the item's bounds.
        CompositionLocalProvider(
            value = LocalIndication provides ripple(
                isBounded = false,
                radius = 56.dp / 2,
            ),
        ) {
            // Insets pad only the row of items, so the separator stays at the panel's edge.
            Row(
                modifier = Modifier.windowInsetsPadding(windowInsets),
                content = content,
            )
        }

        // Drawn after the row, so the separator sits below the items.
        HorizontalSeparator()
    }
}

/**
 * A single tab bar item with icon, optional pimple, and label.
 *
 * @param isSelected Whether this item is currently selected.
 * @param onClick Callback invoked when the item is clicked.
 * @param icon Composable slot for the item's primary icon (size [RichIconSize._250]).
 * @param label Composable slot for the item's label text.
 * @param modifier The modifier to be applied to this item.
 * @param pimple Optional overlay positioned near the top-right of the icon.
 * @param isEnabled Whether this item is interactive.
 * @param interactionSource Interaction source for tracking press/hover state.
 */
@Composable
fun RowScope.TabBarItem(
    isSelected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    pimple: (@Composable () -> Unit)? = null,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Delegated property, so reads during composition follow the animated color frame by frame.
    val color by tabColor(isSelected, isEnabled)
    // Weight 1 on every item splits the row width equally; selectable exposes the Tab role and
    // selected state for accessibility.
    Column(
        modifier = modifier
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = isEnabled,
                role = Role.Tab,
                onClick = onClick,
            )
            .defaultMinSize(minHeight = 56.dp)
            .weight(weight = 1.0f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Kept in a local because the pimple placement below needs the same size the icon is drawn
        // at.
        val iconSize = RichIconSize._250
        CompositionLocalProvider(
            values = arrayOf(
                LocalContentColor provides color,
                LocalTextStyle provides TypographyTokens.compact300,
                LocalRichIconSize provides iconSize,
            )
        ) {
            // Clearing semantics hides the icon and pimple from accessibility, leaving the label
            // and the selectable state to describe the tab.
            Box(
                modifier = Modifier.clearAndSetSemantics { },
                contentAlignment = Alignment.TopStart,
            ) {
                icon()
                if (pimple != null) {
                    Box(
                        // Centers the pimple on the icon's top-right point.
                        modifier = Modifier.layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            // Positions are computed in pixels from the icon size rather than the
                            // icon's measured size, so a larger icon slot would not move the
                            // pimple.
                            val iconPx = iconSize.background.roundToPx()
                            // Worked example: a 40 px icon gives center 33, and a 10 x 10 pimple
                            // lands at x = 33 - 5 = 28, y = 40 - 33 - 5 = 2.
                            val center = (iconSize.background * IconPimpleCenterFactor).roundToPx()
                            // Reports the pimple's own size, so the offset does not enlarge the
                            // surrounding Box and the pimple may extend past the icon.
                            layout(placeable.width, placeable.height) {
                                placeable.place(
                                    x = center - placeable.width / 2,
                                    y = iconPx - center - placeable.height / 2,
                                )
                            }
                        },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        pimple()
                    }
                }
            }
            label()
        }
    }
}

/**
 * Returns a State so the caller observes the color.
 */
@Composable
private fun tabColor(isSelected: Boolean, isEnabled: Boolean): State<Color> {
    // Disabled items switch to the neutral color at once, with no animation, whatever their
    // selection.
    if (!isEnabled) {
        return rememberUpdatedState(KiteTheme.colors.contentNeutralSecondary)
    }
    val targetColor = if (isSelected) {
        KiteTheme.colors.contentBrandPrimary
    } else {
        KiteTheme.colors.contentNeutralSecondary
    }
    // Enabled items fade between brand and neutral colors over 100 ms when selection changes.
    return animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = ItemAnimationDurationMillis),
        label = "TabBarItemColor",
    )
}
