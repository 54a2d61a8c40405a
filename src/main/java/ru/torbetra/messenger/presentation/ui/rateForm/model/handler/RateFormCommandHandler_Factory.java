/*
 * Creates RateFormCommandHandler objects from a RateFormRepo and a DispatchersProvider. The two
 * providers are stored at construction and resolved only inside get, so this factory can exist
 * before the repository or dispatchers are available.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.messenger.core.domain.repo.RateFormRepo;

public final class RateFormCommandHandler_Factory implements Factory<RateFormCommandHandler> {
  private final Provider<RateFormRepo> repoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RateFormCommandHandler_Factory(Provider<RateFormRepo> repoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RateFormCommandHandler get() {
    // The repository is resolved before the dispatchers, and every call yields a separate handler.
    return newInstance(repoProvider.get(), dispatchersProvider.get());
  }

  public static RateFormCommandHandler_Factory create(Provider<RateFormRepo> repoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RateFormCommandHandler_Factory(repoProvider, dispatchersProvider);
  }

  /**
   * Passes both arguments straight to the handler constructor in the same order.
   */
  public static RateFormCommandHandler newInstance(RateFormRepo repo,
      DispatchersProvider dispatchersProvider) {
    return new RateFormCommandHandler(repo, dispatchersProvider);
  }
}
