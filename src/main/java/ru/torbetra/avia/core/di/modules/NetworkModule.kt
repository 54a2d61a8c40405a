/*
 * Wires the avia network stack for Dagger. Two named OkHttp clients, a general one and a payment
 * one, come from the shared OkHttpClientFactory with the same timeouts, authenticator, traffic
 * statistics and header interceptors. Retrofit interfaces for the avia, user and payment APIs are
 * built over those clients through createRetrofit. UserApi and AuthService feed RequestProxyImpl,
 * which RequestFacadeImpl wraps, and the facade goes into ApiServiceImpl, which is handed out
 * wrapped in ApiServiceDecorator. Feature flags for the header interceptors are read from
 * ConfigStorage when each interceptor is provided.
 */
package ru.torbetra.avia.core.di.modules

import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.avia.core.data.mappers.OrdersMapper
import ru.torbetra.avia.core.data.network.ApiService
import ru.torbetra.avia.core.data.network.ApiServiceDecorator
import ru.torbetra.avia.core.data.network.ApiServiceImpl
import ru.torbetra.avia.core.data.network.RequestFacade
import ru.torbetra.avia.core.data.network.RequestFacadeImpl
import ru.torbetra.avia.core.data.network.RequestProxy
import ru.torbetra.avia.core.data.network.RequestProxyImpl
import ru.torbetra.avia.core.data.network.interceptors.AviaFeaturesHeaderInterceptor
import ru.torbetra.avia.core.data.network.interceptors.TrafficStatInterceptor
import ru.torbetra.avia.core.data.network.parts.AviaApi
import ru.torbetra.avia.core.data.network.parts.UserApi
import ru.torbetra.avia.core.logic.api.TutuLoganSquareJsonFactory
import ru.torbetra.avia.payment.data.PaymentApi
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal class NetworkModule {

    /**
     * Callers of ApiService get the decorator, never the bare ApiServiceImpl. The locale is passed
     * as the function reference localeService::getLocale, so it is fetched whenever the
     * implementation calls it rather than fixed when this provider runs.
     */
    @Provides
    fun provideApiService(
        userApi: UserApi,
        aviaApi: AviaApi,
        paymentApi: PaymentApi,
        requestFacade: RequestFacade,
        localeService: LocaleService,
        applicationInfoProvider: ApplicationInfoProvider,
        configStorage: ConfigStorage
    ): ApiService =
        ApiServiceDecorator(
            ApiServiceImpl(
                userApi = userApi,
                aviaApi = aviaApi,
                paymentApi = paymentApi,
                requestFacade = requestFacade,
                getLocale = localeService::getLocale,
                applicationInfoProvider = applicationInfoProvider,
                configStorage = configStorage
            )
        )

    /**
     * Dagger resolves the RequestProxy from provideRequestProxy before calling this, so the facade
     * always sits on top of the proxy.
     */
    @Provides
    fun provideRequestFacade(
        requestProxy: RequestProxy,
        ordersMapper: OrdersMapper
    ): RequestFacade = RequestFacadeImpl(requestProxy, ordersMapper)

    @Provides
    fun provideRequestProxy(
        userApi: UserApi,
        authService: AuthService
    ): RequestProxy = RequestProxyImpl(userApi, authService)

    /**
     * AviaApi and UserApi share the AVIA_HTTP_CLIENT and differ only in base URL. The URL is read
     * from ServerConfig each time this provider runs, and an instance that is already built keeps
     * the URL it was given.
     */
    @Provides
    fun provideGeneralApi(
        @Named(AVIA_HTTP_CLIENT)
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig
    ): AviaApi = createRetrofit(
        okHttpClient,
        serverConfig.currentAviaServerUrl
    ).create(AviaApi::class.java)

    @Provides
    fun provideUserApi(
        @Named(AVIA_HTTP_CLIENT)
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig
    ): UserApi = createRetrofit(
        okHttpClient,
        serverConfig.currentUserServerUrl
    ).create(UserApi::class.java)

    /**
     * PaymentApi uses the avia server URL, like AviaApi, but it runs over the payment client and
     * parses with Gson instead of the default LoganSquare factory.
     */
    @Provides
    fun providePaymentApi(
        @Named(AVIA_PAYMENT_HTTP_CLIENT)
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig
    ): PaymentApi = createRetrofit(
        okHttpClient,
        serverConfig.currentAviaServerUrl,
        GsonConverterFactory.create()
    ).create(PaymentApi::class.java)

    @Named(AVIA_HTTP_CLIENT)
    @Provides
    fun provideOkHttpClient(
        abConfigurationHeaderInterceptor: AbConfigurationHeaderInterceptor,
        aviaFeaturesHeaderInterceptor: AviaFeaturesHeaderInterceptor,
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient = okHttpClientFactory.create {
        // TIMEOUT is in seconds, so both read and connect wait up to 60 s.
        readTimeout(TIMEOUT, TimeUnit.SECONDS)
        connectTimeout(TIMEOUT, TimeUnit.SECONDS)

        withAuthHeaderAuthenticator()

        // Registered as a network interceptor, so it sees each real network exchange, not only the
        // single call the application makes.
        addNetworkInterceptor(TrafficStatInterceptor())

        withLocalizationHeaderInterceptor()
        withCurrencyHeaderInterceptor()
        withAuthHeaderInterceptor()

        // Application interceptors run in the order they are added, so the AB header is applied
        // before the features header.
        addInterceptor(abConfigurationHeaderInterceptor)
        addInterceptor(aviaFeaturesHeaderInterceptor)

        withUserAgentHeaderInterceptor()
    }

    /**
     * Matches the general client except for the install id header added below. Keep the two
     * builders in step when changing either one.
     */
    @Named(AVIA_PAYMENT_HTTP_CLIENT)
    @Provides
    fun providePaymentOkHttpClient(
        abConfigurationHeaderInterceptor: AbConfigurationHeaderInterceptor,
        aviaFeaturesHeaderInterceptor: AviaFeaturesHeaderInterceptor,
        okHttpClientFactory: OkHttpClientFactory
    ): OkHttpClient = okHttpClientFactory.create {
        readTimeout(TIMEOUT, TimeUnit.SECONDS)
        connectTimeout(TIMEOUT, TimeUnit.SECONDS)

        withAuthHeaderAuthenticator()

        addNetworkInterceptor(TrafficStatInterceptor())

        withInstallIdHeaderInterceptor()
        withLocalizationHeaderInterceptor()
        withCurrencyHeaderInterceptor()
        withAuthHeaderInterceptor()

        addInterceptor(abConfigurationHeaderInterceptor)
        addInterceptor(aviaFeaturesHeaderInterceptor)

        withUserAgentHeaderInterceptor()
    }

    /**
     * isAbAllowed is read once here, so a built interceptor keeps that value even if the stored
     * config later changes.
     */
    @Provides
    fun provideAbConfigurationHeaderInterceptor(
        configStorage: ConfigStorage,
        userUuidCache: UserUuidCache
    ) = AbConfigurationHeaderInterceptor(
        userUuidCache,
        configStorage.get().isAbAllowed
    )

    /**
     * isGooglePayAvailable is captured at provision time in the same way as the AB flag.
     */
    @Provides
    fun provideAviaFeaturesHeaderInterceptor(
        configStorage: ConfigStorage,
    ) = AviaFeaturesHeaderInterceptor(
        configStorage.get().isGooglePayAvailable
    )

    private companion object {
        // These names tell apart the two OkHttpClient bindings that both provide methods and their
        // consumers use.
        private const val AVIA_HTTP_CLIENT = "avia_http_client"
        private const val AVIA_PAYMENT_HTTP_CLIENT = "avia_payment_http_client"

        private const val TIMEOUT = 60L

        // By default responses are parsed with TutuLoganSquareJsonFactory. The RxJava2 adapter
        // subscribes calls on Schedulers.io(), so requests run off the subscribing thread.
        private fun createRetrofit(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            converterFactory: Converter.Factory = TutuLoganSquareJsonFactory()
        ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
    }
}
