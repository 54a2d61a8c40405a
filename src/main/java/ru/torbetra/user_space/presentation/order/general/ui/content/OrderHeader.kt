/*
 * Renders an order's header text in two styles. One is a plain material Text in the theme's
 * blackberry colour with a bold 30 style. The other is a kite variant that stacks a header line
 * and an optional coloured sub-status line in a top-aligned, start-aligned column. Text models are
 * resolved to strings inside composition.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.presentation.order.general.model.SubStatusTextUiModel

@Composable
internal fun OrderHeader(
    text: TextUiModel,
    modifier: Modifier = Modifier,
) {
    val resolvedText = text.resolve()

    Text(
        text = resolvedText,
        color = TutuTheme.colors.blackberry,
        style = UserSpaceTextStyles.directBold30,
        modifier = modifier,
    )
}

@Composable
internal fun OrderHeaderKite(
    title: TextUiModel,
    modifier: Modifier = Modifier,
    subStatus: SubStatusTextUiModel? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // With selectable set to false on both lines, the header text can't be selected.
        SemanticText(
            text = title.resolve(),
            selectable = false,
            style = SemanticTextStyle.HeaderM,
        )
        // When subStatus is null, only the title is drawn. Otherwise the sub-status's semantic
        // colour is mapped to a kite colour through resolveKiteColor.
        if (subStatus != null) {
            SemanticText(
                text = subStatus.text.resolve(),
                selectable = false,
                style = SemanticTextStyle.ParagraphM,
                color = subStatus.color.resolveKiteColor()
            )
        }
    }
}

/**
 * The preview shows a title with a negative sub-status, which exercises the coloured second line.
 */
@Preview
@Composable
private fun OrderHeaderKitePreview() {
    OrderHeaderKite(
        title = PlainText("Title"),
        subStatus = SubStatusTextUiModel(
            PlainText("Some negative sub status"),
            SemanticContentColor.NEGATIVE_PRIMARY,
        )
    )
}
