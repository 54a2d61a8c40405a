/*
 * Dagger factory exposing the Gson built by the CountriesModule companion. create returns one
 * lazily built shared factory, but every get calls the module method again instead of caching its
 * result.
 */
package ru.torbetra.core.countries;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CountriesModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CountriesModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final CountriesModule_Companion_ProvideGsonFactory INSTANCE = new CountriesModule_Companion_ProvideGsonFactory();
  }
}
