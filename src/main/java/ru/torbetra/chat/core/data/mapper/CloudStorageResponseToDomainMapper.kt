/*
 * Turns cloud upload responses into the domain data that an image or document message carries.
 */
package ru.torbetra.chat.core.data.mapper

import ru.torbetra.chat.core.data.api.model.response.UploadedDocumentResponse
import ru.torbetra.chat.core.data.api.model.response.UploadedImageResponse
import ru.torbetra.chat.core.domain.model.Message

internal interface CloudStorageResponseToDomainMapper {

    fun map(response: UploadedImageResponse): Message.Image.Data

    /**
     * The name is passed in because the document response holds only url and size.
     */
    fun map(response: UploadedDocumentResponse, name: String): Message.Document.Data
}
