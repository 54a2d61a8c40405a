/*
 * Constrains the arrival date element: called with a ConstrainScope, it starts 16 dp past the
 * barrier at the end of the date-time column and stretches to the parent's end.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ArrivalDateConstraints(
    private val dateTimeEndBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val arrivalDateTime: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(dateTimeEndBarrier, margin = 16.dp)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The top lines up with the arrival date-time element so both start on the same row, while
        // the bottom is tied to the parent's bottom.
        constrainAs.top.linkTo(arrivalDateTime.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
