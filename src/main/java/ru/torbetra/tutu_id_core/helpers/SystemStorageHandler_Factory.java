/*
 * Dagger factory of SystemStorageHandler: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager;

/**
 * Supplies SystemStorageHandler to the Dagger graph. It holds two providers that match the
 * handler's constructor order, availability manager first and then analytics.
 */
public final class SystemStorageHandler_Factory implements Factory<SystemStorageHandler> {
  private final Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider;

  /**
   * Stored next to the availability manager provider; both are read together in get().
   */
  private final Provider<TutuIdCoreAnalytics> analyticsProvider;

  public SystemStorageHandler_Factory(Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, Provider<TutuIdCoreAnalytics> analyticsProvider) {
    this.availabilityManagerProvider = availabilityManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SystemStorageHandler get() {
    // Both providers are queried on every call. If the availability manager is unscoped, each
    // handler gets its own manager, and the flag that handle() turns off would then not be shared
    // between handlers.
    return newInstance(availabilityManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static wiring entry; it is equivalent to the public constructor.
   */
  public static SystemStorageHandler_Factory create(javax.inject.Provider<AccountStoragesAvailabilityManager> availabilityManagerProvider, javax.inject.Provider<TutuIdCoreAnalytics> analyticsProvider) {
    return new SystemStorageHandler_Factory(availabilityManagerProvider, analyticsProvider);
  }

  /**
   * Builds the handler from ready objects. It is the only path here that skips the providers, so
   * the caller chooses which availability manager the handler shares.
   */
  public static SystemStorageHandler newInstance(AccountStoragesAvailabilityManager availabilityManager, TutuIdCoreAnalytics analytics) {
    return new SystemStorageHandler(availabilityManager, analytics);
  }
}
