/*
 * Dagger factory for PushServiceRepoImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.common_app_stores_services.data.push.PushApiService;

/**
 * Supplies PushServiceRepoImpl over a push API service, and each get() reads the provider and
 * returns a new repository.
 */
public final class PushServiceRepoImpl_Factory implements Factory<PushServiceRepoImpl> {
  private final Provider<PushApiService> pushApiServiceProvider;

  public PushServiceRepoImpl_Factory(Provider<PushApiService> pushApiServiceProvider) {
    this.pushApiServiceProvider = pushApiServiceProvider;
  }

  @Override
  public PushServiceRepoImpl get() {
    // There is no caching, so two calls give two repositories.
    return newInstance(pushApiServiceProvider.get());
  }

  /**
   * create only stores the provider, and the service is resolved on each get().
   */
  public static PushServiceRepoImpl_Factory create(Provider<PushApiService> pushApiServiceProvider) {
    return new PushServiceRepoImpl_Factory(pushApiServiceProvider);
  }

  /**
   * newInstance builds from a service already in hand.
   */
  public static PushServiceRepoImpl newInstance(PushApiService pushApiService) {
    return new PushServiceRepoImpl(pushApiService);
  }
}
