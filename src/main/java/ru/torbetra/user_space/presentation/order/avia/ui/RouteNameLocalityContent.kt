/*
 * Provides avia card slot content that shows a route's locality name.
 */
package ru.torbetra.user_space.presentation.order.avia.ui

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.order.avia.model.AviaCardUiModel

/**
 * Returns a lambda, so the text resolves only when the slot is composed.
 */
internal fun RouteNameLocalityContent(model: AviaCardUiModel.Route): @Composable () -> Unit = {
    Text(
        text = model.routeNameLocality.resolve()
    )
}
