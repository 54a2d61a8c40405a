/*
 * Keeps the warning-triangle icon for messages as one shared composable instance, built once and
 * reused across recompositions.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

object MessageSingletons {

    /**
     * Own group key, and left untracked because the body captures nothing.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1106844773,
        false,
        @Composable {
            Icon(Icons.exclamation_mark_triangle, null)
        },
    ) as Function2<Composer, Int, Unit>
}
