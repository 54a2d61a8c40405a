/*
 * Draws one tab of a tab row as an icon stacked over a one-line label, with colors taken from
 * IconTabColors for the row's style and the current color scheme. Icon and label colors follow the
 * enabled, selected and hovered state. The background follows only enabled and selected. A single
 * interaction source drives selection, hover tracking and the press indication, so all three react
 * to the same pointer events.
 */
package ru.torbetra.kite.tabrow

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.torbetra.icon.Icon
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

private val IconTabSize = ButtonSize._600
private val IconTabMinSize = ButtonSize._600.minSize
private val IconTabIconSize = ButtonSize._600.iconContentSize
/**
 * Half the gap between the minimum tab size and the icon background size, so the icon sits
 * centered with an equal inset on every side.
 */
private val IconTabIconPadding = (IconTabMinSize - IconTabSize.addonSize.richIconSize.background) / 2

@Composable
internal fun TabRowScope.IconTab(
    icon: Icon,
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // Falls back to a remembered source, so hover and indication still work when the caller passes
    // none. The same instance must reach selectable, collectIsHoveredAsState and indication, or
    // they would track different events.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val colors = IconTabColors(LocalColorScheme.current, style)
    val hovered by source.collectIsHoveredAsState()
    val iconColor by colors.iconColor(isEnabled, isSelected, hovered)
    val labelColor by colors.labelColor(isEnabled, isSelected, hovered)
    val backgroundColor by colors.background(isEnabled, isSelected)

    // Indication is null here, so the whole column accepts clicks with the Tab role, but no ripple
    // covers the label.
    Column(
        modifier = modifier.selectable(
            selected = isSelected,
            interactionSource = source,
            indication = null,
            enabled = isEnabled,
            role = Role.Tab,
            onClick = onClick,
        ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // drawBehind comes first, so the selection circle fills the full icon box after sizeIn and
        // padding. The indication follows clip(CircleShape) and the horizontal padding, so hover
        // and press feedback stays inside the circle around the icon.
        Icon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier
                .drawBehind { if (isSelected) drawCircle(backgroundColor) }
                .sizeIn(minWidth = IconTabMinSize, minHeight = IconTabMinSize)
                .padding(horizontal = IconTabIconSize.paddingHorizontal)
                .clip(CircleShape)
                .indication(source, LocalIndication.current)
                .padding(IconTabIconPadding),
            tint = iconColor,
        )

        Text(
            text = label,
            modifier = Modifier,
            color = labelColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyTokens.compact400,
            typographyStyle = TypographyStyle.Accent,
        )
    }
}
