/*
 * Supplies the Gson instance that CheckoutCoreCommonModule creates.
 */
package ru.torbetra.checkout.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module instance, because the Gson provider method takes no arguments.
 */
public final class CheckoutCoreCommonModule_ProvideGsonFactory implements Factory<Gson> {
  private final CheckoutCoreCommonModule module;

  public CheckoutCoreCommonModule_ProvideGsonFactory(CheckoutCoreCommonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call goes through the static method, so every get() invokes the module's provideGson
    // again.
    return provideGson(module);
  }

  public static CheckoutCoreCommonModule_ProvideGsonFactory create(CheckoutCoreCommonModule module) {
    return new CheckoutCoreCommonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CheckoutCoreCommonModule instance) {
    // Static, so callers holding a module instance can use it without a factory; a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
