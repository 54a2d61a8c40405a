/*
 * Dagger factory of PkceDataGeneratorImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Each get() builds a new generator, and so a new SecureRandom, because the factory itself caches
 * nothing.
 */
public final class PkceDataGeneratorImpl_Factory implements Factory<PkceDataGeneratorImpl> {
  /**
   * Asked on every get(), so the dispatchers the generator gets depend on this provider's binding.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public PkceDataGeneratorImpl_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PkceDataGeneratorImpl get() {
    return newInstance(dispatchersProviderProvider.get());
  }

  /**
   * Only stores the provider; no DispatchersProvider is resolved until get().
   */
  public static PkceDataGeneratorImpl_Factory create(javax.inject.Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PkceDataGeneratorImpl_Factory(dispatchersProviderProvider);
  }

  /**
   * Builds the generator directly from a DispatchersProvider the caller already holds, with no
   * provider lookup.
   */
  public static PkceDataGeneratorImpl newInstance(DispatchersProvider dispatchersProvider) {
    return new PkceDataGeneratorImpl(dispatchersProvider);
  }
}
