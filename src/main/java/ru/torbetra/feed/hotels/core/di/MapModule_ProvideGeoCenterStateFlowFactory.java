/*
 * Dagger factory of MapModule.provideGeoCenterStateFlow: the interactor's geo centre flow.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter;

/**
 * Wraps MapModule.provideGeoCenterStateFlow. It caches nothing, so each get() asks the interactor
 * provider and calls the module again.
 */
public final class MapModule_ProvideGeoCenterStateFlowFactory implements Factory<StateFlow<GeoCenter>> {
  /**
   * The module instance is kept because provideGeoCenterStateFlow is a member of it, not a static
   * method.
   */
  private final MapModule module;

  private final Provider<HotelsFeedInteractor> interactorProvider;

  public MapModule_ProvideGeoCenterStateFlowFactory(MapModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<GeoCenter> get() {
    return provideGeoCenterStateFlow(module, interactorProvider.get());
  }

  public static MapModule_ProvideGeoCenterStateFlowFactory create(MapModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new MapModule_ProvideGeoCenterStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<GeoCenter> provideGeoCenterStateFlow(MapModule instance, HotelsFeedInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing flow fails at injection rather than at its first collector.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoCenterStateFlow(interactor));
  }
}
