/*
 * Constrains a composable to fill the space on one side of the slots reference, with the side
 * chosen by the slide's vertical alignment. Its width spans the parent.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

private class BottomAlignedConstraint(
    private val model: StorySlideUiModel,
    private val slots: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        // BOTTOM alignment places the element above the slots, from the parent top to 12 dp above
        // the slots. Any other alignment places it 20 dp below the slots, down to the parent
        // bottom.
        if (model.verticalAlignment == StorySlideUiModel.VerticalAlignment.BOTTOM) {
            constrainAs.linkTo(
                top = constrainAs.parent.top,
                bottom = slots.top,
                bottomMargin = 12.dp,
            )
        } else {
            constrainAs.linkTo(
                top = slots.bottom,
                bottom = constrainAs.parent.bottom,
                topMargin = 20.dp,
            )
        }
        // Both dimensions fill their constraints, so the element takes the whole gap between its
        // anchors rather than its own content size.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}

internal fun ConstrainScope.imageConstraint(model: StorySlideUiModel, slots: ConstrainedLayoutReference) =
    BottomAlignedConstraint(model, slots)(this)
