/*
 * Provides preview inputs for the payment info header as pairs of a total text and an optional
 * breakdown list. The first pair has a null list and the second has two rows, so both the header
 * without details and the header with details get rendered.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

internal class PaymentInfoHeaderProvider :
    PreviewParameterProvider<Pair<TextUiModel, ImmutableList<ParamWithValueUiModel>?>> {

    /**
     * The nullable second type is what allows the null case, and a Kotlin Pair built with to
     * supplies each preview argument.
     */
    override val values: Sequence<Pair<TextUiModel, ImmutableList<ParamWithValueUiModel>?>>
        get() = sequenceOf(
            PlainText("15 000\u00A0₽") to null,
            PlainText("15 000\u00A0₽") to persistentListOf(
                ParamWithValueUiModel(
                    param = PlainText("Проживание"),
                    value = PlainText("10 000.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    param = PlainText("НДС 20%"),
                    value = PlainText("2 000.00\u00A0₽")
                ),
            )
        )

}
