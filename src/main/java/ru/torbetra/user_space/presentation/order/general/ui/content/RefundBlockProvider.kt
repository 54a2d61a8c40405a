/*
 * Supplies the sample refund that both RefundBlock previews render. The single sample has a param
 * whose value is null and a title that carries an amount, and it includes a promo note so that the
 * optional note branch is drawn.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamsWithValuesTableUiModel
import ru.torbetra.user_space.presentation.order.general.model.RefundUiModel

internal class RefundBlockProvider : PreviewParameterProvider<RefundUiModel> {

    /**
     * The getter builds a new sequence on every access, and its one element gives each preview
     * exactly one render.
     */
    override val values: Sequence<RefundUiModel>
        get() = sequenceOf(
            RefundUiModel(
                refundTable = ParamsWithValuesTableUiModel(
                    params = persistentListOf(
                        ParamWithValueUiModel(
                            PlainText("На карту *3901"),
                            value = null,
                        )
                    ),
                    title = ParamWithValueUiModel(
                        PlainText("К возврату"),
                        value = PlainText("9 300.00 ₽")
                    )
                ),
                promocodeDescription = PlainText("Сумма оплаченная промокодом не возвращается"),
            )
        )
}
