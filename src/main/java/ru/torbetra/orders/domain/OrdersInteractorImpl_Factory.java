/*
 * Builds OrdersInteractorImpl for the Dagger graph from four providers: an order list repo, an
 * auth service, a ConnectivityManager and a booked orders repo. get() takes one value from each
 * provider and hands them to newInstance, which calls the constructor in that fixed order.
 */
package ru.torbetra.orders.domain;

import android.net.ConnectivityManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.orders_core.data.repos.BookedOrdersRepo;
import ru.torbetra.orders_core.data.repos.OrderListRepo;

public final class OrdersInteractorImpl_Factory implements Factory<OrdersInteractorImpl> {
  private final Provider<OrderListRepo> repoProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<BookedOrdersRepo> bookedOrdersRepoProvider;

  public OrdersInteractorImpl_Factory(Provider<OrderListRepo> repoProvider, Provider<AuthService> authServiceProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<BookedOrdersRepo> bookedOrdersRepoProvider) {
    this.repoProvider = repoProvider;
    this.authServiceProvider = authServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.bookedOrdersRepoProvider = bookedOrdersRepoProvider;
  }

  @Override
  public OrdersInteractorImpl get() {
    // Nothing is cached here: each call asks all four providers again and builds a new interactor,
    // so any sharing depends on how those providers are scoped.
    return newInstance(repoProvider.get(), authServiceProvider.get(), connectivityManagerProvider.get(), bookedOrdersRepoProvider.get());
  }

  public static OrdersInteractorImpl_Factory create(Provider<OrderListRepo> repoProvider, Provider<AuthService> authServiceProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<BookedOrdersRepo> bookedOrdersRepoProvider) {
    return new OrdersInteractorImpl_Factory(repoProvider, authServiceProvider, connectivityManagerProvider, bookedOrdersRepoProvider);
  }

  /**
   * Builds the interactor directly from ready values, without providers; the arguments reach the
   * constructor in the same order as the fields.
   */
  public static OrdersInteractorImpl newInstance(OrderListRepo repo, AuthService authService, ConnectivityManager connectivityManager, BookedOrdersRepo bookedOrdersRepo) {
    return new OrdersInteractorImpl(repo, authService, connectivityManager, bookedOrdersRepo);
  }
}
