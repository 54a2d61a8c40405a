/*
 * Dagger factory of SortingModule.provideSortingStateFlow: the interactor's sorting flow.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting;
import ru.torbetra.foundation.utils.Either;

/**
 * Wraps SortingModule.provideSortingStateFlow. Each value has the interactor's shape: an outer
 * Right while loading, otherwise an inner Left with the sorting or an inner Right with the error.
 */
public final class SortingModule_ProvideSortingStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>>> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SortingModule_ProvideSortingStateFlowFactory(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> get() {
    // Asks the interactor provider on each call and lets the module choose which flow of it to
    // return.
    return provideSortingStateFlow(module, interactorProvider.get());
  }

  public static SortingModule_ProvideSortingStateFlowFactory create(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory.
    return new SortingModule_ProvideSortingStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> provideSortingStateFlow(SortingModule instance, HotelsFeedInteractor interactor) {
    // A null flow from the module throws a NullPointerException here instead of reaching
    // collectors.
    return Preconditions.checkNotNullFromProvides(instance.provideSortingStateFlow(interactor));
  }
}
