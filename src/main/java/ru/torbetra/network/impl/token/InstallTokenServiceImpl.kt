/*
 * Builds one OkHttp client with header interceptors and a shared timeout, wraps it in a Retrofit
 * instance that can return both RxJava 1 and RxJava 2 observables, and sends installation-token
 * requests through it. Both request methods post a fresh InstallationTokenRequest and unwrap the
 * ServerResponse envelope. A failed envelope becomes a thrown ErrorResponse, and a successful one
 * becomes an InvokeResult that carries only the payload. The date and time masks are the constants
 * on UserApi.
 */
package ru.torbetra.network.impl.token

import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.legacy.model.ErrorResponse
import ru.torbetra.network.api.legacy.model.InstallationTokenRequest
import ru.torbetra.network.api.legacy.model.InstallationTokenResponse
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService

import rx.Observable

class InstallTokenServiceImpl(
    servicePath: String,
    additionalData: AdditionalData,
    timeout: Long,
    okHttpClientFactory: OkHttpClientFactory
) : InstallTokenService {

    /**
     * Created once in init, so every call shares one client and its interceptors.
     */
    private val userApi: UserApi

    init {
        // The timeout is in milliseconds and applies separately to connect, read and write, so
        // 15000 allows up to 15 seconds for each phase.
        val httpClient = okHttpClientFactory.create {
            withLegacyHeadersInterceptor(additionalData, false)
            withUserUuidHeaderInterceptor()
                .withUserAgentHeaderInterceptor()
                .withLocalizationHeaderInterceptor()
                .withCurrencyHeaderInterceptor()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)

        }

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerBooleanDeserializer().create()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .baseUrl(servicePath)
            .build()

        userApi = retrofit.create(UserApi::class.java)
    }

    override fun getDateFormatMask(): String = UserApi.DATE_FORMAT

    override fun getTimeFormatMask(): String = UserApi.TIME_FORMAT

    override fun requestInstallationToken(): Observable<InvokeResult<Void, InstallationTokenResponse, Void>> {
        return userApi.requestInstallationToken(InstallationTokenRequest()).map { response ->
            if (!response.isSuccess) {
                // Throwing inside map ends the stream with onError, so subscribers receive the
                // server's error code and title as an ErrorResponse instead of a result.
                throw ErrorResponse(response.meta.error.code, response.meta.error.title, response.meta.error.title)
            }
            // The first and third slots are typed Void, so only the middle slot carries data.
            return@map InvokeResult<Void, InstallationTokenResponse, Void>(null, response.response, null)
        }
    }

    /**
     * Same unwrapping as the RxJava 1 variant, on an RxJava 2 Observable.
     */
    override fun requestInstallationTokenRx2(): io.reactivex.Observable<InvokeResult<Void, InstallationTokenResponse, Void>> {
        return userApi.requestInstallationTokenRx2(InstallationTokenRequest()).map { response ->
            if (!response.isSuccess) {
                throw ErrorResponse(response.meta.error.code, response.meta.error.title, response.meta.error.title)
            }
            return@map InvokeResult<Void, InstallationTokenResponse, Void>(null, response.response, null)
        }
    }
}
