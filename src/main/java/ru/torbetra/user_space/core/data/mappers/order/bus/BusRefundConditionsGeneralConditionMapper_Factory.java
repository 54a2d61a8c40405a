/*
 * Builds BusRefundConditionsGeneralConditionMapper from a date-time mapper, a
 * CurrentDateTimeProvider and BusRefundConditionsFeeEndedMapper. That fee-ended mapper itself
 * needs the same date-time and current-time inputs. The three Providers are kept unused until
 * get(). get() resolves them in field order and hands them to newInstance.
 * BusRefundConditionsMapper_Factory takes the resulting mapper as an input.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.domain.provider.CurrentDateTimeProvider;

public final class BusRefundConditionsGeneralConditionMapper_Factory implements Factory<BusRefundConditionsGeneralConditionMapper> {
  /**
   * Also required inside the fee-ended mapper. With the shown unscoped factories, one get() asks
   * for a date-time mapper twice: once here and once via
   * busRefundConditionsFeeEndedMapperProvider.
   */
  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  /**
   * Yields the provider object, not a timestamp, so no time value is fixed when the mapper is
   * built.
   */
  private final Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider;

  private final Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider;

  public BusRefundConditionsGeneralConditionMapper_Factory(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider, Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.currentDateTimeProviderProvider = currentDateTimeProviderProvider;
    this.busRefundConditionsFeeEndedMapperProvider = busRefundConditionsFeeEndedMapperProvider;
  }

  @Override
  public BusRefundConditionsGeneralConditionMapper get() {
    // Three direct lookups, left to right. If the fee-ended Provider is its factory, two nested
    // lookups follow inside the third one.
    return newInstance(dateTimeMapperProvider.get(), currentDateTimeProviderProvider.get(), busRefundConditionsFeeEndedMapperProvider.get());
  }

  public static BusRefundConditionsGeneralConditionMapper_Factory create(Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<CurrentDateTimeProvider> currentDateTimeProviderProvider, Provider<BusRefundConditionsFeeEndedMapper> busRefundConditionsFeeEndedMapperProvider) {
    return new BusRefundConditionsGeneralConditionMapper_Factory(dateTimeMapperProvider, currentDateTimeProviderProvider, busRefundConditionsFeeEndedMapperProvider);
  }

  /**
   * The three parameter types differ, so argument order is enforced at compile time.
   */
  public static BusRefundConditionsGeneralConditionMapper newInstance(DateTimeWithLocalTimeZoneMapper dateTimeMapper, CurrentDateTimeProvider currentDateTimeProvider, BusRefundConditionsFeeEndedMapper busRefundConditionsFeeEndedMapper) {
    return new BusRefundConditionsGeneralConditionMapper(dateTimeMapper, currentDateTimeProvider, busRefundConditionsFeeEndedMapper);
  }
}
