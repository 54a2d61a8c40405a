/*
 * Feeds two OnSiteFeesUiModel.PaymentBlock samples to Compose previews, covering both states of
 * the block. The first has shouldDraw true and both sums filled: a tenge amount and its
 * approximate rouble value. The second has shouldDraw false, null sums and only a note.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.OnSiteFeesUiModel
import ru.torbetra.user_space.presentation.order.general.model.ParamWithValueUiModel

internal class HotelOnSiteFeesBlockProvider : PreviewParameterProvider<OnSiteFeesUiModel.PaymentBlock> {
    /**
     * Element order sets preview order, and the getter rebuilds both blocks on every read.
     */
    override val values: Sequence<OnSiteFeesUiModel.PaymentBlock>
        get() = sequenceOf(
            // first block
            OnSiteFeesUiModel.PaymentBlock(
                title = PlainText("Нужно доплатить на месте"),
                hasInfo = true,
                total = PlainText("2 000.00\u00A0KZT"),
                totalConvertedToRub = ParamWithValueUiModel(
                    param = PlainText("Сумма в рублях"), value = PlainText("≈400.00\u00A0₽")
                )
            ),

            // second block
            OnSiteFeesUiModel.PaymentBlock(
                title = PlainText("Нужно доплатить на месте"),
                hasInfo = false,
                total = null,
                totalConvertedToRub = null,
                infoText = PlainText("Оплатите заказ до 27 дек, 00:01, чтобы не потерять билеты"),
            )
        )
}
