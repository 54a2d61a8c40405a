/*
 * Dagger members injector for RoutePointsPresenter. It holds a provider for the bus points
 * interactor, and on each injectMembers call it takes an instance from that provider and writes it
 * into the presenter's field.
 */
package ru.torbetra.bus.wizard.presentation.route_points.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.torbetra.bus_core.domain.busroute.interactor.points.BusPointsInteractor;

public final class RoutePointsPresenter_MembersInjector implements MembersInjector<RoutePointsPresenter> {
  private final Provider<BusPointsInteractor> busPointsInteractorProvider;

  public RoutePointsPresenter_MembersInjector(Provider<BusPointsInteractor> busPointsInteractorProvider) {
    this.busPointsInteractorProvider = busPointsInteractorProvider;
  }

  public static MembersInjector<RoutePointsPresenter> create(
      Provider<BusPointsInteractor> busPointsInteractorProvider) {
    return new RoutePointsPresenter_MembersInjector(busPointsInteractorProvider);
  }

  @Override
  public void injectMembers(RoutePointsPresenter instance) {
    injectBusPointsInteractor(instance, busPointsInteractorProvider.get());
  }

  public static void injectBusPointsInteractor(RoutePointsPresenter instance,
      BusPointsInteractor busPointsInteractor) {
    // This is a direct field write, so busPointsInteractor in the presenter cannot be private.
    instance.busPointsInteractor = busPointsInteractor;
  }
}
