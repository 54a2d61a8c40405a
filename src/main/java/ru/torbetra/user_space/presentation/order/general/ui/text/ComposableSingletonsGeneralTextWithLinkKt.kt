/*
 * Holds stored composable lambdas that render the same sample LinkTextUiModel through two
 * different link-text composables. Each model is built fresh when its lambda runs.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.LinkTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.UrlUiModel

internal object ComposableSingletonsGeneralTextWithLinkKt {
    /**
     * Arguments are positional: a full sentence, the target URL and the word to show as the link.
     */
    internal val lambda_1: @Composable () -> Unit = {
        GeneralTextWithLink(model = LinkTextUiModel(
            PlainText("Внешняя ссылка тут"),
            UrlUiModel("www.travel.example"),
            PlainText("ссылка"),
        ))
    }

    /**
     * This uses the same model as lambda_1, so the two differ only in which composable draws it:
     * GeneralTextWithLinkKite.
     */
    internal val lambda_2: @Composable () -> Unit = {
        GeneralTextWithLinkKite(model = LinkTextUiModel(
            PlainText("Внешняя ссылка тут"),
            UrlUiModel("www.travel.example"),
            PlainText("ссылка"),
        ))
    }

}
