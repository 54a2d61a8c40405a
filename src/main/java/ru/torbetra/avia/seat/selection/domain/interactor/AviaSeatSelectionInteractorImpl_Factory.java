/*
 * Builds AviaSeatSelectionInteractorImpl for Dagger from two providers, one for
 * AllFlightsShowcaseBuilder and one for DispatchersProvider. create wraps the providers in a new
 * factory. Each get asks both providers for their current values and passes them to newInstance,
 * which calls the constructor.
 */
package ru.torbetra.avia.seat.selection.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.avia.seat.selection.domain.AllFlightsShowcaseBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AviaSeatSelectionInteractorImpl_Factory implements Factory<AviaSeatSelectionInteractorImpl> {
  private final Provider<AllFlightsShowcaseBuilder> allFlightsShowcaseBuilderProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AviaSeatSelectionInteractorImpl_Factory(
      Provider<AllFlightsShowcaseBuilder> allFlightsShowcaseBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.allFlightsShowcaseBuilderProvider = allFlightsShowcaseBuilderProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AviaSeatSelectionInteractorImpl get() {
    // Both providers are read on every call, left to right. Whether interactors share these
    // dependencies depends on what the providers return.
    return newInstance(allFlightsShowcaseBuilderProvider.get(), dispatchersProvider.get());
  }

  public static AviaSeatSelectionInteractorImpl_Factory create(
      Provider<AllFlightsShowcaseBuilder> allFlightsShowcaseBuilderProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AviaSeatSelectionInteractorImpl_Factory(allFlightsShowcaseBuilderProvider, dispatchersProvider);
  }

  /**
   * newInstance skips the providers, so a caller can pass ready objects directly.
   */
  public static AviaSeatSelectionInteractorImpl newInstance(
      AllFlightsShowcaseBuilder allFlightsShowcaseBuilder, DispatchersProvider dispatchersProvider) {
    return new AviaSeatSelectionInteractorImpl(allFlightsShowcaseBuilder, dispatchersProvider);
  }
}
