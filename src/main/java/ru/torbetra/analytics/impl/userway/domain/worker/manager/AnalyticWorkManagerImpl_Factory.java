/*
 * Supplies AnalyticWorkManagerImpl to Dagger: create keeps a Context provider, and each get
 * resolves it and builds a new manager through newInstance.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticWorkManagerImpl_Factory implements Factory<AnalyticWorkManagerImpl> {
  private final Provider<Context> applicationContextProvider;

  public AnalyticWorkManagerImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AnalyticWorkManagerImpl get() {
    // The Context is resolved per call, so each manager gets whatever the provider returns at that
    // moment.
    return newInstance(applicationContextProvider.get());
  }

  public static AnalyticWorkManagerImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AnalyticWorkManagerImpl_Factory(applicationContextProvider);
  }

  public static AnalyticWorkManagerImpl newInstance(Context applicationContext) {
    return new AnalyticWorkManagerImpl(applicationContext);
  }
}
