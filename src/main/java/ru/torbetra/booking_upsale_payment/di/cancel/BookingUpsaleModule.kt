/*
 * Wires the booking upsale data layer by binding the repository and interactor interfaces to their
 * implementations. It also builds two Retrofit APIs: avia on the general URL and train on the
 * train gateway URL. Both APIs share one named OkHttpClient with 60-second timeouts and an
 * install-id header interceptor. Both use Gson and RxJava2 calls that subscribe on the io
 * scheduler.
 */
package ru.torbetra.booking_upsale_payment.di.cancel

import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.booking_upsale_payment.data.AviaBookingUpsaleRepoImpl
import ru.torbetra.booking_upsale_payment.data.TrainBookingUpsaleRepoImpl
import ru.torbetra.booking_upsale_payment.data.api.AviaBookingUpsaleApi
import ru.torbetra.booking_upsale_payment.data.api.TrainBookingUpsaleApi
import ru.torbetra.booking_upsale_payment.domain.AviaBookingUpsaleRepo
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractor
import ru.torbetra.booking_upsale_payment.domain.BookingUpsaleInteractorImpl
import ru.torbetra.booking_upsale_payment.domain.TrainBookingUpsaleRepo
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
interface BookingUpsaleModule {

    @Binds
    fun bindAviaRepo(impl: AviaBookingUpsaleRepoImpl): AviaBookingUpsaleRepo

    @Binds
    fun bindTrainRepo(impl: TrainBookingUpsaleRepoImpl): TrainBookingUpsaleRepo

    @Binds
    fun bindInteractor(impl: BookingUpsaleInteractorImpl): BookingUpsaleInteractor

    companion object {
        @Provides
        @Named(BOOKING_UPSALE_HTTP_CLIENT)
        fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient {
            // The builder is the context receiver, the factory scope is the lambda receiver
            return okHttpClientFactory.defaultClient {
                // TIMEOUT is in seconds, so connect, read and write may each take up to 60
                // seconds.
                connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                readTimeout(TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT, TimeUnit.SECONDS)

                withInstallIdHeaderInterceptor()
            }
        }

        @Provides
        fun provideAviaApi(
            @Named(BOOKING_UPSALE_HTTP_CLIENT) client: OkHttpClient,
            serverConfig: ServerConfig
        ): AviaBookingUpsaleApi {
            return createRetrofit(
                okHttpClient = client,
                serverConfig.currentGeneralUrl
            ).create(AviaBookingUpsaleApi::class.java)
        }

        @Provides
        fun provideTrainApi(
            @Named(BOOKING_UPSALE_HTTP_CLIENT) client: OkHttpClient,
            serverConfig: ServerConfig
        ): TrainBookingUpsaleApi {
            // Train calls go to a different base URL than avia calls, so each API gets its own
            // Retrofit instance over the same client.
            return createRetrofit(
                okHttpClient = client,
                serverConfig.trainGatewayUrl
            ).create(TrainBookingUpsaleApi::class.java)
        }

        /**
         * Builds a new Retrofit on each call. Because of createWithScheduler(Schedulers.io()), the
         * returned Rx types run the request on the io scheduler without an explicit subscribeOn.
         */
        private fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
        }

        private const val TIMEOUT = 60L
        private const val BOOKING_UPSALE_HTTP_CLIENT = "booking_upsale_http_client"
    }
}
