package ru.torbetra.train.preorder_details.details.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusCardUiState
import ru.torbetra.train.preorder_details.details.ui.model.viewstate.StatusStripeUiState

internal class MainInfoCardDataProvider :
    PreviewParameterProvider<StatusCardUiState> {

    /**
     * The sequence order decides the preview order. The two tickets-found samples share the same
     * body and differ only in stripe type and timer text, so the pair contrasts the normal and
     * urgent stripe.
     */
    override val values: Sequence<StatusCardUiState> = sequenceOf(
        StatusCardUiState.Search(
            text = PlainText(
                "Если найдём билеты, то мы выкупим их \u2028за вас —\u00a0" +
                    "оповестим об этом по СМС, электронной почте и покажем в личном кабинете. " +
                    "После этого их можно оплатить в течение 24 часов."
            ),
        ),
        StatusCardUiState.CancelledTicketsNotPaid(
            text = PlainText(
                "Ваш заказ был отменён автоматически, потому что\u00a0" +
                    "не\u00a0был оплачен. Вы можете оформить новый предзаказ."
            )
        ),
        StatusCardUiState.CancelledOtherReasons(
            text = PlainText(
                "Нам жаль, что не получилось найти билеты по вашему заказу. Такое происходит, " +
                    "когда на поезд слишком большой спрос. Например, в праздники или высокий сезон. " +
                    "Стоимость услуги 99 ₽ — вернём на карту, \u2028" +
                    "с которой была совершена оплата. Обычно деньги приходят в течение 3 дней, но\u00a0" +
                    "иногда требуется до 30 дней. Если деньги не\u00a0придут до 1 марта, обратитесь в " +
                    "ваш банк."
            ),
        ),
        StatusCardUiState.TicketsFoundEnoughTime(
            text = PlainText(
                "Проверьте информацию о поезде \u2028" +
                    "и пассажирах перед покупкой.\nЕсли найденные билеты не подойдут —\u00a0отмените " +
                    "предзаказ. Стоимость услуги \u202899 ₽ не возвращается, билеты можно не оплачивать."
            ),
            statusStripe = StatusStripeUiState.TicketsFoundEnoughTime(
                text = PlainText("3 часа 15 минут на оплату"),
            ),
        ),
        StatusCardUiState.TicketsFoundUrgent(
            text = PlainText(
                "Проверьте информацию о поезде \u2028" +
                    "и пассажирах перед покупкой.\nЕсли найденные билеты не подойдут —\u00a0отмените " +
                    "предзаказ. Стоимость услуги \u202899 ₽ не возвращается, билеты можно не оплачивать."
            ),
            statusStripe = StatusStripeUiState.TicketsFoundUrgent(
                text = PlainText("15 минут на оплату"),
            ),
        ),
    )
}
