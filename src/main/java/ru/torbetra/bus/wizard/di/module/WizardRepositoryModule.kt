/*
 * Binds the data-layer services the wizard needs: the bus routes repository, the bus and user
 * services built by their factories, and a Retrofit CoronaApi. The bus and user services share the
 * same AdditionalData, install token service and auth service. They differ only in the server URL
 * taken from ServerConfig and in the extra arguments passed to the user factory. CoronaApi reuses
 * the WizardOkHttpClient bound in the network module, so it gets the same 30-second timeouts, but
 * unlike RouteApi its calls are adapted to RxJava 2 types.
 */
package ru.torbetra.bus.wizard.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.bus.wizard.di.qualifier.WizardOkHttpClient
import ru.torbetra.bus_core.api.BusService
import ru.torbetra.bus_core.api.BusServiceFactory
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository
import ru.torbetra.bus_core.data.busroute.BusRoutesRepositoryImpl
import ru.torbetra.core.data.api.corona.CoronaApi
import ru.torbetra.core.data.api.user.UserService
import ru.torbetra.core.data.api.user.UserServiceFactory
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.token.InstallTokenService

@Module
class WizardRepositoryModule {

    @Provides
    @Singleton
    fun providesBusRoutesRepository(ticketRepository: BusRoutesRepositoryImpl): BusRoutesRepository {
        return ticketRepository
    }

    @Provides
    @Singleton
    fun provideBusService(
        authService: AuthService,
        installTokenService: InstallTokenService,
        data: AdditionalData,
        serverConfig: ServerConfig,
        okHttpClientFactory: OkHttpClientFactory
    ): BusService {
        return BusServiceFactory.getBusService(
            data,
            installTokenService,
            authService,
            serverConfig.currentBusServerUrl,
            okHttpClientFactory
        )
    }

    @Provides
    @Singleton
    fun provideUserService(
        authService: AuthService,
        installTokenService: InstallTokenService,
        data: AdditionalData,
        serverConfig: ServerConfig,
        okHttpClientFactory: OkHttpClientFactory
    ): UserService {
        return UserServiceFactory.getUserService(
            data,
            installTokenService,
            authService,
            serverConfig.currentUserServerUrl,
            "",
            0,
            okHttpClientFactory
        )
    }

    @Provides
    @Singleton
    fun provideCoronaApi(@WizardOkHttpClient okHttpClient: OkHttpClient): CoronaApi {
        // GsonConverterFactory.create() without arguments builds its own Gson, so the singleton
        // Gson from providesGson is not used here.
        return Retrofit.Builder()
                .baseUrl(CORONA_BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CoronaApi::class.java)
    }

    private companion object {
        const val CORONA_BASE_URL = "https://avia-api.service.example/"
    }
}
