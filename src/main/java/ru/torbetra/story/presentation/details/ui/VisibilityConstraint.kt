/*
 * Places the buttons area 28 dp from the parent's sides and bottom, and hides it when the slide
 * has no buttons.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

private class VisibilityConstraint(private val model: StorySlideUiModel) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = constrainAs.parent.start,
            end = constrainAs.parent.end,
            startMargin = 28.dp,
            endMargin = 28.dp,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 28.dp,
        )
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
        // Gone takes no space, and anything linked to it switches to its gone margin. Only null
        // hides it; an empty non-null buttons value stays visible.
        constrainAs.visibility = if (model.buttons == null) Visibility.Gone else Visibility.Visible
    }
}

internal fun ConstrainScope.buttonsConstraint(model: StorySlideUiModel) = VisibilityConstraint(model)(this)
