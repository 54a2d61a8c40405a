/*
 * Supplies one sample CurrentPaymentUiModel to Compose previews through PreviewParameterProvider.
 * It is a payment table whose sum row reads 15 000 ₽, two detail rows listing card and certificate
 * amounts, and a cancellation note. The note uses SemanticContentColor.NEGATIVE_PRIMARY, so the
 * preview shows the negative-colour styling of the info text. The detail list is built with
 * persistentListOf because the model takes an immutable list.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.CurrentPaymentUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor

/**
 * The preview tool draws one preview per element of values, so this provider gives exactly one
 * rendering of the current-payment block.
 */
internal class HotelCurrentPaymentBlockProvider : PreviewParameterProvider<CurrentPaymentUiModel> {
    /**
     * This is a getter, not a stored property, so every read builds a fresh sequence and new model
     * objects.
     */
    override val values: Sequence<CurrentPaymentUiModel>
        get() = sequenceOf(
            CurrentPaymentUiModel(
                paramsWithValues = ParamsWithValuesTableUiModel(
                    title = ParamWithValueUiModel(
                        param = PlainText("Оплачено"),
                        value = PlainText("15 000 ₽")
                    ),
                    params = persistentListOf(
                        ParamWithValueUiModel(
                            param = PlainText("Картой *3901"),
                            value = PlainText("9 300 ₽")
                        ),
                        ParamWithValueUiModel(
                            param = PlainText("Сертификатом"),
                            value = PlainText("5 000 ₽")
                        )
                    )
                ),
                cancellationInfo = CurrentPaymentUiModel.CancellationInfoText(
                    text = PlainText("При отмене деньги за этот заказ не возвращаются"),
                    color = SemanticContentColor.NEGATIVE_PRIMARY
                )
            )
        )
}
