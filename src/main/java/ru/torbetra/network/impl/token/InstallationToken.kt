/*
 * Retrofit contract for posting a grant request to v1/auth/token, returning a Single of the nested
 * token string. By default, it asks for an installation grant.
 */
package ru.torbetra.network.impl.token

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

object InstallationToken {
    interface Api {
        @POST("v1/auth/token")
        fun getInstallationToken(@Body request: Request = Request()): Single<Response>
    }

    data class Request(
        val grantType: String = "installation"
    )

    data class Response(
        val response: ResponseData
    )

    data class ResponseData(
        val token: String
    )
}
