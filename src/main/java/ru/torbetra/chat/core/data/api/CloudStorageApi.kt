/*
 * Uploads chat attachments to the cloud storage behind the chat server.
 */
package ru.torbetra.chat.core.data.api

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.torbetra.chat.core.data.api.model.response.UploadedDocumentResponse
import ru.torbetra.chat.core.data.api.model.response.UploadedImageResponse

/**
 * Retrofit multipart uploads; each call suspends until the server's JSON reply is parsed into its
 * response type.
 */
internal interface CloudStorageApi {

    /**
     * Part name and content type come from the MultipartBody.Part the caller builds, not from this
     * annotation.
     */
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(@Part image: MultipartBody.Part): UploadedImageResponse

    @Multipart
    @POST("upload/file")
    suspend fun uploadDocument(@Part document: MultipartBody.Part): UploadedDocumentResponse
}
