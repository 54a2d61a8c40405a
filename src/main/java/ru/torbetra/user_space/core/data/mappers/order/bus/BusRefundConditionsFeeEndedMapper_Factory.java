/*
 * Builds BusRefundConditionsFeeEndedMapper objects from a local-time-zone date-time mapper and a
 * CurrentDateTimeProvider. Both Providers are stored at construction and resolved in get(), then
 * passed to newInstance. The fees and general-condition refund factories both take this mapper, so
 * it may be built more than once per order mapping.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class BusRefundConditionsFeeEndedMapper_Factory implements Factory<BusRefundConditionsFeeEndedMapper> {
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  /**
   * A Provider of the CurrentDateTimeProvider object itself. get() here yields that object, so
   * this factory never reads the clock; the mapper receives something it can query later.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider;

  public BusRefundConditionsFeeEndedMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.currentDateTimeProviderProvider = currentDateTimeProviderProvider;
  }

  @Override
  public BusRefundConditionsFeeEndedMapper get() {
    // Two lookups per call, date-time mapper first. A NullPointerException appears here if either
    // Provider was null at construction.
    return newInstance(dateTimeMapperProvider.get(), currentDateTimeProviderProvider.get());
  }

  public static BusRefundConditionsFeeEndedMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider) {
    return new BusRefundConditionsFeeEndedMapper_Factory(dateTimeMapperProvider, currentDateTimeProviderProvider);
  }

  /**
   * The arguments have different types, so the order is checked by the compiler.
   */
  public static BusRefundConditionsFeeEndedMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeMapper, CurrentDateTimeProvider currentDateTimeProvider) {
    return new BusRefundConditionsFeeEndedMapper(dateTimeMapper, currentDateTimeProvider);
  }
}
