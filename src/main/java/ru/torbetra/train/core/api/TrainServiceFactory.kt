/*
 * Builds a TrainService in three steps that must run in order, because each step needs the result
 * of the one before. First it makes an OkHttp client from the given factory, with legacy headers
 * and one timeout. Next it creates a Retrofit proxy of TrainAPI rooted at the current train server
 * URL plus "poezda/api/". Last it wraps that proxy in a TrainApiDecorator and passes it to a
 * TrainServiceImpl. Retrofit parses JSON with the Gson that TrainServiceImpl exposes.
 */
package ru.torbetra.train.core.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.token.InstallTokenService

object TrainServiceFactory {

    private const val TRAIN_API_BASE_URL = "poezda/api/"
    /**
     * 90 * 1000 gives 90000 ms, that is 90 seconds for each phase.
     */
    private const val DEFAULT_TIMEOUT_MS: Long = 90 * 1000

    /**
     * Because okHttpClientFactory follows the defaulted timeout, a caller keeping the default must
     * pass okHttpClientFactory by name.
     */
    fun getTrainService(
        authService: AuthService,
        installTokenService: InstallTokenService,
        serverConfig: ServerConfig,
        additionalData: AdditionalData,
        timeout: Long = DEFAULT_TIMEOUT_MS,
        okHttpClientFactory: OkHttpClientFactory
    ): TrainService {

        return getTrainService(
            createOkHttpClient(additionalData, timeout, okHttpClientFactory),
            authService,
            installTokenService,
            serverConfig
        )
    }

    private fun getTrainService(
        okHttpClient: OkHttpClient,
        authService: AuthService,
        token: InstallTokenService,
        serverConfig: ServerConfig
    ): TrainService {

        val trainApi = createApi(serverConfig.currentTrainServerUrl, TRAIN_API_BASE_URL, okHttpClient)
        val trainApiDecorator = TrainApiDecorator(trainApi)

        return TrainServiceImpl(trainApiDecorator, token, authService)
    }

    private fun createApi(servicePath: String, basePath: String, okHttpClient: OkHttpClient): TrainAPI {

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(TrainServiceImpl.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl(servicePath + basePath)
            .build()

        return retrofit.create<TrainAPI>(TrainAPI::class.java)
    }

    private fun createOkHttpClient(
        additionalData: AdditionalData,
        timeout: Long,
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient {

        // Legacy headers plus the same timeout for connect, read and write
        return okHttpClientFactory.defaultClient {
            withLegacyHeadersInterceptor(additionalData, true)
            connectTimeout(timeout, TimeUnit.MILLISECONDS)
            readTimeout(timeout, TimeUnit.MILLISECONDS)
            writeTimeout(timeout, TimeUnit.MILLISECONDS)
        }
    }
}
