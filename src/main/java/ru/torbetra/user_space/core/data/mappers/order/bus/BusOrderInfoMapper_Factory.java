/*
 * Assembles BusOrderInfoMapper from the bus status mapper, a date-time mapper working with the
 * local time zone, and BusCardBookAgainParamsMapper. The three Providers are stored at
 * construction. They are queried together in get(), in declaration order, and handed to
 * newInstance for a new mapper each time. BusOrderMapper_Factory takes the result as one of its
 * fifteen inputs.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class BusOrderInfoMapper_Factory implements Factory<BusOrderInfoMapper> {
  /**
   * Also requested by BusManageOrderStateMapper_Factory and BusOrderMapper_Factory, so whether
   * they share one status mapper depends on the Providers wired in.
   */
  private final Provider<BusOrderStatusMapper> statusMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  private final Provider<BusCardBookAgainParamsMapper> bookAgainParamsMapperProvider;

  public BusOrderInfoMapper_Factory(Provider<BusOrderStatusMapper> statusMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusCardBookAgainParamsMapper> bookAgainParamsMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.bookAgainParamsMapperProvider = bookAgainParamsMapperProvider;
  }

  @Override
  public BusOrderInfoMapper get() {
    // One call performs three Provider lookups. A lookup that throws prevents the ones after it
    // from running.
    return newInstance(statusMapperProvider.get(), dateTimeMapperProvider.get(), bookAgainParamsMapperProvider.get());
  }

  public static BusOrderInfoMapper_Factory create(Provider<BusOrderStatusMapper> statusMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider, Provider<BusCardBookAgainParamsMapper> bookAgainParamsMapperProvider) {
    return new BusOrderInfoMapper_Factory(statusMapperProvider, dateTimeMapperProvider, bookAgainParamsMapperProvider);
  }

  /**
   * Parameter types are distinct, so a reordered call fails to compile instead of silently
   * swapping mappers.
   */
  public static BusOrderInfoMapper newInstance(BusOrderStatusMapper statusMapper, DateTimeWithLocalTimeZoneMapper dateTimeMapper, BusCardBookAgainParamsMapper bookAgainParamsMapper) {
    return new BusOrderInfoMapper(statusMapper, dateTimeMapper, bookAgainParamsMapper);
  }
}
