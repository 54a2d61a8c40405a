/*
 * Holds one shared composable lambda, lambda1, for a row scope. It shows the localized
 * confirm-selection label as text, and every caller reuses that same instance.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.sticky

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.avia.seat.selection.R

@Suppress("kotlin:S6305")
internal object ComposableSingletons {
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.aviaseat_confirm_selection))
    }
}
