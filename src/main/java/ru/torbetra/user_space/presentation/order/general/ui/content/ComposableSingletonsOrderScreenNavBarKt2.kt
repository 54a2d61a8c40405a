/*
 * An empty composable, so invoking it emits no UI at all.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable

internal val ComposableSingletonsOrderScreenNavBarKt2: @Composable () -> Unit = {
    }
