/*
 * Builds, for an arrival split point, a column-scoped composable that shows its airport name as
 * general content text in the theme's primary neutral content color.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ru.torbetra.kite.KiteTheme
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

internal fun arrivalAirportNameContent(
    arrivalModel: AviaFlightInfoBlockUiModel.Split.Point,
): @Composable ColumnScope.() -> Unit = {
    GeneralContentText(
        text = arrivalModel.airport,
        color = KiteTheme.colors.contentNeutralPrimary
    )
}
