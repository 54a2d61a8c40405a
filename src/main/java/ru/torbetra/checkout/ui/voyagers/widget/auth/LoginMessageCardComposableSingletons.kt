/*
 * Holds three composable lambdas, each stored once in a field and reused on every call, that draw
 * the person, chevron and person-circle outline icons.
 */
package ru.torbetra.checkout.ui.voyagers.widget.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

object `ComposableSingletons$LoginMessageCardKt` {
    /**
     * The first two lambdas take a RowScope receiver, so they can only be invoked inside a Row's
     * content.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        { PersonRichIcon() }

    internal val lambda_2: @Composable RowScope.() -> Unit =
        { ChevronIcon() }

    internal val lambda_3: @Composable () -> Unit =
        { Icon(Icons.person_circle_outline, null) }
}
