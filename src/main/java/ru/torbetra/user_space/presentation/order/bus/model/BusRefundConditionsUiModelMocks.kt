/*
 * A fixed, hand-filled refund-conditions dialog model for previews or tests. It holds a title, a
 * general description, two titled paragraphs, a closing plain-text line and a contacts block. All
 * text is literal Russian wrapped in PlainText, so nothing is looked up from resources.
 */
package ru.torbetra.user_space.presentation.order.bus.model

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock

/**
 * Being an object, its single dialog value is built once, on first access, and then shared by
 * every caller.
 */
object BusRefundConditionsUiModelMocks {

    /**
     * The contacts block reuses the shared phone mock list and sets socialContacts to null, so a renderer
     * given this model gets phones only. supportContactsDescription is a bare PlainText rather than a Paragraph, so it
     * has no separate heading.
     */
    val mockBusRefundConditionsDialogUiModel =
        BusRefundConditionsUiModel.DialogUiModel(
            title = PlainText("Заголовок"),
            description = PlainText(
                "Сборы Туту и перевозчика могут не вернуться. " +
                    "Сколько денег вернётся, зависит от тарифа, времени отправления и причины возврата."
            ),
            cancelDescription = BusRefundConditionsUiModel.DialogUiModel.Paragraph(
                title = PlainText("Если передумали ехать или заболели"),
                description = PlainText(
                    "Если рейс по России и до него больше 15 минут, " +
                        "билет можно вернуть онлайн. " +
                        "Вот как это сделать: «Мои заказы» →«Детали заказа» → «Вернуть билет». " +
                        "Если заболели, верните билет онлайн и отправьте справку от врача на refunds@carrier.example. " +
                        "Перевозчики не всегда возвращают деньги из-за болезни. " +
                        "Но мы всё равно с ним свяжемся и постараемся оформить возврат."
                ),
            ),
            lateCancelDescription = BusRefundConditionsUiModel.DialogUiModel.Paragraph(
                title = PlainText("Если опоздали на автобус"),
                description = PlainText(
                    "Если рейс по России, на возврат есть 3 часа. " +
                        "Иногда его нужно оформить в кассе на вокзале, иногда — онлайн. " +
                        "Условия написаны в билете. "
                ),
            ),
            supportContactsDescription = PlainText(
                "Если рейс отменили или задержали на 1 час и дольше, " +
                    "можно вернуть билет онлайн или контакт-центре Туту:"
            ),
            supportContacts = ContactsUiModel(
                emailPhoneContacts = TutuContactUiModelMock.mockPhoneContactList,
                socialContacts = null,
            ),

        )
}
