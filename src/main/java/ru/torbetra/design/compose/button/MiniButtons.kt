/*
 * Small chip buttons of the filter shortcut bars, drawn as the smallest Kite chip: a shortcut that
 * toggles a filter, a dropdown shortcut (the same with a chevron, for a filter with options) and
 * the counter of active filters, with a cross, that clears them.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.chip.PrimaryChip
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.Text

@Composable
fun ShortcutMini(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    PrimaryChip(
        isSelected = checked,
        onClick = { onCheckedChange(!checked) },
        label = { PrimaryLabelValue(label = { Text(text = text) }) },
        isEnabled = enabled,
        size = ChipSize._300,
    )
}

@Composable
fun DropdownMini(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    PrimaryChip(
        isSelected = checked,
        onClick = { onCheckedChange(!checked) },
        label = { PrimaryLabelValue(label = { Text(text = text) }) },
        isEnabled = enabled,
        size = ChipSize._300,
        trailingIcon = { Icon(icon = Icons.chevron_down_outline, modifier = Modifier.size(16.dp)) },
    )
}

/** Always drawn selected: it is shown only while [number] filters are active. */
@Composable
fun CounterMini(
    number: Int,
    onClick: () -> Unit,
) {
    PrimaryChip(
        isSelected = true,
        onClick = onClick,
        label = { PrimaryLabelValue(label = { Text(text = number.toString()) }) },
        size = ChipSize._300,
        trailingIcon = { Icon(icon = Icons.cross_outline, modifier = Modifier.size(16.dp)) },
    )
}
