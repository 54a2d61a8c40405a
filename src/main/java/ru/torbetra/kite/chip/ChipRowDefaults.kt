package ru.torbetra.kite.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ChipRowDefaults {
    val horizontalGap = 8.dp
    val verticalGap = 16.dp
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(horizontalGap)
    val verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(verticalGap)
}
