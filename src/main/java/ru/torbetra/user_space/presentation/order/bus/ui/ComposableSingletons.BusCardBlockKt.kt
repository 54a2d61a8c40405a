/*
 * Keeps one shared instance of a composable lambda for row content, reused wherever it is
 * referenced.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Suppress("CLASS_NAME_INCORRECT", "PrivatePropertyName")
object `ComposableSingletons$BusCardBlockKt` {
    /**
     * Draws only the bus icon, passing null as the second argument to Icon.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(Icons.bus, null)
    }
}
