/*
 * Dagger factory that builds a CountriesServiceImpl around the CountriesApi its Provider returns
 * on each get. DaggerCountriesComponent does the same construction inline with new
 * CountriesServiceImpl rather than through this class.
 */
package ru.torbetra.core.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesServiceImpl_Factory implements Factory<CountriesServiceImpl> {
  private final Provider<CountriesApi> apiProvider;

  public CountriesServiceImpl_Factory(Provider<CountriesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CountriesServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static CountriesServiceImpl_Factory create(Provider<CountriesApi> apiProvider) {
    return new CountriesServiceImpl_Factory(apiProvider);
  }

  public static CountriesServiceImpl newInstance(CountriesApi api) {
    return new CountriesServiceImpl(api);
  }
}
