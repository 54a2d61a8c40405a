/*
 * Retrofit endpoints for chat attachments: a multipart upload and a download from any URL.
 */
package ru.torbetra.messenger.core.data.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

import ru.torbetra.messenger.core.data.api.model.response.AttachmentUploadResponseApiModel

interface MessengerAttachmentsApi {

    @POST("/attachment")
    @Multipart
    suspend fun upload(
        @Part body: MultipartBody.Part,
        @Part syncId: MultipartBody.Part
    ): AttachmentUploadResponseApiModel


    /**
     * The raw Response is returned, so callers check the status and read the body themselves.
     */
    @GET
    suspend fun downloadFile(@Url fileUrl: String,): Response<ResponseBody>

}
