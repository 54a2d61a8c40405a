/*
 * Makes OrderedCartMapper objects for Dagger, each built around a GuestsDataMapper taken from the
 * stored provider at the time get runs.
 */
package ru.torbetra.checkout.domain.payment_success.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderedCartMapper_Factory implements Factory<OrderedCartMapper> {
  private final Provider<GuestsDataMapper> guestsDataMapperProvider;

  public OrderedCartMapper_Factory(Provider<GuestsDataMapper> guestsDataMapperProvider) {
    this.guestsDataMapperProvider = guestsDataMapperProvider;
  }

  @Override
  public OrderedCartMapper get() {
    return newInstance(guestsDataMapperProvider.get());
  }

  public static OrderedCartMapper_Factory create(Provider<GuestsDataMapper> guestsDataMapperProvider) {
    // Unlike the argument-free factories, create builds a new factory on each call because each
    // one holds its own provider.
    return new OrderedCartMapper_Factory(guestsDataMapperProvider);
  }

  public static OrderedCartMapper newInstance(GuestsDataMapper guestsDataMapper) {
    return new OrderedCartMapper(guestsDataMapper);
  }
}
