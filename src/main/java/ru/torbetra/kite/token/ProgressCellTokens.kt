/*
 * Spacing for a progress cell: an 8 dp gap and 8 dp of vertical padding.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.dp

object ProgressCellTokens {
    @JvmStatic val layoutGap = 8.dp
    @JvmStatic val layoutPaddingVertical = 8.dp
}
