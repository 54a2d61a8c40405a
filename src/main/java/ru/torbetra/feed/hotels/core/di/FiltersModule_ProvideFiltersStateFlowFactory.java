/*
 * Dagger factory of FiltersModule.provideFiltersStateFlow: the interactor's filters flow.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters;
import ru.torbetra.foundation.utils.Either;

/**
 * Supplies the filters state flow by asking FiltersModule.provideFiltersStateFlow for the
 * interactor's filtersFlow. get resolves the interactor, then calls the static method, which
 * returns the module's result after Dagger's null check. The binding key is the full nested type:
 * StateFlow of Either, holding an inner filters or error Either and Unit. Consumers must request
 * exactly that type.
 */
public final class FiltersModule_ProvideFiltersStateFlowFactory implements Factory<StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>>> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public FiltersModule_ProvideFiltersStateFlowFactory(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> get() {
    // Each get calls the module method again; which flow instance comes back depends on the
    // interactor's property.
    return provideFiltersStateFlow(module, interactorProvider.get());
  }

  public static FiltersModule_ProvideFiltersStateFlowFactory create(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    return new FiltersModule_ProvideFiltersStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelFilters, HotelsFeedError>, Unit>> provideFiltersStateFlow(FiltersModule instance, HotelsFeedInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersStateFlow(interactor));
  }
}
