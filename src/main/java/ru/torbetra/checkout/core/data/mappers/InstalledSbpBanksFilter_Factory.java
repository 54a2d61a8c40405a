/*
 * Constructs InstalledSbpBanksFilter from an Android Context obtained through a Provider, giving a
 * new filter on each get().
 */
package ru.torbetra.checkout.core.data.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledSbpBanksFilter_Factory implements Factory<InstalledSbpBanksFilter> {
  private final Provider<Context> contextProvider;

  public InstalledSbpBanksFilter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledSbpBanksFilter get() {
    // The Context is fetched at call time, not when the factory is made, so creating the factory
    // does not resolve a Context.
    return newInstance(contextProvider.get());
  }

  public static InstalledSbpBanksFilter_Factory create(Provider<Context> contextProvider) {
    return new InstalledSbpBanksFilter_Factory(contextProvider);
  }

  public static InstalledSbpBanksFilter newInstance(Context context) {
    return new InstalledSbpBanksFilter(context);
  }
}
