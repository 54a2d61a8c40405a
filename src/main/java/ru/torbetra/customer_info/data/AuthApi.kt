/*
 * Retrofit definition of the form-encoded profile update call, authenticated by two headers.
 */
package ru.torbetra.customer_info.data

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

import ru.torbetra.core.data.api.user.profile.update.UpdateProfileResponse

interface AuthApi {

    @FormUrlEncoded
    @POST("auth/update_profile")
    fun updateProfile(
        @Header("x-installation-id") installationId: String,
        @Header("reference-token") referenceToken: String,
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("phone") phone: String? = null,
        @Field("birthday") birthday: String? = null,
    ): Single<UpdateProfileResponse>
}
