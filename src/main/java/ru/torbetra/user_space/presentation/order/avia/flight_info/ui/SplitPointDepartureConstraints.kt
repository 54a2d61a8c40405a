/*
 * Places an element in a ConstraintLayout: an instance is passed where a ConstrainScope block is
 * expected, and it puts the element 16 dp to the right of the split line.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SplitPointDepartureConstraints(
    private val splitLine: ConstrainedLayoutReference,
    private val departurePointInfo: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(splitLine.end, margin = 16.dp)
        // The element sits 24 dp below the departure point info rather than beside it.
        constrainAs.top.linkTo(departurePointInfo.bottom, margin = 24.dp)
        constrainAs.width = Dimension.fillToConstraints
    }
}
