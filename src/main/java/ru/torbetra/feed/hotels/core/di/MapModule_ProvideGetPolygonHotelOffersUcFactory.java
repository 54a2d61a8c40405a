/*
 * Dagger factory of MapModule.provideGetPolygonHotelOffersUc: the map area use case.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedMapRepoImpl;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc;

/**
 * Wraps MapModule.provideGetPolygonHotelOffersUc. Each get() asks both providers and builds a
 * fresh use case, since nothing is cached here.
 */
public final class MapModule_ProvideGetPolygonHotelOffersUcFactory implements Factory<GetPolygonHotelOffersUc> {
  private final MapModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  /**
   * Provider of the concrete map repository class, matching the module's parameter type rather
   * than an interface.
   */
  private final Provider<HotelsFeedMapRepoImpl> mapRepoProvider;

  public MapModule_ProvideGetPolygonHotelOffersUcFactory(MapModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelsFeedMapRepoImpl> mapRepoProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.mapRepoProvider = mapRepoProvider;
  }

  @Override
  public GetPolygonHotelOffersUc get() {
    // The interactor is requested before the map repository, and both go straight to the module
    // method.
    return provideGetPolygonHotelOffersUc(module, interactorProvider.get(), mapRepoProvider.get());
  }

  public static MapModule_ProvideGetPolygonHotelOffersUcFactory create(MapModule module, Provider<HotelsFeedInteractor> interactorProvider, Provider<HotelsFeedMapRepoImpl> mapRepoProvider) {
    // create only wires the three arguments into a factory; no provider is asked yet.
    return new MapModule_ProvideGetPolygonHotelOffersUcFactory(module, interactorProvider, mapRepoProvider);
  }

  public static GetPolygonHotelOffersUc provideGetPolygonHotelOffersUc(MapModule instance, HotelsFeedInteractor interactor, HotelsFeedMapRepoImpl mapRepo) {
    // A null from the module becomes a NullPointerException here, before the use case reaches any
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPolygonHotelOffersUc(interactor, mapRepo));
  }
}
