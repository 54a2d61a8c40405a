/*
 * Supplies a `CurrencyService` from `OrdersModule.Companion` with no inputs. One shared factory
 * comes from a lazily initialized holder, and each `get` calls the companion again, throwing if it
 * returns null.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.core.currency.CurrencyService;

public final class OrdersModule_Companion_ProvideCurrencyServiceFactory implements Factory<CurrencyService> {
  @Override
  public CurrencyService get() {
    return provideCurrencyService();
  }

  public static OrdersModule_Companion_ProvideCurrencyServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyService provideCurrencyService() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.Companion.provideCurrencyService());
  }

  private static final class InstanceHolder {
    private static final OrdersModule_Companion_ProvideCurrencyServiceFactory INSTANCE = new OrdersModule_Companion_ProvideCurrencyServiceFactory();
  }
}
