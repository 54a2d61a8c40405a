/*
 * Dagger factory of FiltersModule.provideResetHotelFiltersUc: the reset filters use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ResetHotelsFiltersUc;

/**
 * Supplies the reset filters use case through FiltersModule.provideResetHotelFiltersUc. get
 * resolves the interactor and hands it, with the module, to the static method. There the module
 * binds the interactor's resetHotelsFilters into the use case, and Dagger's null check guards the
 * result.
 */
public final class FiltersModule_ProvideResetHotelFiltersUcFactory implements Factory<ResetHotelsFiltersUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public FiltersModule_ProvideResetHotelFiltersUcFactory(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetHotelsFiltersUc get() {
    // The interactor is resolved on every get, so each call binds the reset reference to whatever
    // interactor the provider returns at that moment.
    return provideResetHotelFiltersUc(module, interactorProvider.get());
  }

  public static FiltersModule_ProvideResetHotelFiltersUcFactory create(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    return new FiltersModule_ProvideResetHotelFiltersUcFactory(module, interactorProvider);
  }

  public static ResetHotelsFiltersUc provideResetHotelFiltersUc(FiltersModule instance, HotelsFeedInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetHotelFiltersUc(interactor));
  }
}
