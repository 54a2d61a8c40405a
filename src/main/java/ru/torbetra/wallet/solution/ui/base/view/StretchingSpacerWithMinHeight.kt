/*
 * Fills the leftover height of a Column, but never less than a given minimum.
 */
package ru.torbetra.wallet.solution.ui.base.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun ColumnScope.StretchingSpacerWithMinHeight(minHeight: Dp) {
    // The weighted spacer takes whatever height remains after the unweighted children are
    // measured.
    Spacer(modifier = Modifier.weight(weight = 1f))
    // The fixed spacer keeps the gap at least minHeight when no space is left over.
    Spacer(modifier = Modifier.height(minHeight))
}
