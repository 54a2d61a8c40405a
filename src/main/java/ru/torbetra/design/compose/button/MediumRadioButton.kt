/*
 * The radio button of the first-generation screens: the kite radio of the medium size.
 */
package ru.torbetra.design.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.kite.radio.Radio
import ru.torbetra.kite.radio.RadioSize

@Composable
fun MediumRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Radio(isSelected = selected, modifier = modifier, onClick = onClick, size = RadioSize._500, isEnabled = enabled)
}
