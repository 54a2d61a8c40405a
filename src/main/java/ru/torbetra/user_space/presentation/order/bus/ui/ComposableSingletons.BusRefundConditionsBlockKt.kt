/*
 * Holds one shared row-scope composable lambda that shows a text label.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.ui.R

@Suppress("CLASS_NAME_INCORRECT", "PrivatePropertyName")
object `ComposableSingletons$BusRefundConditionsBlockKt` {
    /**
     * Uses the same string resource as the luggage block's label, so editing that string changes
     * both.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ussn_bus_more_info_label))
    }
}
