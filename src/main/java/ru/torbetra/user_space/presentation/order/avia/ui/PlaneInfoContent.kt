/*
 * Provides slot content that shows plane info text.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

/**
 * Returns a lambda, so planeInfo resolves to a string only when the slot is composed.
 */
internal fun PlaneInfoContent(planeInfo: TextUiModel): @Composable () -> Unit = {
    Text(
        text = planeInfo.resolve()
    )
}
