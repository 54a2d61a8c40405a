/*
 * Retrofit call fired between ID collection and reporting; the repository ignores its result, so
 * only completing without an error matters.
 */
package ru.torbetra.weborama.data.api

import okhttp3.ResponseBody

import retrofit2.http.GET

interface RedirectWeboramaApi {

    @GET(
        "/rd?url=https%3A%2F%2F%7BWEBO_ENC_CID%7D.solution.weborama.fr%2Ffcgi-bin%2Fdispatch.fcgi%3F" +
                "a.A%3Dim%26a.si%3D7%26a.te%3D16860%26a.he%3D1%26a.wi" +
                "%3D1%26a." +
                "hr%3Dp%26a.ra%3D%7BRANDOM%7D&f=1"
    )
    suspend fun send(): ResponseBody
}
