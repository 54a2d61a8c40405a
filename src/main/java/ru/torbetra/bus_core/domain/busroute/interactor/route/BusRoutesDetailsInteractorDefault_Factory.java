/*
 * Builds the detail interactor for Dagger from three providers of its constructor values: the
 * local StorIOSQLite, the routes repository and the route interactor. get() asks every provider at
 * call time and constructs a new instance on each call, so whether one instance is shared depends
 * on how the factory is wrapped. create() only stores the providers, and newInstance() constructs
 * from values already in hand.
 */
package ru.torbetra.bus_core.domain.busroute.interactor.route;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus_core.data.busroute.BusRoutesRepository;

public final class BusRoutesDetailsInteractorDefault_Factory implements Factory<BusRoutesDetailsInteractorDefault> {
  private final Provider<StorIOSQLite> sqliteProvider;

  private final Provider<BusRoutesRepository> busRoutesRepositoryProvider;

  private final Provider<BusRouteInteractor> busRouteInteractorProvider;

  public BusRoutesDetailsInteractorDefault_Factory(Provider<StorIOSQLite> sqliteProvider,
      Provider<BusRoutesRepository> busRoutesRepositoryProvider,
      Provider<BusRouteInteractor> busRouteInteractorProvider) {
    this.sqliteProvider = sqliteProvider;
    this.busRoutesRepositoryProvider = busRoutesRepositoryProvider;
    this.busRouteInteractorProvider = busRouteInteractorProvider;
  }

  @Override
  public BusRoutesDetailsInteractorDefault get() {
    return newInstance(sqliteProvider.get(), busRoutesRepositoryProvider.get(), busRouteInteractorProvider.get());
  }

  public static BusRoutesDetailsInteractorDefault_Factory create(
      Provider<StorIOSQLite> sqliteProvider,
      Provider<BusRoutesRepository> busRoutesRepositoryProvider,
      Provider<BusRouteInteractor> busRouteInteractorProvider) {
    return new BusRoutesDetailsInteractorDefault_Factory(sqliteProvider, busRoutesRepositoryProvider, busRouteInteractorProvider);
  }

  /**
   * Lets callers that already hold the three values skip the providers; the arguments follow the
   * constructor's order.
   */
  public static BusRoutesDetailsInteractorDefault newInstance(StorIOSQLite sqlite,
      BusRoutesRepository busRoutesRepository, BusRouteInteractor busRouteInteractor) {
    return new BusRoutesDetailsInteractorDefault(sqlite, busRoutesRepository, busRouteInteractor);
  }
}
