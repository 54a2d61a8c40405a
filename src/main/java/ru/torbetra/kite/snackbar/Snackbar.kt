/*
 * Renders a snackbar in two layers. A slot-based Snackbar lays out a message cell, an optional
 * leading action and an optional trailing dismiss control inside a Panel. A data-driven overload
 * builds those slots from SnackbarData. It turns the visuals' action label and dismiss flag into
 * SnackbarDefaults.Action and SnackbarDefaults.DismissAction, and wires their clicks back to the
 * data's callbacks. Both buttons take their default size from LocalButtonSize, which the slot
 * layout sets only around the dismiss slot.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.FlatButton
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
fun Snackbar(
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.containerColor,
    contentColor: Color = SnackbarDefaults.contentColor,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied first, then widthIn keeps the panel between 228 and 480 dp
    // wide.
    Panel(
        modifier = modifier
            .widthIn(228.dp, 480.dp),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the cell all the width left after the dismiss slot and the 12 dp
            // gap. The dismiss control therefore stays at the trailing edge, and a long message
            // wraps over several lines instead of pushing it out.
            Cell(
                modifier = Modifier.weight(1f),
                style = CellStyle.Alternative,
                size = CellSize.Medium,
                contrast = CellContrast.Plain,
                addonSize = CellAddonSize.Small,
                leftAddon = action?.let { a -> { a() } },
            ) {
                PrimaryLabelValue(label = content)
            }
            if (dismissAction != null) {
                // Providing ButtonSize._300 here means a DismissAction left at its default size
                // resolves to _300. The action slot inside the cell is outside this provider and
                // keeps the surrounding size.
                CompositionLocalProvider(
                    LocalButtonSize provides ButtonSize._300,
                    content = dismissAction,
                )
            }
        }
    }
}

@Composable
fun Snackbar(
    data: SnackbarData,
    modifier: Modifier = Modifier,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.containerColor,
    contentColor: Color = SnackbarDefaults.contentColor,
) {
    val actionLabel = data.visuals.actionLabel
    // A null label means no action button at all; otherwise clicking the button calls
    // data.onActionClick.
    val action: @Composable (() -> Unit)? = if (actionLabel != null) {
        @Composable { SnackbarDefaults.Action(onClick = data::onActionClick) { Text(actionLabel) } }
    } else null
    // The dismiss control appears only when withDismissAction is true, and clicking it calls
    // data.onDismiss.
    val dismissAction: @Composable (() -> Unit)? = if (data.visuals.withDismissAction) {
        @Composable { SnackbarDefaults.DismissAction(onClick = data::onDismiss) }
    } else null
    Snackbar(
        modifier = modifier,
        action = action,
        dismissAction = dismissAction,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
    ) {
        Text(data.visuals.message)
    }
}

/**
 * Flat button for the action slot. Its size defaults to the ambient LocalButtonSize, and its shape
 * is taken from ButtonDefaults and recomputed only when size changes.
 */
@Composable
fun SnackbarDefaults.Action(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = remember(size) { ButtonDefaults.shape(size) },
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    FlatButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        source = interactionSource,
    ) {
        PrimaryLabelValue(content)
    }
}

/**
 * Circular icon button showing a close icon. Inside the slot Snackbar, its default size picks up
 * ButtonSize._300 from the provider around the dismiss slot.
 */
@Composable
fun SnackbarDefaults.DismissAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = CircleShape,
    interactionSource: MutableInteractionSource? = null,
) {
    SecondaryNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        loading = isLoading,
        size = size,
        shape = shape,
        interactionSource = interactionSource,
    ) {
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
        )
    }
}
