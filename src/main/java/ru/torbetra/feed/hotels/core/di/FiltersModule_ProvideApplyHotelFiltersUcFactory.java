/*
 * Dagger factory of FiltersModule.provideApplyHotelFiltersUc: the apply filters use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.filter.ApplyHotelFiltersUc;

/**
 * Supplies the apply filters use case through FiltersModule.provideApplyHotelFiltersUc, called on
 * the stored module instance. get resolves the interactor and the raw filters mapper and passes
 * them to the static method. That method also serves callers who already hold the values. The
 * result goes through Dagger's provides null check before it is returned.
 */
public final class FiltersModule_ProvideApplyHotelFiltersUcFactory implements Factory<ApplyHotelFiltersUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<HotelRawFiltersMapper> rawFiltersMapperProvider;

  public FiltersModule_ProvideApplyHotelFiltersUcFactory(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelRawFiltersMapper> rawFiltersMapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.rawFiltersMapperProvider = rawFiltersMapperProvider;
  }

  @Override
  public ApplyHotelFiltersUc get() {
    // The argument order follows the module method: module first, then interactor, then mapper.
    return provideApplyHotelFiltersUc(module, interactorProvider.get(), rawFiltersMapperProvider.get());
  }

  public static FiltersModule_ProvideApplyHotelFiltersUcFactory create(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelRawFiltersMapper> rawFiltersMapperProvider) {
    return new FiltersModule_ProvideApplyHotelFiltersUcFactory(module, interactorProvider, rawFiltersMapperProvider);
  }

  public static ApplyHotelFiltersUc provideApplyHotelFiltersUc(FiltersModule instance, HotelsFeedInteractor interactor, HotelRawFiltersMapper rawFiltersMapper) {
    // The module method is declared with a non null return type; this check adds a runtime guard
    // that throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyHotelFiltersUc(interactor, rawFiltersMapper));
  }
}
