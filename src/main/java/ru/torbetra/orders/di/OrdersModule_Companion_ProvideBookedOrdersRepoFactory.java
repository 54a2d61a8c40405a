/*
 * Produces a `BookedOrdersRepo` by resolving an `AuthService`, a `BookedOrdersPrefs` and an
 * `OrdersApi`, then handing them to `OrdersModule.Companion.provideBookedOrdersRepo`. The module
 * method is reached through `Companion`, so no `OrdersModule` instance is needed or stored. Each
 * `get` resolves all three providers again and enforces a non-null result.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.bookedorders.data.BookedOrdersPrefs;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.orders_core.data.api.OrdersApi;
import ru.torbetra.orders_core.data.repos.BookedOrdersRepo;

public final class OrdersModule_Companion_ProvideBookedOrdersRepoFactory implements Factory<BookedOrdersRepo> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<BookedOrdersPrefs> bookedOrdersPrefsProvider;

  /**
   * Same `OrdersApi` type that `OrdersNetworkModule_ProvideOrderApiFactory` produces, so the two
   * can be chained when wired that way.
   */
  private final Provider<OrdersApi> ordersApiProvider;

  public OrdersModule_Companion_ProvideBookedOrdersRepoFactory(
      Provider<AuthService> authServiceProvider,
      Provider<BookedOrdersPrefs> bookedOrdersPrefsProvider,
      Provider<OrdersApi> ordersApiProvider) {
    this.authServiceProvider = authServiceProvider;
    this.bookedOrdersPrefsProvider = bookedOrdersPrefsProvider;
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public BookedOrdersRepo get() {
    // Resolves auth, then prefs, then API. A failure in an earlier provider stops the later ones
    // from being created.
    return provideBookedOrdersRepo(authServiceProvider.get(), bookedOrdersPrefsProvider.get(), ordersApiProvider.get());
  }

  public static OrdersModule_Companion_ProvideBookedOrdersRepoFactory create(
      Provider<AuthService> authServiceProvider,
      Provider<BookedOrdersPrefs> bookedOrdersPrefsProvider,
      Provider<OrdersApi> ordersApiProvider) {
    return new OrdersModule_Companion_ProvideBookedOrdersRepoFactory(authServiceProvider, bookedOrdersPrefsProvider, ordersApiProvider);
  }

  public static BookedOrdersRepo provideBookedOrdersRepo(AuthService authService,
      BookedOrdersPrefs bookedOrdersPrefs, OrdersApi ordersApi) {
    return Preconditions.checkNotNullFromProvides(OrdersModule.Companion.provideBookedOrdersRepo(authService, bookedOrdersPrefs, ordersApi));
  }
}
