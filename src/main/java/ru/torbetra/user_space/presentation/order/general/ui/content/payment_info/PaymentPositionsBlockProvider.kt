/*
 * Supplies sample payment rows to the Compose previews of both payment-position layouts through
 * the PreviewParameterProvider contract.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

class PaymentPositionsBlockProvider : PreviewParameterProvider<ImmutableList<ParamWithValueUiModel>> {
    override val values: Sequence<ImmutableList<ParamWithValueUiModel>>
        get() = sequenceOf(
            persistentListOf(
                ParamWithValueUiModel(
                    PlainText(text = "Проживание"),
                    PlainText(text = "10 000.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    PlainText(text = "НДС 20%"),
                    PlainText(text = "2 000.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    PlainText(text = "Сервисный сбор"),
                    PlainText(text = "2 300.00\u00A0₽")
                ),
            )
        )
}
