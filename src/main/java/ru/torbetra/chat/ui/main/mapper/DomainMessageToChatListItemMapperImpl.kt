/*
 * Converts each domain chat message into the list item the chat screen renders, choosing the item
 * class by message subtype. The private helpers share the common rules: the source decides
 * incoming versus outgoing, only READ status marks an item read, and every timestamp goes through
 * toZonedTimeString and is wrapped in PlainText. Operator info and button messages carry neither a
 * direction nor a read flag.
 */
package ru.torbetra.chat.ui.main.mapper

import javax.inject.Inject
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.Message.Buttons.ReviewButton
import ru.torbetra.chat.core.domain.model.Message.Status.READ
import ru.torbetra.chat.ui.main.model.ReviewButtonUiModel
import ru.torbetra.chat.ui.main.model.item.ButtonsItem
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.item.MessageItemType
import ru.torbetra.chat.ui.main.model.item.OperatorInfoItem
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.utils.ChatDeepLinkFinder
import ru.torbetra.chat.utils.escapeUrlWithUnsafeSymbolsIfExist
import ru.torbetra.chat.utils.toZonedTimeString
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class DomainMessageToChatListItemMapperImpl
@Inject constructor() : DomainMessageToChatListItemMapper {

    // The when is an expression over Message subtypes, so it must stay exhaustive, and any new
    // subtype needs its own branch here.
    override fun map(message: Message): ChatListItem = when (message) {
        is Message.Image -> mapToImage(message)
        is Message.OperatorInfo -> mapToOperatorInfo(message)
        is Message.Text -> mapToTextMessageItem(message)
        is Message.Document -> mapToDocument(message)
        is Message.Buttons -> mapToButtons(message)
    }

    // Document and image items have the same shape and differ only in item class; read is true
    // only for status READ, and any other status gives false.
    private fun mapToDocument(message: Message.Document): ChatListItem =
        DocumentMessageItem.Sent(
            id = message.id,
            type = mapSourceToType(message.source),
            time = PlainText(message.dateTime.toZonedTimeString()),
            data = message.data,
            isRead = message.status == READ,
        )

    private fun mapToImage(message: Message.Image): ChatListItem =
        ImageMessageItem.Sent(
            id = message.id,
            type = mapSourceToType(message.source),
            time = PlainText(message.dateTime.toZonedTimeString()),
            data = message.data,
            isRead = message.status == READ,
        )

    private fun mapToOperatorInfo(message: Message.OperatorInfo): ChatListItem =
        OperatorInfoItem(
            id = message.id,
            time = PlainText(message.dateTime.toZonedTimeString()),
            name = PlainText(message.name),
            photo = message.photo,
        )

    // The displayed value is escaped by escapeUrlWithUnsafeSymbolsIfExist, while deep links are
    // searched for in the raw, unescaped message text.
    private fun mapToTextMessageItem(message: Message.Text): ChatListItem =
        TextMessageItem.Sent(
            id = message.id,
            time = PlainText(message.dateTime.toZonedTimeString()),
            type = mapSourceToType(message.source),
            value = message.value.escapeUrlWithUnsafeSymbolsIfExist(),
            isRead = message.status == READ,
            deepLinks = ChatDeepLinkFinder.find(message.value),
        )

    // Button labels become PlainText in an immutable list that keeps their order; a missing review
    // button stays null in the item.
    private fun mapToButtons(message: Message.Buttons): ChatListItem =
        ButtonsItem(
            id = message.id,
            time = PlainText(message.dateTime.toZonedTimeString()),
            buttons = message.values
                .mapTo(immutableListBuilder()) { PlainText(it.text) }
                .build(),
            reviewButton = message.reviewButton?.mapToReviewButton(),
        )

    // Copies the review button's text and resolutionId, wrapping only the text as PlainText.
    private fun ReviewButton.mapToReviewButton() = ReviewButtonUiModel(
        text = PlainText(text),
        resolutionId = resolutionId,
    )

    // Operator messages become INCOMING and user messages become OUTGOING; because this is a when
    // expression over Source, a new source value would need its own branch.
    private fun mapSourceToType(source: Message.Source): MessageItemType =
        when (source) {
            Message.Source.OPERATOR -> MessageItemType.INCOMING
            Message.Source.USER -> MessageItemType.OUTGOING
        }
}
