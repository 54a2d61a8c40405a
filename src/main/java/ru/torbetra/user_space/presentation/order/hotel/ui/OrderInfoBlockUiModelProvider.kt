/*
 * Supplies sample hotel order info block models for Compose previews, so the block can be rendered
 * without real order data. A single provider class exposes a sequence of two fully built models
 * that differ in their additional info. The first carries the full variant: customer contacts,
 * check-in and check-out times, accommodation rules, and a check-in guarantee with markdown text
 * and contacts. The second carries only the customer variant and sets a cancellation text, so both
 * the active and the cancelled layout can be previewed.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.user_space.presentation.order.general.model.CustomerUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel
import ru.torbetra.user_space.presentation.order.general.model.SectionUiModel
import ru.torbetra.user_space.presentation.order.general.model.SubtitleWithContentUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock
import ru.torbetra.user_space.presentation.order.hotel.model.HotelAccommodationRulesUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelCheckInGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.hotel.model.HotelOrderInfoBlockUiModel
import ru.torbetra.user_space.ui.R

/**
 * Implements the Compose tooling PreviewParameterProvider contract, under which a preview
 * annotated with this provider renders once for every element of the values sequence. Being a
 * private top-level class, it can only be referenced from within this file.
 */
internal class OrderInfoBlockUiModelProvider :
    PreviewParameterProvider<HotelOrderInfoBlockUiModel> {

    /**
     * The custom getter rebuilds both models on every access rather than caching them. Order
     * matters only for how previews are listed: the full-info model comes first and the cancelled,
     * customer-only model second. In the guarantee text, blank lines made from double newlines
     * split paragraphs, lines starting with #### and bold markers form headings, asterisk lines
     * form a bullet list, and a bracketed label with a parenthesised target forms a link, which
     * exercises the markdown renderer. The contacts description pairs a string resource id with
     * one extra argument, and the contact list reuses a shared mock.
     */
    override val values: Sequence<HotelOrderInfoBlockUiModel>
        get() = sequenceOf(
            HotelOrderInfoBlockUiModel(
                orderNumberText = PlainText("Заказ в Туту A123456"),
                bookingOrderNumberText = PlainText("Бронь для отеля M-678907"),
                bookingOrderNumber = HotelOrderInfoBlockUiModel.BookingNumber("M-678907"),
                creationInfo = PlainText("Создан 16 июня 2022, 12:34"),
                additionalInfo = HotelOrderInfoBlockUiModel.AdditionalInfo.Full(
                    customerUiModel = CustomerUiModel(
                        fullName = PlainText("Иванов Иван Иванович"),
                        email = PlainText("email@mail.example"),
                        phone = PlainText("8 800 123-45-67"),
                    ),
                    accommodationRulesUiModel = HotelAccommodationRulesUiModel(
                        checkInTime = SubtitleWithContentUiModel(
                            subtitle = PlainText("Заезд"),
                            content = PlainText("c 15:00")
                        ),
                        checkOutTime = SubtitleWithContentUiModel(
                            subtitle = PlainText("Выезд"),
                            content = PlainText("с 12:00")
                        ),
                        sectionedContent = listOf(
                            SectionUiModel(
                                subtitle = PlainText("Правила проживания"),
                                textBlocks = listOf(
                                    PlainText("При заселении в отель необходимо предъя\uFFFD\uFFFDить паспорт и ваучер."),
                                )
                            )
                        )
                    ),
                    checkInGuarantee = HotelCheckInGuaranteeUiModel(
                        markdownText = MarkdownTextUiModel(
                            text = "Если по ряду причин отель не сможет вас принять, мы бесплатно найдём другой вариант и договоримся о заселении. " +
                                "При необходимости компенсируем стоимость трансфера. Если альтернатив не будет или новый вариант вас не устроит, сразу вернём деньги." +
                                "\n\n" +
                                "#### **На какие случаи распространяется гарантия?**\n" +
                                "Гарантия заселения распространяется на следующие ситуации:\n" +
                                "* в отеле нет мест, и вас отказываются заселять;\n" +
                                "* в отеле не видят ваше бронирование, хотя у вас есть ваучер;\n" +
                                "* вы оплатили бронирование на tutu, но в отеле не видят оплату;\n" +
                                "* вы приехали по указанному адресу, а гостиницы нет, либо объект размещения закрыт;\n" +
                                "* категория номера не соответствует забронированной.\n" +
                                "\n" +
                                "[Подробные условия акции](https://safe.company.example/)" +
                                "\n\n" +
                                "#### **Как обратиться за помощью?**" +
                                "\n\n" +
                                " Если у вас возникли проблемы с заселением, позвоните в наш \n" +
                                "круглосуточный контакт-центр, назовите номер заказа, расскажите, что произошло, \n" +
                                "и мы обязательно поможем."
                        ),
                        orderDescription = TextResource(
                            id = R.string.ussn_check_in_guarantee_contacts_description,
                            "А2390489002"
                        ),
                        contacts = TutuContactUiModelMock.mockContactsUiModel
                    )
                ),
            ),
            HotelOrderInfoBlockUiModel(
                orderNumberText = PlainText("Заказ в Туту A123456"),
                bookingOrderNumberText = PlainText("Бронь для отеля M-678907"),
                bookingOrderNumber = HotelOrderInfoBlockUiModel.BookingNumber("M-678907"),
                creationInfo = PlainText("Создан 16 июня 2022, 12:34"),
                additionalInfo = HotelOrderInfoBlockUiModel.AdditionalInfo.Customer(
                    customerUiModel = CustomerUiModel(
                        fullName = PlainText("Иванов Иван Иванович"),
                        email = PlainText("email@mail.example"),
                        phone = PlainText("8 800 123-45-67"),
                    )
                ),
                cancellationInfo = PlainText("Отменён 23 июня 2022, 20:13"),
            )
        )
}
