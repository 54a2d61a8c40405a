/*
 * Holds one color per chip part and state, and its default methods choose among them from the
 * selected and hovered flags, so callers pass state rather than pick a property themselves.
 */
package ru.torbetra.kite.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.cell.LabelValueListColors

interface ChipColors {
    val background: Color
    val backgroundHovered: Color
    val backgroundSelected: Color
    val backgroundSelectedHovered: Color

    val title: Color
    val titleSelected: Color
    val value: Color
    val valueSelected: Color
    val subtitle: Color
    val subtitleSelected: Color
    val subvalue: Color
    val subvalueSelected: Color

    val leadingIcon: Color
    val leadingIconSelected: Color
    val trailingIcon: Color
    val trailingIconSelected: Color

    /**
     * Hover is checked first: selected and hovered gives backgroundSelectedHovered, hovered alone
     * gives backgroundHovered, and without hover selection alone decides.
     */
    fun background(selected: Boolean, hovered: Boolean): Color {
        return if (hovered) {
            if (selected) backgroundSelectedHovered else backgroundHovered
        } else {
            if (selected) backgroundSelected else background
        }
    }

    @Composable
    fun labelColors(selected: Boolean): State<LabelValueListColors> {
        // A new LabelValueListColors is built on every recomposition, and rememberUpdatedState
        // keeps a single State whose value is replaced each time, so anyone reading the returned
        // State sees the current selection.
        return rememberUpdatedState(
            LabelValueListColors(
                primaryLabelColor = if(selected) titleSelected else title,
                primaryValueColor = if(selected) valueSelected else value,
                secondaryLabelColor = if(selected) subtitleSelected else subtitle,
                secondaryValueColor = if(selected) subvalueSelected else subvalue,
            )
        )
    }

    fun leadingIcon(selected: Boolean): Color {
        return if (selected) leadingIconSelected else leadingIcon
    }

    fun trailingIcon(selected: Boolean): Color {
        return if (selected) trailingIconSelected else trailingIcon
    }
}
