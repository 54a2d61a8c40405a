/*
 * Dagger factory of CurrentAccountCredentialLocalStorageImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import java.time.Clock;

/**
 * No dependency is resolved when the factory is built. Each of the three providers is asked only
 * when get() runs, so a missing binding shows up at the first get().
 */
public final class CurrentAccountCredentialLocalStorageImpl_Factory implements Factory<CurrentAccountCredentialLocalStorageImpl> {
  /**
   * This provider is asked again on each get(). Whether the same Context comes back depends on the
   * provider's own binding, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<Clock> clockProvider;

  public CurrentAccountCredentialLocalStorageImpl_Factory(Provider<Context> contextProvider, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CurrentAccountCredentialLocalStorageImpl get() {
    // Calls the providers in the constructor's parameter order (context, base URL provider, clock)
    // and hands the results straight to newInstance.
    return newInstance(contextProvider.get(), baseUrlProviderProvider.get(), clockProvider.get());
  }

  /**
   * The component calls this to wire the graph. It only stores the providers and calls none of
   * them.
   */
  public static CurrentAccountCredentialLocalStorageImpl_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<BaseUrlProvider> baseUrlProviderProvider, javax.inject.Provider<Clock> clockProvider) {
    return new CurrentAccountCredentialLocalStorageImpl_Factory(contextProvider, baseUrlProviderProvider, clockProvider);
  }

  /**
   * Builds the storage from values the caller already holds, with no providers involved, so the
   * order of arguments must match the storage's constructor.
   */
  public static CurrentAccountCredentialLocalStorageImpl newInstance(Context context, BaseUrlProvider baseUrlProvider, Clock clock) {
    return new CurrentAccountCredentialLocalStorageImpl(context, baseUrlProvider, clock);
  }
}
