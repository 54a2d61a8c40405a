/*
 * Column-scoped composable that shows the departure point's date together with its additional-day
 * info.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ru.torbetra.user_space.presentation.order.avia.flight_info.model.AviaFlightInfoBlockUiModel

private class SplitPointDateContent(
    private val departureModel: AviaFlightInfoBlockUiModel.Split.Point
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A null date emits nothing, so additionalDayInfo is never shown on its own.
        departureModel.date?.let {
            ContentWithAdditionalInfo(
                content = it,
                additionalInfo = departureModel.additionalDayInfo
            )
        }
    }
}
