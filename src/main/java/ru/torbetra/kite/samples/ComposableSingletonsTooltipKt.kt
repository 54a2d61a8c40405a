/*
 * Keeps six composable lambdas as shared single instances. Four are empty. Two, which take a
 * TooltipScope receiver, each call Tooltip with empty content.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import ru.torbetra.kite.tooltip.Tooltip
import ru.torbetra.kite.tooltip.TooltipScope

/**
 * Fields are set once when the object initialises. lambda_2 and lambda_5 behave identically, as do
 * the four empty lambdas, yet each field remains a separate instance.
 */
object `ComposableSingletons$TooltipKt` {

    /* ComposableSingletons$TooltipKt.lambda-1.<anonymous> (Tooltip.kt:21) */
    @JvmField
    internal val lambda_1: @Composable () -> Unit = {}

    /* ComposableSingletons$TooltipKt.lambda-2.<anonymous> (Tooltip.kt:20) */
    @JvmField
    internal val lambda_2: @Composable TooltipScope.() -> Unit = { Tooltip { } }

    /* ComposableSingletons$TooltipKt.lambda-3.<anonymous> (Tooltip.kt:25) */
    @JvmField
    internal val lambda_3: @Composable () -> Unit = {}

    /* ComposableSingletons$TooltipKt.lambda-4.<anonymous> (Tooltip.kt:62) */
    @JvmField
    internal val lambda_4: @Composable () -> Unit = {}

    /* ComposableSingletons$TooltipKt.lambda-5.<anonymous> (Tooltip.kt:61) */
    @JvmField
    internal val lambda_5: @Composable TooltipScope.() -> Unit = { Tooltip { } }

    /* ComposableSingletons$TooltipKt.lambda-6.<anonymous> (Tooltip.kt:66) */
    @JvmField
    internal val lambda_6: @Composable () -> Unit = {}
}
