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
                    PlainText(value = "Проживание"),
                    PlainText(value = "10 000.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    PlainText(value = "НДС 20%"),
                    PlainText(value = "2 000.00\u00A0₽")
                ),
                ParamWithValueUiModel(
                    PlainText(value = "Сервисный сбор"),
                    PlainText(value = "2 300.00\u00A0₽")
                ),
            )
        )
}
