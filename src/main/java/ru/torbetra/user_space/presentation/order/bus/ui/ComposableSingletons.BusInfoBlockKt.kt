/*
 * Holds a single shared row-scope composable lambda, reused on every reference.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Suppress("CLASS_NAME_INCORRECT", "PrivatePropertyName")
object `ComposableSingletons$BusInfoBlockKt` {
    /**
     * Renders just the bus icon, with null given as Icon's second argument.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(Icons.bus, null)
    }
}
