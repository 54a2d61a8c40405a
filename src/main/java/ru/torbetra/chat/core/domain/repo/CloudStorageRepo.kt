/*
 * Uploads a local file with its MIME type and returns the data a message uses to point at it.
 */
package ru.torbetra.chat.core.domain.repo

import java.io.File
import ru.torbetra.chat.core.domain.model.Message

interface CloudStorageRepo {

    suspend fun uploadImage(image: File, mimeType: String): Message.Image.Data

    suspend fun uploadDocument(document: File, mimeType: String): Message.Document.Data
}
