/*
 * Dagger factory for PassengersModule.provideMiddleware: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.passengers.list.presentation.PassengersAction;
import ru.torbetra.passengers.list.presentation.PassengersViewState;
import ru.torbetra.passengers.list.presentation.analytics.PassengersUserWayAnalytics;

/**
 * Builds the MVI middleware for the passengers list from the data module's repo, an AuthService
 * and PassengersUserWayAnalytics. The result is one of the two inputs of the store factory; the
 * reducer is the other. The type arguments run action then state here, the reverse order of
 * Mvi.Reducer<PassengersViewState, PassengersAction>.
 */
public final class PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory implements Factory<Mvi.Middleware<PassengersAction, PassengersViewState>> {
  private final PassengersModule module;

  private final Provider<PassengersRepo<Passenger>> repoProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<PassengersUserWayAnalytics> analyticsProvider;

  /**
   * Only stores the providers, so nothing from the repo chain is built until get() is called.
   */
  public PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory(PassengersModule module,
      Provider<PassengersRepo<Passenger>> repoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PassengersUserWayAnalytics> analyticsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Mvi.Middleware<PassengersAction, PassengersViewState> get() {
    // Calls the providers in the order repo, auth, analytics. Resolving the repo pulls in the
    // whole data graph beneath it: network and cache sources, mappers, DAO and UserService.
    return provideMiddleware$tutu_passengers_release(module, repoProvider.get(), authServiceProvider.get(), analyticsProvider.get());
  }

  public static PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory create(PassengersModule module,
      Provider<PassengersRepo<Passenger>> repoProvider,
      Provider<AuthService> authServiceProvider,
      Provider<PassengersUserWayAnalytics> analyticsProvider) {
    return new PassengersModule_ProvideMiddleware$tutu_passengers_releaseFactory(module, repoProvider, authServiceProvider, analyticsProvider);
  }

  /**
   * Static form that delegates to the module method of the same name; a null result throws
   * NullPointerException.
   */
  public static Mvi.Middleware<PassengersAction, PassengersViewState> provideMiddleware$tutu_passengers_release(PassengersModule instance,
      PassengersRepo<Passenger> repo,
      AuthService authService,
      PassengersUserWayAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddleware$tutu_passengers_release(repo, authService, analytics));
  }
}
