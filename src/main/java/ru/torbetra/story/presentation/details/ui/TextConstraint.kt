/*
 * Positions slide text with 28 dp side insets. The text is anchored either below the top bar or
 * above the buttons, depending on the slide's vertical alignment.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

private class TextConstraint(
    private val model: StorySlideUiModel,
    private val topBar: ConstrainedLayoutReference,
    private val buttons: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(
            start = constrainAs.parent.start,
            end = constrainAs.parent.end,
            startMargin = 28.dp,
            endMargin = 28.dp,
        )
        // Only one vertical edge is linked, so the text rests against that anchor and extends away
        // from it by its wrapped height.
        if (model.verticalAlignment == StorySlideUiModel.VerticalAlignment.TOP) {
            constrainAs.top.linkTo(
                anchor = topBar.bottom,
                margin = 20.dp,
            )
        } else {
            // When the buttons reference is gone, the 28 dp gone margin replaces the 24 dp gap.
            constrainAs.bottom.linkTo(
                anchor = buttons.top,
                margin = 24.dp,
                goneMargin = 28.dp,
            )
        }
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}

internal fun ConstrainScope.columnConstraint(
    model: StorySlideUiModel,
    topBar: ConstrainedLayoutReference,
    buttons: ConstrainedLayoutReference,
) = TextConstraint(model, topBar, buttons)(this)
