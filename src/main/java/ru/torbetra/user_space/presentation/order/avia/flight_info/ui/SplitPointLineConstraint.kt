/*
 * Places an element 16 dp after the split line's end and pins it to the parent top. Its width is
 * set to fill its constraints instead of wrapping its content. Only the start edge is linked here.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SplitPointLineConstraint(private val splitLine: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(splitLine.end, margin = 16.dp)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
        }
    }
}
