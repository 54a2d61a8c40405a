/*
 * Renders one GeneralContentText with a long fixed Russian sentence, so that component's line
 * wrapping can be seen.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralContentText

internal val ComposableSingletonsBubbleInfoKt1: @Composable () -> Unit = {
            GeneralContentText(
                text = "Очень длинный текст который должен как минимум отображать перенос на другую строку",
            )
        }
