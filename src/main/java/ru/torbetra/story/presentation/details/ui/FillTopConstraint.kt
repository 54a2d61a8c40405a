/*
 * Pins a composable to the parent's top edge and stretches it across the full parent width, while
 * its height follows its content.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}

internal fun ConstrainScope.topBarConstraint() = FillTopConstraint(this)
