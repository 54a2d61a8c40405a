/*
 * Dagger factory for PushWorkerProxy: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.domain.PushInteractor;

public final class PushWorkerProxy_Factory implements Factory<PushWorkerProxy> {
  /**
   * Holds the provider rather than an interactor, so interactorProvider.get() runs on every get()
   * and the provider's own scoping decides whether instances are shared.
   */
  private final Provider<PushInteractor> interactorProvider;

  public PushWorkerProxy_Factory(Provider<PushInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PushWorkerProxy get() {
    return newInstance(interactorProvider.get());
  }

  /**
   * Static entry points let generated component code build the factory, or the object itself,
   * without going through get().
   */
  public static PushWorkerProxy_Factory create(Provider<PushInteractor> interactorProvider) {
    return new PushWorkerProxy_Factory(interactorProvider);
  }

  /**
   * Takes an interactor that is already resolved; get() calls this after reading the provider.
   */
  public static PushWorkerProxy newInstance(PushInteractor interactor) {
    return new PushWorkerProxy(interactor);
  }
}
