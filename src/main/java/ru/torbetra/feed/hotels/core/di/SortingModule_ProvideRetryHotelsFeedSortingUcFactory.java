/*
 * Dagger factory of SortingModule.provideRetryHotelsFeedSortingUc: the retry order use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc;

/**
 * Wraps SortingModule.provideRetryHotelsFeedSortingUc. Unlike the apply and reset factories, it
 * takes only the interactor.
 */
public final class SortingModule_ProvideRetryHotelsFeedSortingUcFactory implements Factory<RetryHotelsFeedSortingUc> {
  private final SortingModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * Stores the module and the provider; the interactor is not requested until get().
   */
  public SortingModule_ProvideRetryHotelsFeedSortingUcFactory(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RetryHotelsFeedSortingUc get() {
    // Nothing is cached here, so each call asks for the interactor and builds a new use case.
    return provideRetryHotelsFeedSortingUc(module, interactorProvider.get());
  }

  public static SortingModule_ProvideRetryHotelsFeedSortingUcFactory create(SortingModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory.
    return new SortingModule_ProvideRetryHotelsFeedSortingUcFactory(module, interactorProvider);
  }

  public static RetryHotelsFeedSortingUc provideRetryHotelsFeedSortingUc(SortingModule instance, HotelsFeedInteractor interactor) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryHotelsFeedSortingUc(interactor));
  }
}
