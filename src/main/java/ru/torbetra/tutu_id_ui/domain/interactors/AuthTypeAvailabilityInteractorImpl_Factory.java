/*
 * Creates AuthTypeAvailabilityInteractorImpl from the core facade and an AvailableAuthTypesCache.
 * The constructor and create() keep both providers. get() resolves each once and passes the values
 * to newInstance, which calls the constructor directly with no null checks.
 */
package ru.torbetra.tutu_id_ui.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.AvailableAuthTypesCache;

public final class AuthTypeAvailabilityInteractorImpl_Factory implements Factory<AuthTypeAvailabilityInteractorImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider;

  public AuthTypeAvailabilityInteractorImpl_Factory(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.availableAuthTypesCacheProvider = availableAuthTypesCacheProvider;
  }

  @Override
  public AuthTypeAvailabilityInteractorImpl get() {
    // Each call builds a new interactor, so any sharing of the cache between instances depends on
    // how its provider is scoped.
    return newInstance(tutuIdCoreFacadeProvider.get(), availableAuthTypesCacheProvider.get());
  }

  public static AuthTypeAvailabilityInteractorImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<AvailableAuthTypesCache> availableAuthTypesCacheProvider) {
    return new AuthTypeAvailabilityInteractorImpl_Factory(tutuIdCoreFacadeProvider, availableAuthTypesCacheProvider);
  }

  public static AuthTypeAvailabilityInteractorImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      AvailableAuthTypesCache availableAuthTypesCache) {
    // The facade comes before the cache, matching the interactor constructor's parameter order.
    return new AuthTypeAvailabilityInteractorImpl(tutuIdCoreFacade, availableAuthTypesCache);
  }
}
