/*
 * Dagger factory of FiltersModule.provideRetryHotelsFilteringUc: the retry filtering use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.RetryHotelsFilteringUc;

/**
 * Supplies the retry filtering use case through FiltersModule.provideRetryHotelsFilteringUc. get
 * resolves the interactor; the static method calls the module with it and returns the use case
 * after Dagger's null check. The use case holds a reference bound to the interactor's
 * retryHotelsFiltering, so retries act on the interactor received here.
 */
public final class FiltersModule_ProvideRetryHotelsFilteringUcFactory implements Factory<RetryHotelsFilteringUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public FiltersModule_ProvideRetryHotelsFilteringUcFactory(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RetryHotelsFilteringUc get() {
    return provideRetryHotelsFilteringUc(module, interactorProvider.get());
  }

  public static FiltersModule_ProvideRetryHotelsFilteringUcFactory create(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    return new FiltersModule_ProvideRetryHotelsFilteringUcFactory(module, interactorProvider);
  }

  public static RetryHotelsFilteringUc provideRetryHotelsFilteringUc(FiltersModule instance, HotelsFeedInteractor interactor) {
    // Throws a NullPointerException instead of passing null on if the module method ever yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryHotelsFilteringUc(interactor));
  }
}
