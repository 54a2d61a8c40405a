/*
 * Builds AviaNeedToPayMapper from the avia order status mapper, a PriceMapper and a
 * DateTimeWithLocalTimeZoneMapper. create() captures the three providers, get() resolves them in
 * constructor order, and newInstance() forwards the instances. Each get() yields a new mapper
 * whose dependencies are whatever the providers supply at that call.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.DateTimeWithLocalTimeZoneMapper;
import ru.torbetra.user_space.core.data.mappers.order.general.PriceMapper;

public final class AviaNeedToPayMapper_Factory implements Factory<AviaNeedToPayMapper> {
  private final Provider<AviaOrderStatusMapper> orderStatusMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider;

  /**
   * The third field is named dateTimeWithLocalTimeZoneMapperProvider, while other factories here
   * name the same type dateTimeMapperProvider. Only the type and the argument position matter to
   * the wiring.
   */
  public AviaNeedToPayMapper_Factory(Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.dateTimeWithLocalTimeZoneMapperProvider = dateTimeWithLocalTimeZoneMapperProvider;
  }

  @Override
  public AviaNeedToPayMapper get() {
    // Arguments are evaluated left to right: status, price, date-time. A provider that throws
    // stops the build before the constructor runs.
    return newInstance(orderStatusMapperProvider.get(), priceMapperProvider.get(), dateTimeWithLocalTimeZoneMapperProvider.get());
  }

  public static AviaNeedToPayMapper_Factory create(Provider<AviaOrderStatusMapper> orderStatusMapperProvider, Provider<PriceMapper> priceMapperProvider, Provider<DateTimeWithLocalTimeZoneMapper> dateTimeWithLocalTimeZoneMapperProvider) {
    return new AviaNeedToPayMapper_Factory(orderStatusMapperProvider, priceMapperProvider, dateTimeWithLocalTimeZoneMapperProvider);
  }

  public static AviaNeedToPayMapper newInstance(AviaOrderStatusMapper orderStatusMapper, PriceMapper priceMapper, DateTimeWithLocalTimeZoneMapper dateTimeWithLocalTimeZoneMapper) {
    return new AviaNeedToPayMapper(orderStatusMapper, priceMapper, dateTimeWithLocalTimeZoneMapper);
  }
}
