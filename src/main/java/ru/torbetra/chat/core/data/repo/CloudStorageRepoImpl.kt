/*
 * Uploads image and document files to cloud storage and turns the responses into message
 * attachment data. Each file is wrapped as a multipart part by createFileBody, sent through the
 * matching api call, and the response is handed to the mapper. Document mapping also receives the
 * file's name.
 */
package ru.torbetra.chat.core.data.repo

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.torbetra.chat.core.data.api.CloudStorageApi
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapper
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.repo.CloudStorageRepo

internal class CloudStorageRepoImpl @Inject constructor(
    private val api: CloudStorageApi,
    private val mapper: CloudStorageResponseToDomainMapper
) : CloudStorageRepo {

    override suspend fun uploadImage(image: File, mimeType: String): Message.Image.Data {
        return mapper.map(api.uploadImage(image.createFileBody(mimeType)))
    }

    override suspend fun uploadDocument(document: File, mimeType: String): Message.Document.Data {
        return mapper.map(api.uploadDocument(document.createFileBody(mimeType)), document.name)
    }

    /**
     * Inside this File extension, `name` is the receiver's own name, so the form field name and
     * the filename are both the file name. A mimeType that does not parse gives a null media type,
     * and the body is then sent without one.
     */
    private fun File.createFileBody(mimeType: String): MultipartBody.Part = MultipartBody.Part
        .createFormData(
            name = name,
            filename = this.name,
            body = this.asRequestBody(mimeType.toMediaTypeOrNull())
        )
}
