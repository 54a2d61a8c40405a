/*
 * Supplies HotelCancellationPeriodBuilder with the CurrentDateTimeProvider it is constructed from;
 * get() takes that provider's value from the injected Provider each time and passes it to
 * newInstance().
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class HotelCancellationPeriodBuilder_Factory implements Factory<HotelCancellationPeriodBuilder> {
  /**
   * Calling get() on this field returns a CurrentDateTimeProvider object, not a time value.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider;

  public HotelCancellationPeriodBuilder_Factory(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    this.currentDateTimeProviderProvider = currentDateTimeProviderProvider;
  }

  @Override
  public HotelCancellationPeriodBuilder get() {
    return newInstance(currentDateTimeProviderProvider.get());
  }

  /**
   * Returns a new factory wrapping the provider; nothing is resolved until get() is called.
   */
  public static HotelCancellationPeriodBuilder_Factory create(Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    return new HotelCancellationPeriodBuilder_Factory(currentDateTimeProviderProvider);
  }

  public static HotelCancellationPeriodBuilder newInstance(CurrentDateTimeProvider currentDateTimeProvider) {
    return new HotelCancellationPeriodBuilder(currentDateTimeProvider);
  }
}
