/*
 * Produces ChangeTariffInteractor objects. On each get() call it pulls a DispatchersProvider and a
 * DetailsRepo from their providers and hands them, in that order, to the interactor's constructor.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.wizard.screens.details.DetailsRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class ChangeTariffInteractor_Factory implements Factory<ChangeTariffInteractor> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<DetailsRepo> repoProvider;

  public ChangeTariffInteractor_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<DetailsRepo> repoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangeTariffInteractor get() {
    // Dispatchers are fetched before the repo. Nothing is cached here, so every call yields a
    // separate interactor.
    return newInstance(dispatchersProvider.get(), repoProvider.get());
  }

  public static ChangeTariffInteractor_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<DetailsRepo> repoProvider) {
    return new ChangeTariffInteractor_Factory(dispatchersProvider, repoProvider);
  }

  public static ChangeTariffInteractor newInstance(DispatchersProvider dispatchersProvider,
      DetailsRepo repo) {
    // Lets a caller that already holds both dependencies build the interactor without going
    // through any provider.
    return new ChangeTariffInteractor(dispatchersProvider, repo);
  }
}
