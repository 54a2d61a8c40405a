/*
 * Assembles the full hotel bubble model: an ordered list of content blocks plus documents, params
 * and refund conditions, each produced by a separate injected builder from the same
 * HotelBubbleInfo. buildContent chooses a handler per variant. Handlers combine the money-transfer
 * part, text from HotelBubbleTextUiModelBuilder, contacts, how-calculated links and a documents
 * button through listOfNotNull, so any part that is null is dropped and the rest keep their order.
 * Deadline-exceeded and cancellation-fine texts are built here directly with the date formatter.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders.bubble

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelCancellationFineType
import ru.torbetra.user_space.presentation.order.general.builders.ContactsUiModelBuilder
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormat
import ru.torbetra.user_space.presentation.order.general.formatters.OrderDateTimeFormatter
import ru.torbetra.user_space.presentation.order.general.model.BubbleContent
import ru.torbetra.user_space.presentation.order.general.model.BubbleProductParams
import ru.torbetra.user_space.presentation.order.general.model.BubbleUiModel
import ru.torbetra.user_space.ui.R

@ScreenScope
class HotelBubbleUiModelBuilder @Inject constructor(
    private val moneyTransferBubbleContentBuilder: HotelBubbleMoneyTransferUiModelBuilder,
    private val textBubbleContentBuilder: HotelBubbleTextUiModelBuilder,
    private val contactsUiModelBuilder: ContactsUiModelBuilder,
    private val refundConditionsBuilder: HotelBubbleRefundConditionsUiModelBuilder,
    private val documentsUiModelBuilder: HotelBubbleDocumentsUiModelBuilder,
    private val paramsBuilder: HotelBubbleParamsBuilder,
    private val orderDateTimeFormatter: OrderDateTimeFormatter,
) {

    /**
     * Each sub-builder receives the whole model and decides what to contribute. Refund conditions
     * are wrapped in BubbleProductParams.Hotel, so the generic BubbleUiModel carries data specific
     * to hotels.
     */
    fun build(model: HotelBubbleInfo): BubbleUiModel<BubbleProductParams.Hotel> {
        return BubbleUiModel(
            contentList = buildContent(model),
            documents = documentsUiModelBuilder.build(model),
            params = paramsBuilder.build(model),
            productParams = BubbleProductParams.Hotel(
                refundConditionsUiModel = refundConditionsBuilder.build(model)
            )
        )
    }

    /**
     * PaymentFailed and AwaitsPayment share one handler because they differ only in text and both
     * link to the fine calculation. The list from each branch is converted to an immutable list
     * once, here.
     */
    private fun buildContent(model: HotelBubbleInfo) = when (model) {
        is HotelBubbleInfo.DeadlineExceeded -> handleDeadlineExceeded(model)
        is HotelBubbleInfo.Refund -> handleRefund(model)
        is HotelBubbleInfo.CancellationFine -> handleCancellationFine(model)
        is HotelBubbleInfo.CancellationFailed -> handleCancellationFailed(model)
        is HotelBubbleInfo.PaymentFailed -> handleAwaitsBubble(model)
        is HotelBubbleInfo.AwaitsPayment -> handleAwaitsBubble(model)
        // These three variants get only their text part, which may be absent. For example,
        // PayLater without bubble text leaves the content list empty.
        HotelBubbleInfo.NonRefundable,
        is HotelBubbleInfo.PayLater,
        HotelBubbleInfo.Cancelling -> handleNonContractualBubbles(model)
    }.toImmutableList()

    /**
     * The text comes first and the support contacts block after it. The contacts are built with
     * the order number, which is also the argument of the text itself.
     */
    private fun handleCancellationFailed(model: HotelBubbleInfo.CancellationFailed): List<BubbleContent> {
        return listOfNotNull(
            // Основное содержание баббла
            textBubbleContentBuilder.build(model),
            // Контакты поддержки
            BubbleContent.Contacts(
                model = contactsUiModelBuilder.build(
                    supportContact = model.contacts,
                    orderNumber = model.orderNumber,
                )
            )
        )
    }

    // Кейс с частичным или полным возвратом
    private fun handleRefund(model: HotelBubbleInfo.Refund): List<BubbleContent> {
        // Gives up to five blocks in a fixed order: money transfer, text, refund calculation link,
        // expected refund dates and documents button. The text is null for a full refund. Each
        // expected-date paragraph becomes a PlainText inside one Text block, absent when the
        // paragraphs are null. The button appears only when paymentDocuments is non-null, whatever
        // it holds.
        return listOfNotNull(
            // Часть с денежным возвратом
            moneyTransferBubbleContentBuilder.build(model),
            // Основное содержание баббла
            textBubbleContentBuilder.build(model),
            // Как рассчитывается возврат
            BubbleContent.HowCalculatedLink(BubbleContent.HowCalculatedLink.Type.REFUND),
            // Ожидаемые даты возврата
            model.expectedRefundDateParagraphs?.map { PlainText(it) }
                ?.toImmutableList()
                ?.let { BubbleContent.Text(it) },
            model.paymentDocuments?.let { BubbleContent.DocumentsBtn }
        )
    }

    /**
     * Always returns exactly two blocks: the deadline text, built with the same resource and date
     * format that the text builder uses, and the refund calculation link.
     */
    private fun handleDeadlineExceeded(model: HotelBubbleInfo.DeadlineExceeded): List<BubbleContent> {
        return listOfNotNull(
            // Основное содержание баббла
            BubbleContent.Text(
                persistentListOf(
                    TextResource(
                        R.string.ussn_hotel_bubble_deadline_exceeded_text,
                        orderDateTimeFormatter.format(
                            model.deadLineDateTime,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                )
            ),
            BubbleContent.HowCalculatedLink(BubbleContent.HowCalculatedLink.Type.REFUND),
        )
    }

    /**
     * Accepts any variant but is called only for NonRefundable, PayLater and Cancelling, so the
     * list holds one block or none.
     */
    private fun handleNonContractualBubbles(model: HotelBubbleInfo): List<BubbleContent> {
        return listOfNotNull(
            // Основное содержание баббла
            textBubbleContentBuilder.build(model),
        )
    }

    /**
     * The money-transfer part comes first, then the fine text with the formatted fine date, then
     * the fine calculation link. The button for ordering fine receipts is added only when
     * paymentDocuments is non-null.
     */
    private fun handleCancellationFine(model: HotelBubbleInfo.CancellationFine): List<BubbleContent> {
        return listOfNotNull(
            // Часть с денежным возвратом
            moneyTransferBubbleContentBuilder.build(model),
            // Основное содержание баббла
            BubbleContent.Text(
                persistentListOf(
                    TextResource(
                        when (model.fineType) {
                            HotelCancellationFineType.LATE_CANCEL -> R.string.ussn_hotel_bubble_fine_late_cancel_text
                            HotelCancellationFineType.NO_CHECK_IN -> R.string.ussn_hotel_bubble_fine_no_check_in_text
                        },
                        orderDateTimeFormatter.format(
                            model.fineDateTime,
                            OrderDateTimeFormat.RANGE_DATE_TIME_WITHOUT_YEAR
                        )
                    )
                )
            ),
            // Как рассчитывается штраф
            BubbleContent.HowCalculatedLink(BubbleContent.HowCalculatedLink.Type.FINE),
            // Кнопка для заказа чеков по штрафу
            model.paymentDocuments?.let { BubbleContent.DocumentsBtn },
        )
    }

    /**
     * Called for PaymentFailed and AwaitsPayment. The text builder returns non-null text for both,
     * so the result always holds the text and the fine calculation link.
     */
    private fun handleAwaitsBubble(model: HotelBubbleInfo): List<BubbleContent> {
        return listOfNotNull(
            // Основное содержание баббла
            textBubbleContentBuilder.build(model),
            // Как рассчитывается штраф
            BubbleContent.HowCalculatedLink(BubbleContent.HowCalculatedLink.Type.FINE),
        )
    }
}
