/*
 * Copies upload response fields into domain message data without checking or changing them.
 */
package ru.torbetra.chat.core.data.mapper

import javax.inject.Inject
import ru.torbetra.chat.core.data.api.model.response.UploadedDocumentResponse
import ru.torbetra.chat.core.data.api.model.response.UploadedImageResponse
import ru.torbetra.chat.core.domain.model.Message

internal class CloudStorageResponseToDomainMapperImpl @Inject constructor() : CloudStorageResponseToDomainMapper {

    /**
     * The nested size is rebuilt as a domain Message.Image.Size, with width and height carried
     * across unchanged.
     */
    override fun map(response: UploadedImageResponse): Message.Image.Data = Message.Image.Data(
        thumbUrl = response.thumbUrl,
        originalUrl = response.originalUrl,
        size = Message.Image.Size(width = response.size.width, height = response.size.height),
    )

    /**
     * Response size becomes sizeInBytes: a 2048-byte upload named report.pdf yields its url, 2048
     * and report.pdf.
     */
    override fun map(response: UploadedDocumentResponse, name: String): Message.Document.Data =
        Message.Document.Data(url = response.url, sizeInBytes = response.size, name = name)
}
