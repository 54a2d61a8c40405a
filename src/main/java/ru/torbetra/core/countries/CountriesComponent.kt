/*
 * Dagger graph that turns a caller-supplied OkHttp client and server config into a
 * CountriesService; both must be passed to the factory, and no scope is declared, so each
 * getCountriesService call builds a fresh chain.
 */
package ru.torbetra.core.countries

import dagger.BindsInstance
import dagger.Component

import okhttp3.OkHttpClient

import ru.torbetra.network.api.config.ServerConfig

@Component(modules = [CountriesModule::class])
interface CountriesComponent {

  fun getCountriesService(): CountriesService

  @Component.Factory
  interface Factory {

    fun create(
        @BindsInstance okHttpClient: OkHttpClient,
        @BindsInstance serverConfig: ServerConfig,
    ): CountriesComponent
  }

  companion object {

    fun build(okHttpClient: OkHttpClient, serverConfig: ServerConfig): CountriesComponent {
      // Delegates to the Dagger-generated factory.
      return DaggerCountriesComponent.factory().create(okHttpClient, serverConfig)
    }
  }
}
