/*
 * Alignment-line merger ignoring both inputs and always returning Int.MIN_VALUE.
 */
package ru.torbetra.kite.layout

import androidx.compose.ui.layout.AlignmentLine

internal fun AlignmentLine.Companion.unspecifiedMerger(a: Int, b: Int): Int = Int.MIN_VALUE
