/*
 * Retrofit contract for the token endpoint, declared twice so that callers can get the
 * ServerResponse envelope as an RxJava 1 or an RxJava 2 Observable. It also holds the date and
 * time masks.
 */
package ru.torbetra.network.impl.token

import retrofit2.http.Body
import retrofit2.http.POST

import ru.torbetra.network.api.legacy.model.InstallationTokenRequest
import ru.torbetra.network.api.legacy.model.InstallationTokenResponse

import rx.Observable

interface UserApi {
    @POST("v1/auth/token")
    fun requestInstallationToken(@Body request: InstallationTokenRequest): Observable<ServerResponse<InstallationTokenResponse>>

    @POST("v1/auth/token")
    fun requestInstallationTokenRx2(@Body request: InstallationTokenRequest): io.reactivex.Observable<ServerResponse<InstallationTokenResponse>>

    companion object {
        // Returned by InstallTokenServiceImpl's mask getters. Pattern letters follow
        // SimpleDateFormat, and HH is the 24-hour clock.
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm"
    }
}
