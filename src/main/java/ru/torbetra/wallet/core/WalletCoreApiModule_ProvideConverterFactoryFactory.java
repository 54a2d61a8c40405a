/*
 * Builds the Retrofit Converter.Factory for Dagger by reading a Json instance from its provider
 * and handing it to WalletCoreApiModule.provideConverterFactory. Each get call resolves Json again
 * and calls the module again, and no result is stored.
 */
package ru.torbetra.wallet.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class WalletCoreApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final WalletCoreApiModule module;

  private final Provider<Json> jsonProvider;

  public WalletCoreApiModule_ProvideConverterFactoryFactory(WalletCoreApiModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, jsonProvider.get());
  }

  public static WalletCoreApiModule_ProvideConverterFactoryFactory create(WalletCoreApiModule module,
      Provider<Json> jsonProvider) {
    return new WalletCoreApiModule_ProvideConverterFactoryFactory(module, jsonProvider);
  }

  public static Converter.Factory provideConverterFactory(WalletCoreApiModule instance, Json json) {
    // A null from the module method becomes an exception here instead of being passed on to the
    // API provider.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(json));
  }
}
