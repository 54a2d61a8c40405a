/*
 * The app's back end for Mindbox customer data: whether the user's anonymous id is known there.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface MindboxCustomerApi {
    @GET("customer/anonymous-id")
    suspend fun checkAnonymousId(): AnonymousIdResponse
}

data class AnonymousIdResponse(
    @SerializedName("hasAnonymousId") val hasAnonymousId: Boolean,
)
