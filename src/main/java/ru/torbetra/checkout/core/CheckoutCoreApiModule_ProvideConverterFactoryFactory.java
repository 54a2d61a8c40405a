/*
 * Supplies the Gson-backed Retrofit converter factory of CheckoutCoreApiModule.
 */
package ru.torbetra.checkout.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Yields the Converter.Factory made by the module's provideConverterFactory, reading the Gson
 * provider on each get().
 */
public final class CheckoutCoreApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  /**
   * Kept because provideConverterFactory is an instance method of the module, not a static one.
   */
  private final CheckoutCoreApiModule module;

  private final Provider<Gson> gsonProvider;

  public CheckoutCoreApiModule_ProvideConverterFactoryFactory(CheckoutCoreApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static CheckoutCoreApiModule_ProvideConverterFactoryFactory create(CheckoutCoreApiModule module,
      Provider<Gson> gsonProvider) {
    return new CheckoutCoreApiModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(CheckoutCoreApiModule instance, Gson gson) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
  }
}
