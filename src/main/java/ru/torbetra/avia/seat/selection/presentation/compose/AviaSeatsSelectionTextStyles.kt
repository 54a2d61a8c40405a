package ru.torbetra.avia.seat.selection.presentation.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the seat selection screen, named by font and size */
object AviaSeatsSelectionTextStyles {
    val direct13 = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 13.sp, lineHeight = 18.sp)
    val directBold13 = direct13.copy(fontWeight = FontWeight.Bold)
    val roboto14 = TextStyle(fontFamily = FontFamily.Default, fontSize = 14.sp, lineHeight = 20.sp)
}
