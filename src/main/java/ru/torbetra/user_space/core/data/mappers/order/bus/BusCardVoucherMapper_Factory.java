/*
 * Builds BusCardVoucherMapper objects, each wrapping an OrderDocumentMapper. The Provider is
 * stored without being used and only read in get(), so the document mapper is resolved per call.
 * Whether two vouchers share one document mapper depends on what that Provider returns.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.OrderDocumentMapper;

public final class BusCardVoucherMapper_Factory implements Factory<BusCardVoucherMapper> {
  private final Provider<OrderDocumentMapper> orderDocumentMapperProvider;

  public BusCardVoucherMapper_Factory(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    this.orderDocumentMapperProvider = orderDocumentMapperProvider;
  }

  @Override
  public BusCardVoucherMapper get() {
    return newInstance(orderDocumentMapperProvider.get());
  }

  /**
   * Each call makes a new factory; nothing is cached here.
   */
  public static BusCardVoucherMapper_Factory create(Provider<OrderDocumentMapper> orderDocumentMapperProvider) {
    return new BusCardVoucherMapper_Factory(orderDocumentMapperProvider);
  }

  public static BusCardVoucherMapper newInstance(OrderDocumentMapper orderDocumentMapper) {
    return new BusCardVoucherMapper(orderDocumentMapper);
  }
}
