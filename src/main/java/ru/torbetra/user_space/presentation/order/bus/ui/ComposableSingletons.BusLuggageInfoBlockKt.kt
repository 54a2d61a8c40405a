/*
 * Keeps one shared composable lambda that renders a single text label inside a row.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.ui.R

@Suppress("CLASS_NAME_INCORRECT", "PrivatePropertyName")
object `ComposableSingletons$BusLuggageInfoBlockKt` {
    /**
     * Reads the label from string resources during composition, so it follows the current
     * configuration.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ussn_bus_more_info_label))
    }
}
