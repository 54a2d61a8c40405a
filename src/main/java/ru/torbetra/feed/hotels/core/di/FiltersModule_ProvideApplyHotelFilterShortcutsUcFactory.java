/*
 * Dagger factory of FiltersModule.provideApplyHotelFilterShortcutsUc: the shortcut use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRawFiltersMapper;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.shortcut.ApplyHotelFilterShortcutsUc;

/**
 * Supplies the apply filter shortcuts use case by delegating to
 * FiltersModule.provideApplyHotelFilterShortcutsUc on the module instance it holds. get resolves
 * the interactor and raw filters mapper providers and passes them, with the module, to the static
 * method. That method checks that the result is not null before returning it. create and the
 * constructor only store the module and the providers.
 */
public final class FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory implements Factory<ApplyHotelFilterShortcutsUc> {
  private final FiltersModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  private final Provider<HotelRawFiltersMapper> rawFiltersMapperProvider;

  public FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelRawFiltersMapper> rawFiltersMapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.rawFiltersMapperProvider = rawFiltersMapperProvider;
  }

  @Override
  public ApplyHotelFilterShortcutsUc get() {
    // Nothing is cached here: every get calls the module method again with freshly resolved
    // dependencies.
    return provideApplyHotelFilterShortcutsUc(module, interactorProvider.get(), rawFiltersMapperProvider.get());
  }

  public static FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory create(FiltersModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelRawFiltersMapper> rawFiltersMapperProvider) {
    return new FiltersModule_ProvideApplyHotelFilterShortcutsUcFactory(module, interactorProvider, rawFiltersMapperProvider);
  }

  public static ApplyHotelFilterShortcutsUc provideApplyHotelFilterShortcutsUc(FiltersModule instance, HotelsFeedInteractor interactor, HotelRawFiltersMapper rawFiltersMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyHotelFilterShortcutsUc(interactor, rawFiltersMapper));
  }
}
