/*
 * Yields the BusRouteInteractor binding by resolving a BusRoutesInteractorDefault and passing it
 * to the module's providesBusRoutesInteractor. Both get and the static method route through a null
 * check, so a module that returns null fails at injection time.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractor;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesInteractorDefault;

public final class BusRoutesModule_ProvidesBusRoutesInteractorFactory implements Factory<BusRouteInteractor> {
  private final BusRoutesModule module;

  private final Provider<BusRoutesInteractorDefault> busRoutesProvider;

  public BusRoutesModule_ProvidesBusRoutesInteractorFactory(BusRoutesModule module,
      Provider<BusRoutesInteractorDefault> busRoutesProvider) {
    this.module = module;
    this.busRoutesProvider = busRoutesProvider;
  }

  @Override
  public BusRouteInteractor get() {
    // Each get resolves a fresh dependency from busRoutesProvider before calling the module. This
    // factory keeps no state between calls apart from its module and provider.
    return providesBusRoutesInteractor(module, busRoutesProvider.get());
  }

  public static BusRoutesModule_ProvidesBusRoutesInteractorFactory create(BusRoutesModule module,
      Provider<BusRoutesInteractorDefault> busRoutesProvider) {
    return new BusRoutesModule_ProvidesBusRoutesInteractorFactory(module, busRoutesProvider);
  }

  public static BusRouteInteractor providesBusRoutesInteractor(BusRoutesModule module,
      BusRoutesInteractorDefault brid) {
    return Preconditions.checkNotNullFromProvides(module.providesBusRoutesInteractor(brid));
  }
}
