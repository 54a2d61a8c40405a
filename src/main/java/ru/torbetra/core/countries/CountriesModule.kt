/*
 * Wires the countries network stack: a Gson instance feeds a Retrofit converter, Retrofit builds
 * CountriesApi from the injected client and config, and CountriesServiceImpl is bound as the
 * CountriesService that the component exposes.
 */
package ru.torbetra.core.countries

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.api.serialization.ext.registerBooleanDeserializer

@Module
interface CountriesModule {

  @Binds
  fun bindCountriesService(impl: CountriesServiceImpl): CountriesService

  companion object {

    @Provides
    fun provideCountriesApi(
        okHttpClient: OkHttpClient,
        serverConfig: ServerConfig,
        gson: Gson,
    ): CountriesApi {
      // Each request for CountriesApi builds a new Retrofit, since nothing here is scoped.
      return Retrofit.Builder()
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .client(okHttpClient)
          .baseUrl(serverConfig.currentBusServerUrl)
          .build()
          .create(CountriesApi::class.java)
    }

    @Provides
    fun provideGson(): Gson {
      // Used only by the converter above within this graph.
      return GsonBuilder().registerBooleanDeserializer().create()
    }
  }
}
