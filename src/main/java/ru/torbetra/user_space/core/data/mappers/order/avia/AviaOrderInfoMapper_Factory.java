/*
 * Builds AviaOrderInfoMapper from the avia order status mapper and the
 * DateTimeWithLocalTimeZoneMapper. create() captures both providers, and get() resolves status
 * first, then date-time, and passes them to newInstance(). Every get() returns a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;

public final class AviaOrderInfoMapper_Factory implements Factory<AviaOrderInfoMapper> {
  private final Provider<AviaOrderStatusMapper> statusMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider;

  public AviaOrderInfoMapper_Factory(Provider<AviaOrderStatusMapper> statusMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.dateTimeMapperProvider = dateTimeMapperProvider;
  }

  @Override
  public AviaOrderInfoMapper get() {
    return newInstance(statusMapperProvider.get(), dateTimeMapperProvider.get());
  }

  public static AviaOrderInfoMapper_Factory create(Provider<AviaOrderStatusMapper> statusMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeMapperProvider) {
    return new AviaOrderInfoMapper_Factory(statusMapperProvider, dateTimeMapperProvider);
  }

  /**
   * AviaOrderMapper receives the result under the name orderInfoBuilder. The constructor order
   * here is status, then date-time.
   */
  public static AviaOrderInfoMapper newInstance(AviaOrderStatusMapper statusMapper, DateTimeWithLocalTimeZoneMapper dateTimeMapper) {
    return new AviaOrderInfoMapper(statusMapper, dateTimeMapper);
  }
}
