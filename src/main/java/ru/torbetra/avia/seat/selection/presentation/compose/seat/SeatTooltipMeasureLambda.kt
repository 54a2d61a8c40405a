/*
 * Wraps a seat tooltip's data and callbacks in an object that can be passed wherever a subcompose
 * measure function is expected. Calling it with a SubcomposeMeasureScope and Constraints forwards
 * all seven stored values, then the scope and constraints, to seatTooltipMeasure and returns
 * whatever that produces.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip

@Suppress("LongParameterList")
class SeatTooltipMeasureLambda(
    private val tooltip: Tooltip,
    private val standardColor: Color,
    private val firstAndLastName: String?,
    private val onSeatSelectedClick: () -> Unit,
    private val onCloseTooltip: () -> Unit,
    private val seatNumber: String,
    private val seatCost: String?,
) : Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): Any = seatTooltipMeasure(
        tooltip,
        standardColor,
        firstAndLastName,
        onSeatSelectedClick,
        onCloseTooltip,
        seatNumber,
        seatCost,
        scope,
        constraints,
    )
}
