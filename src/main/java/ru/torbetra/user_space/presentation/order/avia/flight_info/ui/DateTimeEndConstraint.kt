/*
 * Constrains an element between a vertical barrier and the parent end, 16 dp after the barrier.
 * Its top is aligned with the departure date-time, and its width fills the span between the
 * barrier and the parent end.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DateTimeEndConstraint(
    private val dateTimeEndBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val departureDateTime: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The start follows the barrier anchor, so the element shifts whenever the barrier
            // moves and always keeps its 16 dp gap.
            start.linkTo(dateTimeEndBarrier, margin = 16.dp)
            end.linkTo(parent.end)
            top.linkTo(departureDateTime.top)
            width = Dimension.fillToConstraints
        }
    }
}
