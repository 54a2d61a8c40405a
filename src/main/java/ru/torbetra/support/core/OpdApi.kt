package ru.torbetra.support.core

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Records the user's consent to the processing of personal data for an e-mail address.
 */
interface OpdApi {

    @POST("opd/agree")
    fun agree(@Body opd: Opd): Completable
}

data class Opd(
    @SerializedName("email")
    val email: String,
)
