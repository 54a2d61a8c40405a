/*
 * Small composables draw the text of an order screen in fixed styles. GeneralHeader and both
 * GeneralContentText overloads draw through Material Text, while GeneralHeaderKite passes its text
 * to SemanticText. Callers pass either a plain String or a TextUiModel, and the TextUiModel is
 * turned into a string during composition.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceTextStyles

@Composable
internal fun GeneralHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = TutuTheme.colors.blackberry_0d7,
        style = TutuTextStyles.directBold22,
    )
}

/**
 * Marked non-restartable, so it has no restart scope of its own and recomposes only together with
 * its caller.
 */
@Composable
@NonRestartableComposable
@PublishedApi
internal fun GeneralHeaderKite(
    text: String,
    modifier: Modifier = Modifier,
) {
    SemanticText(
        text,
        modifier,
        false,
        style = SemanticTextStyle.HeaderM,
    )
}

@Composable
internal fun GeneralContentText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TutuTheme.colors.blackberry_0d7,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = UserSpaceTextStyles.narrowRoboto15,
    )
}

/**
 * Gives the same output as the String overload; the TextUiModel becomes a string through resolve()
 * at composition time.
 */
@Composable
internal fun GeneralContentText(
    text: TextUiModel,
    modifier: Modifier = Modifier,
    color: Color = TutuTheme.colors.blackberry_0d7,
) {
    Text(
        modifier = modifier,
        text = text.resolve(),
        color = color,
        style = UserSpaceTextStyles.narrowRoboto15,
    )
}
