/*
 * Supplies BusCardContactWithCarrierDialogMapper, whose only dependency is a
 * DateTimeWithLocalTimeZoneMapper read from a provider.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class BusCardContactWithCarrierDialogMapper_Factory implements Factory<BusCardContactWithCarrierDialogMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  public BusCardContactWithCarrierDialogMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    // Only stores the provider; nothing is requested until get(), so a null here fails later
    // rather than at construction.
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public BusCardContactWithCarrierDialogMapper get() {
    // Builds a new dialog mapper on each call.
    return newInstance(dateTimeMapperProvider.get());
  }

  public static BusCardContactWithCarrierDialogMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    return new BusCardContactWithCarrierDialogMapper_Factory(dateTimeMapperProvider);
  }

  /**
   * Static entry for callers that already hold the date-time mapper.
   */
  public static BusCardContactWithCarrierDialogMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeMapper) {
    return new BusCardContactWithCarrierDialogMapper(dateTimeMapper);
  }
}
