/*
 * An empty composable body, so any slot it fills renders nothing.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable

internal val ComposableSingletonsOrderScreenTopAppBarKt1: @Composable () -> Unit = {
    }
