/*
 * Supplies MetricaDataBase by passing a Context from the injected provider to
 * RepositoryModule.Companion.provideMetricaDataBase. Every get() calls the module method again, so
 * a single shared database relies on the memoizing provider that wraps this factory.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class RepositoryModule_Companion_ProvideMetricaDataBaseFactory implements Factory<MetricaDataBase> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideMetricaDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricaDataBase get() {
    return provideMetricaDataBase(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideMetricaDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideMetricaDataBaseFactory(contextProvider);
  }

  public static MetricaDataBase provideMetricaDataBase(Context context) {
    // A null database from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideMetricaDataBase(context));
  }
}
