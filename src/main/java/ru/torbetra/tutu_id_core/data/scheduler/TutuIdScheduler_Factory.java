/*
 * Dagger factory of TutuIdScheduler: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class TutuIdScheduler_Factory implements Factory<TutuIdScheduler> {
  private final Provider<Context> contextProvider;

  public TutuIdScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuIdScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static TutuIdScheduler_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new TutuIdScheduler_Factory(contextProvider);
  }

  public static TutuIdScheduler newInstance(Context context) {
    return new TutuIdScheduler(context);
  }
}
