/*
 * Retrofit call to a sync endpoint whose body is ignored; the caller needs only the URL the
 * request finally ends on.
 */
package ru.torbetra.weborama.data.api

import retrofit2.Response
import retrofit2.http.GET

interface FcpeBeelineApi {

    @GET(
        "/sync/me/redirect?" +
                "guid=PARTNER_GUID&" +
                "redirect_url=https%3A%2F%2Fwcm-ru.frontend.weborama.fr%2Ffcgi-bin%2Fdispatch.fcgi%3F" +
                "a.A%3Dim%26a.si%3D7%26a." +
                "te%3D15364%26a.he%3D1%26a.wi%3D1%26a.hr%3Dp%26a.ycp%3D%7BCid%7D%26a." +
                "ra%3D%5BRANDOM%5D"
    )
    /**
     * Returning Response gives the repository access to the raw final request URL, which it scans
     * with a regex.
     */
    suspend fun get(): Response<Unit>
}
