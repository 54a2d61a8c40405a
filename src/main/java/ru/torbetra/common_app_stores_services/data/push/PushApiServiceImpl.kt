/*
 * Sends push message status updates through a Retrofit client built once at construction. Each
 * call first runs the installation token check, then flatMaps into the PUT with a
 * PushStatusRequest. The PushApi Single is turned into an Observable so the token helpers can be
 * applied, then collapsed back into a Single. Errors from either step go to a shared recovery
 * function built with the auth and install token services. The two methods differ only in the
 * response type.
 */
package ru.torbetra.common_app_stores_services.data.push

import com.google.gson.GsonBuilder

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.app_stores_services_api.data.push.PushApiResponse
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer
import ru.torbetra.network.api.token.InstallTokenService
import ru.torbetra.network.api.token.checkInstallationToken
import ru.torbetra.network.api.token.errorResumeFunctionSimple

internal class PushApiServiceImpl(
    baseAddress: String,
    additionalData: AdditionalData,
    private val authService: AuthService,
    private val installTokenService: InstallTokenService,
    private val userUuidCache: UserUuidCache,
    okHttpClientFactory: OkHttpClientFactory
) : PushApiService {

    /**
     * Gson gets a registered Boolean deserializer for response parsing, and the RxJava2 adapter
     * lets PushApi methods return Single.
     */
    private val api = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerBooleanDeserializer().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(
            okHttpClientFactory.defaultClient {
                // Adds the legacy headers built from additionalData to every request of this
                // client.
                withLegacyHeadersInterceptor(additionalData, true)
                // Connect, read and write each allow 60_000 ms, that is 60 seconds.
                connectTimeout(60_000L, TimeUnit.MILLISECONDS)
                readTimeout(60_000L, TimeUnit.MILLISECONDS)
                writeTimeout(60_000L, TimeUnit.MILLISECONDS)
            }
        )
        .baseUrl(baseAddress)
        .build()
        .create(PushApi::class.java)
    
    override fun messages(messageId: String, messageCenterId: String?, status: String): Single<PushApiResponse> {
        // The request and the user uuid inside it are built only after the token check emits, not
        // when messages is called.
        val observable = checkInstallationToken(authService)
            .flatMap {
                api.messages(
                    messageId = messageId,
                    request = PushStatusRequest(
                        status = status,
                        userUuid = userUuidCache.userUuid.getOrEmpty(),
                        messageCenterId = messageCenterId
                    )
                ).toObservable()
            }
        // singleOrError fails if the recovered stream completes empty or emits more than one item.
        return observable
            .onErrorResumeNext(
                observable.errorResumeFunctionSimple(
                    installTokenService = installTokenService,
                    authService = authService
                )
            )
            .singleOrError()
    }

    override fun messagesResponseBody(
        messageId: String,
        messageCenterId: String?,
        status: String
    ): Single<ResponseBody> {
        // Same pipeline as messages, differing only in returning the unparsed ResponseBody.
        val observable = checkInstallationToken(authService)
            .flatMap {
                api.messagesResponseBody(
                    messageId = messageId,
                    request = PushStatusRequest(
                        status = status,
                        userUuid = userUuidCache.userUuid.getOrEmpty(),
                        messageCenterId = messageCenterId
                    )
                ).toObservable()
            }
        return observable
            .onErrorResumeNext(
                observable.errorResumeFunctionSimple(
                    installTokenService = installTokenService,
                    authService = authService
                )
            )
            .singleOrError()
    }
}
