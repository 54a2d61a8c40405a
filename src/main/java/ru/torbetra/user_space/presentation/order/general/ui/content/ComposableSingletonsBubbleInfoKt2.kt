/*
 * Renders the same long sentence through SemanticText in the paragraphM style instead of
 * GeneralContentText, so both text paths can show wrapping.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle

internal val ComposableSingletonsBubbleInfoKt2: @Composable () -> Unit = {
            SemanticText(
                text = "Очень длинный текст который должен как минимум отображать перенос на другую строку",
                style = SemanticTextStyle.ParagraphM,
            )
        }
