/*
 * Retrofit interface for the support e-mail endpoint, with the JSON body it posts.
 */
package ru.torbetra.support.core

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends a user's message to support by e-mail.
 */
interface EmailApi {

    /**
     * The Email is posted as a JSON body. Completable ignores the response body.
     */
    @POST("support/email")
    fun sendEmail(@Body email: Email): Completable
}

/**
 * Gson writes every property under a key equal to its name.
 */
data class Email(
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("topic")
    val topic: String,
)
