/*
 * Pins an element to the parent start and stretches it vertically. Its top sits 4 dp below the
 * departure date-time's top, and its bottom sits 20 dp below the arrival date-time's top.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplitPointDateTimeConstraint(
    private val departureDateTime: ConstrainedLayoutReference,
    private val arrivalDateTime: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(departureDateTime.top, margin = 4.dp)
            // The negative margin lets the bottom reach past the arrival top rather than stopping
            // above it.
            bottom.linkTo(arrivalDateTime.top, margin = (-20).dp)
            height = Dimension.fillToConstraints
        }
    }
}
