/*
 * Maps one message response to a domain message. The content is deserialized first, its type
 * selects a builder, and that builder combines the response's shared fields with the typed data.
 * Text, image and document messages carry a source and a read status, while operator info and
 * button messages carry only an id, a time and their own data. An unknown source or an unparseable
 * date throws instead of yielding a partial message.
 */
package ru.torbetra.chat.core.data.mapper

import com.google.gson.JsonParseException
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.chat.core.data.api.model.MessageContentDto
import ru.torbetra.chat.core.data.api.model.response.MessageResponse
import ru.torbetra.chat.core.domain.model.Message

class MessageResponseToDomainMessageMapperImpl @Inject constructor(
    private val messageDtoContentDeserializer: MessageDtoContentDeserializer,
) : MessageResponseToDomainMessageMapper {

    override fun map(message: MessageResponse): Message {
        val content = messageDtoContentDeserializer.deserialize(message.content)
        val data = content.data
        // The casts rely on the deserializer pairing each type with its own data class; a
        // mismatched pair would fail with ClassCastException.
        return when (content.type) {
            MessageContentDto.Type.TEXT -> mapTextMessage(message, data as MessageContentDto.Data.Text)
            MessageContentDto.Type.IMAGE -> mapImageMessage(message, data as MessageContentDto.Data.Image)
            MessageContentDto.Type.DOCUMENT -> mapDocumentMessage(message, data as MessageContentDto.Data.Document)
            MessageContentDto.Type.OPERATOR_INFO -> mapOperatorInfoMessage(message, data as MessageContentDto.Data.Operator)
            MessageContentDto.Type.BUTTONS -> mapButtonsMessage(message, data as MessageContentDto.Data.Buttons)
        }
    }

    private fun mapTextMessage(message: MessageResponse, data: MessageContentDto.Data.Text): Message.Text = Message.Text(
        id = message.id,
        source = mapToMessageSource(message.source),
        dateTime = parseDateTime(message.date),
        status = mapStatus(message.isRead),
        value = data.value
    )

    private fun mapImageMessage(message: MessageResponse, imageData: MessageContentDto.Data.Image): Message.Image = Message.Image(
        id = message.id,
        source = mapToMessageSource(message.source),
        dateTime = parseDateTime(message.date),
        status = mapStatus(message.isRead),
        data = Message.Image.Data(
            thumbUrl = imageData.thumbUrl,
            originalUrl = imageData.originalUrl,
            size = Message.Image.Size(
                width = imageData.size.width,
                height = imageData.size.height
            )
        )
    )

    private fun mapDocumentMessage(message: MessageResponse, documentData: MessageContentDto.Data.Document): Message.Document = Message.Document(
        id = message.id,
        source = mapToMessageSource(message.source),
        dateTime = parseDateTime(message.date),
        status = mapStatus(message.isRead),
        data = Message.Document.Data(
            url = documentData.url,
            sizeInBytes = documentData.size,
            name = documentData.name
        )
    )

    private fun mapOperatorInfoMessage(message: MessageResponse, data: MessageContentDto.Data.Operator): Message.OperatorInfo = Message.OperatorInfo(
        id = message.id,
        dateTime = parseDateTime(message.date),
        name = data.name,
        photo = data.photo
    )

    /**
     * Review buttons are split out here. Values keeps every other button as plain text, while
     * reviewButton takes only the first review button, so any further review buttons appear in
     * neither field.
     */
    private fun mapButtonsMessage(message: MessageResponse, data: MessageContentDto.Data.Buttons): Message.Buttons = Message.Buttons(
        id = message.id,
        dateTime = parseDateTime(message.date),
        values = data.values
            .filterNot { isReviewButton(it) }
            .map { Message.Buttons.Button(it.text) },
        reviewButton = data.values
            .find { isReviewButton(it) }
            ?.let {
                mapReviewButton(it)
            }
    )

    /**
     * Compares the value against the wire strings held by the response's source enum, and any
     * other value throws.
     */
    private fun mapToMessageSource(source: String): Message.Source = when (source) {
        MessageResponse.Source.USER.source -> Message.Source.USER
        MessageResponse.Source.OPERATOR.source -> Message.Source.OPERATOR
        else -> throw JsonParseException("Unknown source type, check json schema")
    }

    /**
     * Expects an ISO-8601 date-time with an offset or zone; any other format throws
     * DateTimeParseException.
     */
    private fun parseDateTime(dateTime: String): ZonedDateTime = ZonedDateTime.parse(dateTime)

    /**
     * A read message becomes READ, and an unread one becomes DELIVERED.
     */
    private fun mapStatus(isRead: Boolean): Message.Status = when (isRead) {
        true -> Message.Status.READ
        false -> Message.Status.DELIVERED
    }

    /**
     * A button counts as a review button only if its type is form and its meta info has the form
     * type rate. When meta info is null, the safe call yields null and the comparison is false.
     */
    private fun isReviewButton(button: MessageContentDto.Data.Buttons.Button): Boolean {
        return button.type == "form" && button.metaInfo?.formType == "rate"
    }

    /**
     * The review button takes its text from the button and its resolution id from the meta info.
     */
    private fun mapReviewButton(button: MessageContentDto.Data.Buttons.Button): Message.Buttons.ReviewButton? {
        val metaInfo = button.metaInfo ?: return null

        return Message.Buttons.ReviewButton(
            text = button.text,
            resolutionId = metaInfo.resolutionId
        )
    }
}
