/*
 * Supplies four BubbleInfoParams samples to previews: a shown and a hidden bubble with the
 * constructor's default background, then NEGATIVE and NEUTRAL semantic backgrounds, so one
 * annotated preview renders each case.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.torbetra.user_space.presentation.order.general.model.BubbleInfoParams
import ru.torbetra.user_space.presentation.order.general.model.SemanticBackgroundColor

private class BubbleInfoParamsProvider : PreviewParameterProvider<BubbleInfoParams> {
    override val values = sequenceOf(
        BubbleInfoParams(hasTail = true),
        BubbleInfoParams(hasTail = false),
        BubbleInfoParams(hasTail = true, backgroundColor = SemanticBackgroundColor.NEGATIVE),
        BubbleInfoParams(hasTail = false, backgroundColor = SemanticBackgroundColor.NEUTRAL),
    )
}
