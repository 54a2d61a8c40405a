/*
 * Dagger bindings for the customer-info data layer: a repository built from preference storage and
 * a network API, which itself wraps two Retrofit services. All the network pieces share one
 * OkHttpClient and one Gson, both qualified by the CUSTOMER_INFO name so they stay apart from
 * unqualified bindings elsewhere in the graph. The user API derives its client from the shared
 * one, adding an authenticator and header interceptors. The auth API takes the shared client
 * unchanged and pairs it with a custom converter.
 */
package ru.torbetra.customer_info.di

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.core.data.AppPreferences
import ru.torbetra.core.data.api.user.UserAPI
import ru.torbetra.customer_info.data.AuthApi
import ru.torbetra.customer_info.data.CustomerApi
import ru.torbetra.customer_info.data.CustomerApiImpl
import ru.torbetra.customer_info.data.CustomerInfoConverterFactory
import ru.torbetra.customer_info.data.CustomerRepository
import ru.torbetra.customer_info.data.CustomerRepositoryImpl
import ru.torbetra.customer_info.data.CustomerStorage
import ru.torbetra.customer_info.data.CustomerStorageImpl
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
@Suppress("unused")
class CustomerInfoDataModule {
    @Provides
    fun provideCustomerRepository(customerStorage: CustomerStorage, customerApi: CustomerApi): CustomerRepository =
        CustomerRepositoryImpl(customerStorage, customerApi)

    @Provides
    fun provideCustomerApi(userAPI: UserAPI, authApi: AuthApi, authService: AuthService): CustomerApi =
        CustomerApiImpl(userAPI, authApi, authService)

    @Provides
    fun provideUserApi(@Named("CUSTOMER_INFO") okHttpClient: OkHttpClient, serverConfig: ServerConfig, okHttpClientFactory: OkHttpClientFactory): UserAPI = Retrofit.Builder()
        .baseUrl(serverConfig.currentUserServerUrl)
        .client(okHttpClientFactory.fromExisting(okHttpClient) {
            withAuthHeaderAuthenticator()
            withUserUuidHeaderInterceptor()
            withInstallIdHeaderInterceptor()
            withAuthHeaderInterceptor()
        })
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserAPI::class.java)


    /**
     * Bodies go through CustomerInfoConverterFactory with the module's named Gson, not the stock
     * GsonConverterFactory used by the user API.
     */
    @Provides
    fun provideAuthApi(@Named("CUSTOMER_INFO") okHttpClient: OkHttpClient, @Named("CUSTOMER_INFO") gson: Gson, serverConfig: ServerConfig): AuthApi = Retrofit.Builder()
        .baseUrl(serverConfig.currentAuthApiUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(CustomerInfoConverterFactory(gson))
        .build()
        .create(AuthApi::class.java)

    @Provides
    @Named("CUSTOMER_INFO")
    fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient = okHttpClientFactory.defaultClient {
        // Read, write and connect timeouts are each 30 seconds.
        readTimeout(30L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
        connectTimeout(30L, TimeUnit.SECONDS)
    }

    /**
     * The method is unscoped, so each injection builds a new AppPreferences from the context.
     */
    @Provides
    fun provideCustomerStorage(context: Context, @Named("CUSTOMER_INFO") gson: Gson): CustomerStorage = CustomerStorageImpl(AppPreferences(context), gson)

    @Provides
    @Named("CUSTOMER_INFO")
    fun provideGson() = Gson()
}
