/*
 * Builds a CountriesComponent from an OkHttpClient and a ServerConfig. factory returns a Factory
 * whose create checks both arguments for null and stores them in a CountriesComponentImpl. Each
 * getCountriesService call then calls the module's Gson and API methods again and wraps the result
 * in a new CountriesServiceImpl, with nothing cached between calls.
 */
package ru.torbetra.core.countries;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;

public final class DaggerCountriesComponent {
  private DaggerCountriesComponent() {
  }

  public static CountriesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CountriesComponent.Factory {
    @Override
    public CountriesComponent create(OkHttpClient okHttpClient, ServerConfig serverConfig) {
      // A null argument fails here when the component is created, not later when the service is
      // first requested.
      Preconditions.checkNotNull(okHttpClient);
      Preconditions.checkNotNull(serverConfig);
      return new CountriesComponentImpl(okHttpClient, serverConfig);
    }
  }

  private static final class CountriesComponentImpl implements CountriesComponent {
    private final CountriesComponentImpl countriesComponentImpl = this;

    private final OkHttpClient okHttpClient;

    private final ServerConfig serverConfig;

    private CountriesComponentImpl(OkHttpClient okHttpClientParam,
        ServerConfig serverConfigParam) {

      this.okHttpClient = okHttpClientParam;
      this.serverConfig = serverConfigParam;


    }

    @Override
    public CountriesService getCountriesService() {
      return countriesServiceImpl();
    }

    private CountriesApi countriesApi() {
      // Gson is not a component input, so it is taken straight from the module on every call.
      return CountriesModule_Companion_ProvideCountriesApiFactory.provideCountriesApi(okHttpClient, serverConfig, CountriesModule_Companion_ProvideGsonFactory.provideGson());
    }

    private CountriesServiceImpl countriesServiceImpl() {
      return new CountriesServiceImpl(countriesApi());
    }
  }
}
