/*
 * Supplies a ColumnScope body with one material Text, and as a top-level val the same lambda
 * instance is reused on every call.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ComposableSingletonsGeneralHeaderWithContentKt1: @Composable ColumnScope.() -> Unit =
            {
                Text(text = "Тут контент")
            }
