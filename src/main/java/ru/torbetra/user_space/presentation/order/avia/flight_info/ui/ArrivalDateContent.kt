/*
 * Builds a column-scoped composable for an arrival point's date, shown together with its
 * additional day text; when the date is null, the block shows nothing.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel

internal fun arrivalDateContent(
    arrivalModel: AviaFlightInfoBlockUiModel.Split.Point,
): @Composable ColumnScope.() -> Unit = {
    arrivalModel.date?.let {
        ContentWithAdditionalInfo(
            model = it,
            additionalInfo = arrivalModel.arrivalDatePlusDaysCount,
        )
    }
}
