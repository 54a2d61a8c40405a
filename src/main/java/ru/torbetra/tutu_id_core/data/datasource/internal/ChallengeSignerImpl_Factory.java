/*
 * Dagger factory of ChallengeSignerImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ChallengeSignerImpl_Factory implements Factory<ChallengeSignerImpl> {
  /**
   * Supplies the DispatchersProvider whose default dispatcher the built signer switches to.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public ChallengeSignerImpl_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public ChallengeSignerImpl get() {
    // Asks the provider for a DispatchersProvider on each build and passes it to the constructor.
    return newInstance(dispatchersProviderProvider.get());
  }

  public static ChallengeSignerImpl_Factory create(javax.inject.Provider<DispatchersProvider> dispatchersProviderProvider) {
    // Keeps the provider unused until get() is called.
    return new ChallengeSignerImpl_Factory(dispatchersProviderProvider);
  }

  public static ChallengeSignerImpl newInstance(DispatchersProvider dispatchersProvider) {
    // Builds from a ready DispatchersProvider without going through any provider.
    return new ChallengeSignerImpl(dispatchersProvider);
  }
}
