/*
 * Dagger factory for HotelPossibilityCancellationBuilder, whose one dependency is a
 * CurrentDateTimeProvider. create() stores the Provider. Each get() asks that Provider for a
 * date-time provider and passes it to newInstance, which calls the builder's constructor. Code
 * that already holds a CurrentDateTimeProvider can call newInstance directly.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class HotelPossibilityCancellationBuilder_Factory implements Factory<HotelPossibilityCancellationBuilder> {
  private final Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider;

  public HotelPossibilityCancellationBuilder_Factory(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    this.currentDateTimeProviderProvider = currentDateTimeProviderProvider;
  }

  @Override
  public HotelPossibilityCancellationBuilder get() {
    // Each call builds a new builder, because this factory caches no instance.
    return newInstance(currentDateTimeProviderProvider.get());
  }

  public static HotelPossibilityCancellationBuilder_Factory create(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    return new HotelPossibilityCancellationBuilder_Factory(currentDateTimeProviderProvider);
  }

  public static HotelPossibilityCancellationBuilder newInstance(CurrentDateTimeProvider currentDateTimeProvider) {
    return new HotelPossibilityCancellationBuilder(currentDateTimeProvider);
  }
}
