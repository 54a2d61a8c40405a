/*
 * Adds a curacao16 colour to TutuColors as one fixed ARGB value.
 */
package ru.torbetra.newcalendar.presentation.ui.composables.ext

import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuColors

internal val TutuColors.curacao16: Color
  get() = Color(0x296B58FC)
