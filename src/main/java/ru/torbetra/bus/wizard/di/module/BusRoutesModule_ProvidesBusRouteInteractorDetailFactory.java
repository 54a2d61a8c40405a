/*
 * Yields the BusRouteInteractorDetail binding by resolving a BusRoutesDetailsInteractorDefault and
 * handing it to the module's providesBusRouteInteractorDetail. The module method decides how the
 * concrete interactor becomes the BusRouteInteractorDetail type. Every result passes through
 * checkNotNullFromProvides, which throws a NullPointerException when the module returns null.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesDetailsInteractorDefault;

public final class BusRoutesModule_ProvidesBusRouteInteractorDetailFactory implements Factory<BusRouteInteractorDetail> {
  private final BusRoutesModule module;

  private final Provider<BusRoutesDetailsInteractorDefault> busRoutesProvider;

  public BusRoutesModule_ProvidesBusRouteInteractorDetailFactory(
      BusRoutesModule module, Provider<BusRoutesDetailsInteractorDefault> busRoutesProvider) {
    this.module = module;
    this.busRoutesProvider = busRoutesProvider;
  }

  @Override
  public BusRouteInteractorDetail get() {
    // The concrete interactor is resolved first and then handed to the module. Any reuse of that
    // instance across calls depends on how busRoutesProvider is scoped.
    return providesBusRouteInteractorDetail(module, busRoutesProvider.get());
  }

  public static BusRoutesModule_ProvidesBusRouteInteractorDetailFactory create(
      BusRoutesModule module, Provider<BusRoutesDetailsInteractorDefault> busRoutesProvider) {
    return new BusRoutesModule_ProvidesBusRouteInteractorDetailFactory(
        module, busRoutesProvider);
  }

  public static BusRouteInteractorDetail providesBusRouteInteractorDetail(
      BusRoutesModule module, BusRoutesDetailsInteractorDefault brdid) {
    return Preconditions.checkNotNullFromProvides(module.providesBusRouteInteractorDetail(brdid));
  }
}
