/*
 * Builds VoyagersScreenCommandHandler objects for Dagger from three providers: a dispatchers
 * provider, a travel-class repository and a voyagers interactor. The providers are stored when the
 * factory is constructed. Each get() pulls one value from each provider and passes them to the
 * static newInstance, which calls the handler's constructor. create() is the static entry point
 * that wraps the three providers into a factory.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_voyagers_picker.domain.interactor.VoyagersInteractor;
import ru.torbetra.new_voyagers_picker.domain.repository.TravelClassRepo;

public final class VoyagersScreenCommandHandler_Factory implements Factory<VoyagersScreenCommandHandler> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<TravelClassRepo> travelClassRepoProvider;

  private final Provider<VoyagersInteractor> voyagersInteractorProvider;

  public VoyagersScreenCommandHandler_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<TravelClassRepo> travelClassRepoProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.travelClassRepoProvider = travelClassRepoProvider;
    this.voyagersInteractorProvider = voyagersInteractorProvider;
  }

  @Override
  public VoyagersScreenCommandHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in dispatcher,
    // repository, interactor order. Every call builds a new handler, and whether the handlers
    // share dependencies depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), travelClassRepoProvider.get(), voyagersInteractorProvider.get());
  }

  public static VoyagersScreenCommandHandler_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<TravelClassRepo> travelClassRepoProvider,
      Provider<VoyagersInteractor> voyagersInteractorProvider) {
    return new VoyagersScreenCommandHandler_Factory(dispatcherProvider, travelClassRepoProvider, voyagersInteractorProvider);
  }

  public static VoyagersScreenCommandHandler newInstance(DispatchersProvider dispatcher,
      TravelClassRepo travelClassRepo, VoyagersInteractor voyagersInteractor) {
    return new VoyagersScreenCommandHandler(dispatcher, travelClassRepo, voyagersInteractor);
  }
}
