/*
 * Dagger Factory that builds a TrackerServiceConnection from an OfflineAnalyticsInteractor. get
 * reads the Provider on every call and passes the value to newInstance, so each call yields a new
 * connection object, while sharing of the interactor depends on its Provider. create wraps a
 * Provider, and newInstance takes a ready interactor.
 */
package ru.torbetra.analytics.impl.userway.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.domain.OfflineAnalyticsInteractor;

public final class TrackerServiceConnection_Factory implements Factory<TrackerServiceConnection> {
  private final Provider<OfflineAnalyticsInteractor> offlineInteractorProvider;

  public TrackerServiceConnection_Factory(
      Provider<OfflineAnalyticsInteractor> offlineInteractorProvider) {
    this.offlineInteractorProvider = offlineInteractorProvider;
  }

  @Override
  public TrackerServiceConnection get() {
    return newInstance(offlineInteractorProvider.get());
  }

  public static TrackerServiceConnection_Factory create(
      Provider<OfflineAnalyticsInteractor> offlineInteractorProvider) {
    return new TrackerServiceConnection_Factory(offlineInteractorProvider);
  }

  public static TrackerServiceConnection newInstance(
      OfflineAnalyticsInteractor offlineInteractor) {
    return new TrackerServiceConnection(offlineInteractor);
  }
}
